package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Access to the URIs and description of committed input content.
 */
public interface InputContentInfoImpl {

    Uri getContentUri();

    /**
     * MultiCallback calls this before reading the content URI when the read-grant flag is set.
     */
    void requestPermission();

    Uri getLinkUri();

    ClipDescription getDescription();

    Object unwrap();
}
