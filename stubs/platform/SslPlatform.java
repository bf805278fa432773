/*
 * Stand-in for OkHttp's Platform: builds the certificate chain cleaner for a trust manager.
 */
package platform;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.X509TrustManager;

public final class SslPlatform {
    public static final SslPlatform instance = new SslPlatform();

    public ChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        return new ChainCleaner(trustManager);
    }

    /** Keeps the chain's certificates up to the first one the trust manager accepts as issuer. */
    public static final class ChainCleaner {
        public final X509TrustManager trustManager;

        public ChainCleaner(X509TrustManager trustManager) {
            this.trustManager = trustManager;
        }

        public List<X509Certificate> clean(X509Certificate[] chain) {
            List<X509Certificate> cleaned = new ArrayList<>();
            List<X509Certificate> accepted = Arrays.asList(trustManager.getAcceptedIssuers());
            for (X509Certificate certificate : chain) {
                cleaned.add(certificate);
                if (accepted.contains(certificate)) {
                    break;
                }
            }
            return cleaned;
        }
    }
}
