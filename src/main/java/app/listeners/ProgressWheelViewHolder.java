/*
 * Web view client tied to a progress wheel, which is passed to the superclass and to cd.b_2.f.
 */
package app.listeners;

import com.pellezo.docxreader.ui.widgets.AppProgressWheel;

import app.share.ProgressWebViewClient;

public final class ProgressWheelViewHolder extends ProgressWebViewClient {
    public ProgressWheelViewHolder(AppProgressWheel progressWheel) {
        super(progressWheel);
        cd.b_2.f(progressWheel);
    }
}
