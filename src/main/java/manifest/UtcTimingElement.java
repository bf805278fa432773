package manifest;

/**
 * UTCTiming element of a DASH manifest: the timing scheme and its value (a time or a URL).
 */
public final class UtcTimingElement {

    public final String schemeIdUri;
    public final String value;

    public UtcTimingElement(String schemeIdUri, String value) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
    }
}
