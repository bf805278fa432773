/*
 * Stand-in for the Dropbox SDK's DbxRequestConfig: who calls, in which locale, through which
 * requestor, with how many retries.
 */
package config;

import network.SeekableInput;

public final class RequestConfig {
    public final String clientIdentifier;
    public final String userLocale;
    public final SeekableInput requestor;
    public final int maxRetries;

    public RequestConfig(String clientIdentifier, String userLocale, SeekableInput requestor, int maxRetries) {
        if (clientIdentifier == null) {
            throw new NullPointerException("clientIdentifier");
        }
        this.clientIdentifier = clientIdentifier;
        this.userLocale = userLocale;
        this.requestor = requestor;
        this.maxRetries = maxRetries;
    }
}
