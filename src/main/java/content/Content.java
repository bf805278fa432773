package content;

/**
 * Drawable content of an animation layer (Lottie's Content).
 */
public interface Content extends com.airbnb.lottie.animation.content.Content {
}
