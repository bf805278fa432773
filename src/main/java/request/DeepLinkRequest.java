package request;

import android.content.Intent;
import android.net.Uri;

/**
 * What an intent asks to open: its data URI, action and MIME type.
 */
public final class DeepLinkRequest {
    public final Uri uri;
    public final String action;
    public final String mimeType;

    public DeepLinkRequest(Intent intent) {
        this.uri = intent.getData();
        this.action = intent.getAction();
        this.mimeType = intent.getType();
    }
}
