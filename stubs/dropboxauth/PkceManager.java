/*
 * Stand-in for the Dropbox SDK's DbxPKCEManager: b trades an authorization code for tokens at the
 * server. The server can't be had here, so it fails like an offline device.
 */
package dropboxauth;

import java.net.UnknownHostException;

import app.client.HostConfig;
import config.RequestConfig;

public final class PkceManager {
    public DropboxTokenResult b(RequestConfig config, String code, String appKey, HostConfig host) throws DropboxAuthException {
        String server = host == null ? HostConfig.DEFAULT.api : host.api;
        throw new DropboxAuthException("Unable to resolve host \"" + server + "\": no network.",
                new UnknownHostException(server));
    }
}
