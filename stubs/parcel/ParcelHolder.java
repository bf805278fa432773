/*
 * Stand-in for Play services' holder of a bound remote service interface.
 */
package parcel;

public interface ParcelHolder {
    Object getService();
}
