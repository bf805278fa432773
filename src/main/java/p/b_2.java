package p;

/**
 * The padding a card keeps for its shadow: {@link #a} at the sides, {@link #b} at the top and
 * bottom, where the shadow reaches 1.5 times as far. With addForCorners the part of the corner
 * radius that the rounding cuts away (1 - cos 45 degrees of it) is added too.
 */
public final class b_2 {
    private static final double COS_45 = Math.cos(Math.toRadians(45));

    private b_2() {
    }

    public static float a(float maxShadowSize, float cornerRadius, boolean addForCorners) {
        return addForCorners ? (float) (maxShadowSize + (1 - COS_45) * cornerRadius) : maxShadowSize;
    }

    public static float b(float maxShadowSize, float cornerRadius, boolean addForCorners) {
        float shadow = maxShadowSize * 1.5f;
        return addForCorners ? (float) (shadow + (1 - COS_45) * cornerRadius) : shadow;
    }
}
