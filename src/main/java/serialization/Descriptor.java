package serialization;

/**
 * Describes a serializable type.
 */
public interface Descriptor {
}
