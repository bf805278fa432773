package pdfobjects;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A PDF dictionary read from a file, such as a cross-reference section's trailer.
 */
public final class PdfDictionary extends PdfBaseObject {
    public final LinkedHashMap<PdfName, PdfBaseObject> items = new LinkedHashMap<>();

    /** The value of the key, or null. */
    public PdfBaseObject getItem(PdfName key) {
        return items.get(key);
    }

    /**
     * Puts every entry of the other dictionary into this one, except a Size when this one has one
     * already: in a linearized file the first trailer's Size counts all objects.
     */
    public void addAll(PdfDictionary other) {
        for (Map.Entry<PdfName, PdfBaseObject> entry : other.items.entrySet()) {
            if (!entry.getKey().equals(PdfName.SIZE) || !items.containsKey(PdfName.SIZE)) {
                items.put(entry.getKey(), entry.getValue());
            }
        }
    }
}
