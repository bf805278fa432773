package app.media;

/**
 * The bytes of a media description being loaded.
 */
public interface MediaInput {
}
