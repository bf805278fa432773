package upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Data source that remembers the URI of the last data it opened.
 */
public final class StatsDataSource implements DataSource {

    public final DataSource dataSource;
    public Uri lastUri;

    public StatsDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public InputStream open(DataSpec dataSpec) throws IOException {
        lastUri = dataSpec.uri;
        return dataSource.open(dataSpec);
    }
}
