/*
 * Holds a list of PDF objects and writes it as a bracketed sequence, putting a space before each
 * later element except those of certain object types. Readers go through PdfObjectUtil.resolve
 * before testing an element's kind. Every constructor passes type 5 to the superclass.
 */
package kotlin;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * PDF array: a sequence of PDF objects
 */
public class PdfArray extends PdfObject implements Iterable<PdfObject> {

	/**
	 * May hold null entries; write emits PdfNull for each of them.
	 */
	public final ArrayList<PdfObject> elements;

    public PdfArray() {
        super(5);
        elements = new ArrayList();
    }

    public PdfArray( final int initialCapacity) {
        super(5);
        elements = new ArrayList<PdfObject>( initialCapacity );
    }

    @Override
    public final void write( final PageContext _cxt, final OutputStream stream ) {
        try {
			// The object is checked against the context before any byte is written.
			PageContext.checkObject(_cxt, 11, this);

            stream.write('[');

            final Iterator<PdfObject> i = elements.iterator();
            // The first element is written with no space before it.
            if (i.hasNext()) {
                PdfObject element = i.next();
                if ( element == null )  element = PdfNull.INSTANCE;
                element.write(_cxt, stream );
            }
            while ( i.hasNext() ) {
                PdfObject element = i.next();
                if ( element == null )
					element = PdfNull.INSTANCE;
                // these object types need no separating space
                switch ( element.type ) {
                    // Type 5 is this class's own code, so a nested array follows the previous
                    // element with no space.
                    case 5: case 6: case 4: case 3:
                        break;
                    default:
                        stream.write(' ');
                }
				element.write(_cxt, stream );
            }
            stream.write(']');
        } catch ( final Throwable thrown ) {
            // Rethrows checked exceptions such as IOException unchanged, without wrapping them.
            throw sneakyThrow(thrown);
		}
    }

	public final PdfObject getElement( final int i ) {
		return elements.get(i);
	}

	/**
	 * An index outside the list throws IndexOutOfBoundsException.
	 */
	public final PdfObject getResolvedAt(final int index) { return PdfObjectUtil.resolve( getElement(index) ); }

    public final PdfNumber getNumberAt( final int i ) {
        final PdfObject object = getResolvedAt( i );
        // Null when the resolved element is null or not a number.
        return object != null && object.isNumber() ? (PdfNumber) object : null;
    }

    @Override
    public final Iterator<PdfObject> iterator() {
        return elements.iterator();
    }

    public final int size() { return elements.size(); }

	@Override
	public final String toString() { return elements.toString(); }

	public void add(final PdfObject object) {        elements.add( object );    }

    public void addFloats(float[] floats) {
        for (int i = 0; i < floats.length; i++) {
            elements.add( new PdfNumber(floats[i]) ); }
    }
    public final void addFirst(final PdfObject object ) {
         // Inserting at 0 shifts every existing element up by one.
         elements.add(0, object );
    }
    // always returns true
    public boolean addInts(final int[] ints) {
        for (int i = 0; i < ints.length; i++) {
            elements.add(new PdfNumber(ints[i])); }
        return true;
    }
    public PdfArray(final PdfArray array) {
        super(5);
        // Copies the list but not the elements, so both arrays share the same objects.
        elements = new ArrayList(array.elements);
    }
    public PdfArray(final PdfObject object) {
        super(5);
        elements = new ArrayList();
        elements.add(object);
    }

    public PdfArray( final float[] floats){
        super(5);
        elements = new ArrayList<PdfObject>();
        addFloats(floats);
	}

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as it is.
        throw (T) thrown;
    }

}
