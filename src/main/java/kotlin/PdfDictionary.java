/*
 * A dictionary object whose entries live in a map keyed by PdfKeys, created only when the first
 * entry is stored. One constructor adds a rectangle from a transform; the other fills in the
 * entries of a link with its rectangle, action, border and color. The identifier and resources are
 * made lazily on first request. Writing checks the object against the context with code 13 and
 * then leaves the output to the superclass.
 */
package kotlin;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.HashSet;

import pdfapi.PdfEntryHolder;
import pdfbase.ObjectIdentifier;
import pdfbase.PageTransform;

/**
 * A dictionary whose entries are stored by {@link PdfKeys}, with an optional type key and object id.
 */
public class PdfDictionary extends PdfCompositeObject implements PdfEntryHolder {
	
	/**
	 * Set only through setTypeKey.
	 */
	public PdfKeys typeKey;
	
	/**
	 * Null until the first putEntry; getEntry treats a null map as empty.
	 */
	public HashMap values;

	public HashSet keySet;
	
	public ObjectIdentifier objectId;

    public final PageContext context;

    /**
     * Both constructors set this to -1.
     */
    public final int index;

    // reads PdfKeys so that its constants are initialized together with this class
    static {
        PdfKeys key0 = PdfKeys.ACTION;
        PdfKeys key1 = PdfKeys.ACTION;
        PdfKeys key2 = PdfKeys.ACTION;
        PdfKeys key3 = PdfKeys.ACTION;
        PdfKeys key4 = PdfKeys.ACTION;
        PdfKeys key5 = PdfKeys.ACTION;
        PdfKeys key6 = PdfKeys.ACTION;
        PdfKeys key7 = PdfKeys.ACTION;
        PdfKeys key8 = PdfKeys.ACTION;
        PdfKeys key9 = PdfKeys.ACTION;
        PdfKeys key10 = PdfKeys.ACTION;
        PdfKeys key11 = PdfKeys.ACTION;
        PdfKeys key12 = PdfKeys.ACTION;
        PdfKeys key13 = PdfKeys.ACTION;
        PdfKeys key14 = PdfKeys.ACTION;
        PdfKeys key15 = PdfKeys.ACTION;
    }
	
	public PdfDictionary( final PageTransform _xform, final PageContext _cxt) {
        index = -1;

        context = _cxt;	
		
		// The rectangle entry is added only when a transform is given.
		if ( _xform != null ) {
			put(PdfKeys.RECT, new PdfRect(_xform));
		}
	}	
			
	public PdfDictionary( final PageContext _cxt, final float _llx, final float _lly, 
    		final float _urx, final float _ury, final PdfAction _action) {
        index = -1;
        context = _cxt;

		put( PdfKeys.SUBTYPE, PdfKeys.LINK );			
		
		// The corners are given in the order lower-left x, lower-left y, upper-right x,
		// upper-right y.
		put( PdfKeys.RECT, new PdfRect(_llx, _lly, _urx, _ury) );
		
		put( PdfKeys.ACTION, _action );
		
	    put( PdfKeys.BORDER, new PdfStyleValue() );

	    put( PdfKeys.COLOR, new PdfStyleValue(0) );
	}

	@Override
	public final ObjectIdentifier getId() {
		// Created on first call and then reused, unless setObjectId replaces it.
		if ( objectId == null )
			objectId = new ObjectIdentifier();
		return objectId;
	}

    /**
     * returns the type key of this dictionary
     * @return
     */
	@Override
	public final PdfKeys getTypeKey() { return typeKey; }

	@Override
	public final HashMap getValues() { return values; }

	@Override
	public final PdfObject getEntry(final PdfKeys _sKey) {
		// Returns null both when there is no map and when the key is absent.
		return values != null ? (PdfObject)values.get( _sKey ) : null;
	}
	
	@Override
	public final void putEntry(final PdfKeys _key, final PdfObject _value) {
		if ( values == null )
			values = new HashMap<PdfKeys, PdfObject>();
		
		values.put( _key, _value);
	}

	@Override
	public final void setObjectId( final ObjectIdentifier _ref) { objectId = _ref; }

	@Override
	public final void setTypeKey( final PdfKeys _typeKey ) {        typeKey = _typeKey; }


	@Override
	public final boolean isDirect() {return false; }
	
	/**
	 * checks this object against the context, then writes it
	 */
	@Override
	public final void write(final PageContext _cxt, final OutputStream _stream ) {
		// Checked with code 13 before the superclass writes anything.
		PageContext.checkObject( _cxt, 13, this );
		super.write(_cxt, _stream);
	}

	public boolean flagged = false;
	public boolean enabled = true;
	public boolean modified = false;
	public PdfResources resources;

	/* created lazily from the context */
	public final PdfResources getResources() { 
		// Needs a non-null context the first time it runs, even though the constructors accept any
		// context.
		if ( resources == null )
			resources = context.createResources();
		return resources;
	}
	
	/**
	 * Only sets the flag; nothing here clears it.
	 */
	public void markModified() { modified = true; }

}
