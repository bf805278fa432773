/*
 * Stand-in for the Mobile Ads SDK's AdRequest as a query info request reads it (data).
 */
package adformats;

public final class AdRequestData {
    public final Object data;

    public AdRequestData(Object data) {
        this.data = data;
    }
}
