/*
 * Holds a reference to the organize activity in an ItemCallback subclass and adds no behaviour of
 * its own.
 */
package app.docreader.ui;

import com.pellezo.docxreader.ui.activities.app.OrganizePDFActivity;

import app.recycler.ItemCallback;

public final class OrganizeActivityHolder extends ItemCallback {
    public final OrganizePDFActivity activity;

    public OrganizeActivityHolder(OrganizePDFActivity organizePDFActivity) {
        this.activity = organizePDFActivity;
    }
}
