package pdfapi;

import java.util.HashMap;

import kotlin.PdfKeys;
import kotlin.PdfObject;

import pdfbase.ObjectIdentifier;

/**
 * An element of a tagged document: its role, its attributes and its id.
 */
public interface PdfEntryHolder {
    ObjectIdentifier getId();

    void setObjectId(ObjectIdentifier id);

    PdfKeys getTypeKey();

    void setTypeKey(PdfKeys typeKey);

    HashMap getValues();

    PdfObject getEntry(PdfKeys key);

    void putEntry(PdfKeys key, PdfObject value);

    /** Whether the element sits inside a line of text rather than in a block of its own. */
    boolean isDirect();
}
