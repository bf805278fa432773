package modelloading;

/**
 * Loads local (content, file, android.resource) Uris through the fetchers of its factory.
 */
public final class UriLoader implements Loader {
    public final UriFetcherFactory factory;

    public UriLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }
}
