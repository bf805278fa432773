package app.init;

import java.io.IOException;

/** Something that must be set up once before use; later calls do nothing. */
public interface Initializer {
    void initOnce() throws IOException;
}
