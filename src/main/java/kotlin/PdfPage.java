/*
 * Builds a page object: it rejects oversized pages, then stores the media box and parent, the
 * rotation when it is not zero, and each of the optional crop, trim, art and bleed boxes found by
 * name in the given map.
 */
package kotlin;

import java.util.HashMap;

import pdfbase.PdfException;
import pdfmessages.Messages;

/**
 * Implementation of a PDF page
 */
public final class PdfPage extends PdfCompositeObject {

	
    /** page rotation values */
	static {
    new PdfNumber(0);
    new PdfNumber(90);
    new PdfNumber(180);
    new PdfNumber(270);
	}


    public PdfPage(final PdfRect rect, final HashMap boxes, final PdfParentNode parent, final int rotation ) throws PdfException {
        super(PdfCompositeObject.PAGE);

       final float left = rect.left;
       final float top = rect.top;
       final float bottom = rect.bottom;
       final float right = rect.right;    
        

        // Width or height above 14400 throws, while exactly 14400 is allowed; for example, a rect
        // from 0 to 15000 wide fails.
        if ( ( right - left) > 14400 || ( top - bottom) > 14400)
            throw new PdfException(Messages.format("the.page.size.must.be.smaller.than.14400.by.14400.its.1.by.2", right - left, top - bottom));

		put( PdfKeys.MEDIA_BOX, rect);
		put( PdfKeys.PARENT, parent);
		// A rotation of 0 is not written.
		if ( rotation != 0 ) {
			put( PdfKeys.ROTATE, new PdfNumber( rotation ) );
		}

		// copy the optional page boxes given by name
		PdfObject box;
		// boxNames and boxKeys line up by index, so "crop" is stored under CROP_BOX and so on;
		// names missing from the map are skipped.
		for(int i = 0; i < boxNames.length; ++i) {
			if ((box = (PdfObject) boxes.get(boxNames[i])) != null) 
				put(boxKeys[i], box);
		}
	}

	public static final String[] boxNames = new String[]{"crop", "trim", "art", "bleed"};
	
	public static final PdfKeys[] boxKeys = new PdfKeys[]{PdfKeys.CROP_BOX, PdfKeys.TRIM_BOX, PdfKeys.ART_BOX, PdfKeys.BLEED_BOX};
 
}
