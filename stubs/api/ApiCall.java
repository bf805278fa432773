// Stand-in for a piece of the Google Play services API client (not served): a call
// to a Play services API. No call can run here, as the client never connects.
package api;

public abstract class ApiCall {
}
