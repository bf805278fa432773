/*
 * Holds one app-wide instance, made when the class loads, that carries a shared browser launcher.
 */
package core;

import actions.BrowserLauncher;

/**
 * The app-wide helpers.
 */
public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();

    public final BrowserLauncher browserLauncher = new BrowserLauncher();

    private ServiceRegistry() {
    }
}
