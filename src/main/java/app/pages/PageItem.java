package app.pages;

import android.net.Uri;

/**
 * One page of the PDF being organized: its 1-based page number in the source document and the
 * image rendered from it.
 */
public final class PageItem {
    public final int number;
    public final Uri uri;

    public PageItem(int number, Uri uri) {
        this.number = number;
        this.uri = uri;
    }
}
