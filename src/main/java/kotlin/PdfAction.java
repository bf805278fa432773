package kotlin;

/**
 * An action dictionary, such as the one a link runs when it is clicked.
 */
public class PdfAction extends PdfCompositeObject {
}
