package drm;

/**
 * Provides the DRM sessions of a player.
 */
public interface SessionProvider {
    // Used when the content has no DRM or the platform has none; it provides no sessions.
    SessionProvider UNSUPPORTED = new SessionProvider() {
    };
}
