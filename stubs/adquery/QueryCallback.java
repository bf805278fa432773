/*
 * Stand-in for the Mobile Ads SDK's QueryInfoGenerationCallback. No query can be made here, so it
 * only hears failures.
 */
package adquery;

public interface QueryCallback {
    void onFailure(String error);
}
