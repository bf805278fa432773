/*
 * Stand-in for the Dropbox SDK's DbxAuthFinish: the tokens a finished sign-in gives. The server
 * that gives them can't be had here, so none is ever made.
 */
package dropboxauth;

public final class DropboxTokenResult {
    public final String accessToken;
    public final Long expiresAt;
    public final String refreshToken;
    public final String userId;

    public DropboxTokenResult(String accessToken, Long expiresAt, String refreshToken, String userId) {
        this.accessToken = accessToken;
        this.expiresAt = expiresAt;
        this.refreshToken = refreshToken;
        this.userId = userId;
    }
}
