package load;

/**
 * The options a resource is decoded with; the decoders here read none.
 */
public final class DecodeOptions {
}
