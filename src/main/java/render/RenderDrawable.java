package render;

import com.airbnb.lottie.LottieDrawable;

/**
 * The drawable that plays an animation (Lottie's LottieDrawable).
 */
public class RenderDrawable extends LottieDrawable {
}
