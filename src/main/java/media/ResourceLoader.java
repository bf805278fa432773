package media;

import source.SourceHolder;

/** Reads a held byte array as an image source, whatever the file extension. */
public interface ResourceLoader {
    SourceHolder parseBytes(String extension);
}
