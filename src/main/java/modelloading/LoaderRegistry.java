package modelloading;

/**
 * The loaders known to Glide, by model class and data class.
 */
public interface LoaderRegistry {
    Loader build(Class modelClass, Class dataClass);
}
