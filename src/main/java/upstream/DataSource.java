package upstream;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the data a DataSpec names.
 */
public interface DataSource {

    InputStream open(DataSpec dataSpec) throws IOException;
}
