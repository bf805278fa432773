package upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicLong;

import app.upstream.ResponseParser;
import app.upstream.SourceInputStream;

/**
 * Loads the data at a URI and parses it with a response parser; the parsed object is left in
 * result. type tells what kind of data it is (e.g. 4 manifest, 5 time synchronization).
 */
public final class ParsingLoadable implements Loadable {

    private static final AtomicLong NEXT_LOAD_TASK_ID = new AtomicLong();

    public final long loadTaskId;
    public final DataSpec dataSpec;
    public final int type;
    public final StatsDataSource dataSource;
    public final ResponseParser parser;
    public volatile Object result;

    public ParsingLoadable(DataSource dataSource, Uri uri, int type, ResponseParser parser) {
        this.loadTaskId = NEXT_LOAD_TASK_ID.getAndIncrement();
        this.dataSpec = new DataSpec(uri);
        this.type = type;
        this.dataSource = new StatsDataSource(dataSource);
        this.parser = parser;
    }

    @Override
    public void load() throws IOException {
        try (InputStream in = dataSource.open(dataSpec)) {
            result = parser.readResponse(dataSource.lastUri, new SourceInputStream(in));
        }
    }
}
