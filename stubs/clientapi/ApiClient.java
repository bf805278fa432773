// Stand-in for a piece of the Google Play services API client (not served): the client
// of one API. It never connects here.
package clientapi;

public interface ApiClient {
    void disconnect();
}
