// Stand-in for a piece of the Google Play services API client (not served): a Google
// API client. connectionState stays null here (Play services are not available), so it is never
// connected.
package api;

import java.util.Collections;
import java.util.Set;

public final class ClientManager {
    public ConnectionState connectionState;
    // The scopes the signed-in account granted.
    public Set scopes = Collections.emptySet();
}
