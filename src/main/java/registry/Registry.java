package registry;

/**
 * A registry the multi-type adapter keeps.
 */
public class Registry {
}
