package app.format;

import java.util.List;

/**
 * The fields of a Format to build.
 */
public final class FormatBuilder {
    public String id;
    public String sampleMimeType;
    public int selectionFlags;
    public String language;
    public int accessibilityChannel;
    public List initializationData;
}
