package navigation;

import android.os.Bundle;

/**
 * The destination a deep link opens and the arguments read from the link.
 */
public final class DeepLinkMatch {
    public final DestinationNode destination;
    public final Bundle matchingArgs;

    public DeepLinkMatch(DestinationNode destination, Bundle matchingArgs) {
        this.destination = destination;
        this.matchingArgs = matchingArgs;
    }
}
