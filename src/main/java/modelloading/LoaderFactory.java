package modelloading;

/**
 * Makes the loader of one model/data pair, with the registry for the loaders it builds on.
 */
public interface LoaderFactory {
    Loader createModelLoader(LoaderRegistry registry);
}
