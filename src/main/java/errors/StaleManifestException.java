package errors;

import java.io.IOException;

/**
 * Dynamic manifests kept arriving older than the one already held.
 */
public final class StaleManifestException extends IOException {
}
