/*
 * Stand-in for Play services' client of a remote service (the call target of a request).
 */
package parcel;

public interface ParcelTarget {
}
