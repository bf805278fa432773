package pdfxref;

import java.util.HashMap;

import pdfobjects.PdfDictionary;

/**
 * One cross-reference section of a PDF file: the file offset of each object (by ObjectKey), the
 * section's trailer and its type (table or stream).
 */
public final class XRefEntry {
    public final HashMap xrefTable = new HashMap();
    public PdfDictionary trailer;
    public int xrefType;
}
