package calls;

import client.ApiClient;
import tasks.CompletionSource;

/**
 * A call made through a Play services API client; it completes the source with its result.
 */
public interface RemoteCall {
    void accept(ApiClient client, CompletionSource source);
}
