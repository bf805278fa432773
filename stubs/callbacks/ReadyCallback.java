// Stand-in for a piece of the Google Play services API client (not served): asked
// whether a client is connected and ready for calls; here it never is.
package callbacks;

public interface ReadyCallback {
    boolean isReady();
}
