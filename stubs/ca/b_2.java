/*
 * Stand-in for the Mobile Ads SDK's AdListener under its obfuscated name (ca.b_2); b is told why
 * an ad did not load.
 */
package ca;

public abstract class b_2 {
    public void b(i_2 loadAdError) {
    }
}
