/*
 * Stand-in for OkHttp's OkHttpClient.Builder as the Dropbox client sets it up: timeouts in ms and
 * the TLS setup.
 */
package http;

import network.TlsSocketFactory;

public final class HttpClientBuilder {
    public int connectTimeout = 10000;
    public int readTimeout = 10000;
    public int writeTimeout = 10000;
    public TlsSocketFactory sslSocketFactory;
    public Object certificateChainCleaner;
}
