package app.extractor;

import app.format.Format;

/**
 * One track of extracted media.
 */
public interface TrackOutput {
    void format(Format format);
}
