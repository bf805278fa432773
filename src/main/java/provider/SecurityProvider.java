package provider;

import java.security.Provider;

/**
 * The security provider that the PDF security handlers add to the JVM-wide list before they are
 * registered. It names itself only; the algorithms come from the providers already installed.
 */
public final class SecurityProvider extends Provider {
    public SecurityProvider() {
        super("DocumentReader", "1.0", "Provider added for the PDF security handlers");
    }
}
