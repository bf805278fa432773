package pdf.security;

/**
 * Base type mapped to the "Standard" security handler.
 */
public abstract class StandardHandlerBase extends com.bumptech.glide.e_2 {

}
