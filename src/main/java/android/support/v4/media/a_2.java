package android.support.v4.media;

import parcel.ParcelableFactory;

/**
 * The CREATOR of the saved view states, by kind (see ParcelableFactory).
 */
public final class a_2 extends ParcelableFactory {
    public a_2(int kind) {
        super(kind);
    }
}
