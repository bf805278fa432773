/*
 * Stand-in for the request handler (kind 2) that loads Dropbox thumbnails through the Dropbox
 * client into the image loader. The Dropbox servers can't be had here.
 */
package imageloader;

import app.pdf.ui.ScreenState;

public final class ImageRequestHandler {
    public final int kind;
    public final ScreenState client;

    public ImageRequestHandler(int kind, ScreenState client) {
        this.kind = kind;
        this.client = client;
    }
}
