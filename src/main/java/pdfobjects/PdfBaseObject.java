package pdfobjects;

/**
 * An object read from a PDF file.
 */
public abstract class PdfBaseObject {
}
