package modelloading;

/**
 * Loads the data of one kind of image model for Glide.
 */
public interface Loader {
}
