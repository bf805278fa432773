package pdf.security;

/**
 * Base type mapped to the "Adobe.PubSec" security handler.
 */
public abstract class PubSecHandlerBase extends com.bumptech.glide.e_2 {

}
