/*
 * Exception subclass whose constructor passes null to PdfException.
 */
package kotlin;

import pdfbase.PdfException;

public class PdfObjectBase extends PdfException {

	protected PdfObjectBase() {
		super(null);
	}
}
