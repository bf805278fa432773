/*
 * Stand-in for the Mobile Ads SDK's client registry (obfuscated ja.o_2): f is the registry, b its
 * client factory.
 */
package ja;

public final class o_2 {
    public static final o_2 f = new o_2();
    public final android.support.v4.media.b_2 b = new android.support.v4.media.b_2();
}
