/*
 * Wraps an input connection so that content committed by an input method is first offered to a
 * MultiCallback. On API 25 and above, commitContent wraps the content info and passes it to the
 * callback along with the flags and options. When the callback returns false, the call falls back
 * to the wrapped connection.
 */
package inputcontent;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.shim.AdRequestBuilder;

public final class ContentCommitConnection extends InputConnectionWrapper {

    public ContentCommitConnection(InputConnection connection, MultiCallback contentCompat) {
        // Passing false makes the wrapper immutable, so setTarget would throw.
        super(connection, false);
        mContentCompat = contentCompat;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        AdRequestBuilder request = null;
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            request = new AdRequestBuilder(6, new InputContentInfoWrapper(inputContentInfo));
        }
        final MultiCallback contentCompat = mContentCompat;

        // True means the receiving view consumed the content, so the wrapped connection never sees
        // it.
        if (contentCompat.onCommitContent(request, flags, opts)) {
            return true;
        }

        return super.commitContent(inputContentInfo, flags, opts);
    }

    public final MultiCallback mContentCompat;
}
