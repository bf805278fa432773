/*
 * Immutable track description, filled once from a FormatBuilder's fields.
 */
package app.format;

import java.util.List;

/**
 * What a media track holds.
 */
public final class Format {
    public final String id;
    public final String sampleMimeType;
    public final int selectionFlags;
    public final String language;
    public final int accessibilityChannel;
    public final List initializationData;

    /**
     * Fields are read once here, so later builder changes don't reach this Format, though
     * initializationData stays the same list object.
     */
    public Format(FormatBuilder builder) {
        id = builder.id;
        sampleMimeType = builder.sampleMimeType;
        selectionFlags = builder.selectionFlags;
        language = builder.language;
        accessibilityChannel = builder.accessibilityChannel;
        initializationData = builder.initializationData;
    }
}
