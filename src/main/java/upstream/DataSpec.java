package upstream;

import android.net.Uri;

/**
 * What to load: the URI of the data.
 */
public final class DataSpec {

    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }
}
