/*
 * Stand-in for the Dropbox SDK's DbxCredential: the access token, when it expires, the refresh
 * token and the app key and secret.
 */
package auth;

public final class Credential {
    public final String accessToken;
    public final Long expiresAt;
    public final String refreshToken;
    public final String appKey;
    public final String appSecret;

    public Credential(Long expiresAt, String accessToken, String refreshToken, String appKey, String appSecret) {
        this.expiresAt = expiresAt;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.appKey = appKey;
        this.appSecret = appSecret;
    }
}
