// Stand-in for a piece of Google Play's in-app review library (Play Core, not served): the review
// manager of an app. It talks to the Play Store's review service, which can't be reached here, so
// it has no connection manager, like on a device without the Play Store, and every review request
// fails.
package cd;

import android.content.Context;

import a8.ReviewLogger;
import dd.ServiceConnectionManager;

public final class ReviewClient {
    public static final ReviewLogger logger = new ReviewLogger("ReviewService");
    public final String packageName;
    public final ServiceConnectionManager connectionManager;

    public ReviewClient(Context context) {
        this.packageName = context.getPackageName();
        this.connectionManager = null;
    }
}
