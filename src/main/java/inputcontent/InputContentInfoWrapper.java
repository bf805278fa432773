/*
 * Adapts the platform InputContentInfo to InputContentInfoImpl by forwarding each call to the held
 * object. It is built either around an existing instance, which the first constructor casts, or
 * from a content URI, a description and a link URI. unwrap hands back the platform object so that
 * callers can place it in extras.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Wrapper for {@link InputContentInfo}.
 */
public final class InputContentInfoWrapper implements InputContentInfoImpl {
    public InputContentInfoWrapper(Object inputContentInfo) {
        // An argument that is not an InputContentInfo fails here with ClassCastException.
        mObject = (InputContentInfo) inputContentInfo;
    }

    public InputContentInfoWrapper(Uri contentUri, ClipDescription description,
            Uri linkUri) {
        mObject = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public final Uri getContentUri() {
        return mObject.getContentUri();
    }

    @Override
    public final void requestPermission() {
        mObject.requestPermission();
    }

    @Override
    public final Uri getLinkUri() {
        return mObject.getLinkUri();
    }

    @Override
    public final ClipDescription getDescription() {
        return mObject.getDescription();
    }

    @Override
    public final Object unwrap() {
        return mObject;
    }

    public final InputContentInfo mObject;
}
