package res;

import com.techpulsestudio.documentReader.Pdfreader.R;

/**
 * The attribute sets the app's views read: AppCardView's own (borderColor, cardRadius, endColor,
 * gradientType, shadowColor, shadowRadius, startColor, by index) and CardView's.
 */
public final class Styleable {
    public static final int[] APP_CARD_VIEW = R.styleable.AppCardView;
    public static final int[] CARD_VIEW = R.styleable.CardView;

    private Styleable() {
    }
}
