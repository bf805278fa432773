// Stand-in for a piece of the Google Play services API client (not served): the
// description of one API a client can use.
package clientapi;

public final class ApiKeyInfo implements common.ApiKeyInfo {
    public final String name;

    public ApiKeyInfo(String name) {
        this.name = name;
    }
}
