/*
 * Stand-in for Play services' parcel protocol constants: level is the parcel format version.
 */
package protocol;

public final class ProtocolInfo {
    public static final int level = 1;

    private ProtocolInfo() {
    }
}
