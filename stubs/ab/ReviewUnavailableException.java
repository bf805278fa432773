// Stand-in for a piece of Google Play's in-app review library (Play Core, not served): the failure
// of a review request when the Play Store's review service can't be reached.
package ab;

public final class ReviewUnavailableException extends Exception {
    public ReviewUnavailableException() {
        super("Review Error(-1): the Play Store app is either not installed or not the official version.");
    }
}
