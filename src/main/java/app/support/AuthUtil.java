package app.support;

import logging.LogHelper;

/**
 * Shared parts of the token requests.
 */
public final class AuthUtil {
    public static final LogHelper LOGGER = new LogHelper("Auth", "[GoogleAuthUtil]");

    private AuthUtil() {
    }
}
