package app.media;

import android.net.Uri;

import java.io.IOException;

import app.datasource.DataSource;
import app.datasource.DataSpec;

/**
 * Loads media descriptions and makes factories for their parts.
 */
public interface MediaSourceFactory {
    MediaSourceFactory createFactory();

    MediaSourceFactory createWithSource(DataSource dataSource, DataSpec dataSpec);

    /** The description at uri read from input. */
    Object loadFiltered(Uri uri, MediaInput input) throws IOException;
}
