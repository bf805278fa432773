/*
 * Stand-in for the Dropbox SDK's SSLConfig: the platform's default trust manager and a TLS socket
 * factory over it.
 */
package network;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class SslConfig {
    public static final X509TrustManager trustManager;
    public static final TlsSocketFactory socketFactory;

    static {
        X509TrustManager manager = null;
        TlsSocketFactory factory = null;
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Uses the platform's default trust store, unlike the Dropbox SDK, which trusts only
            // the root certificates bundled with it.
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    manager = (X509TrustManager) tm;
                    break;
                }
            }
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, manager == null ? null : new TrustManager[] {manager}, null);
            factory = new TlsSocketFactory(context.getSocketFactory());
        } catch (GeneralSecurityException e) {
            android.util.Log.e("SslConfig", "No TLS setup on this platform.", e);
        }
        trustManager = manager;
        socketFactory = factory;
    }

    private SslConfig() {
    }
}
