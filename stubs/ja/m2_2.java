/*
 * Stand-in for the Mobile Ads SDK's empty loader (obfuscated ja.m2_2), used when a loader could
 * not be built.
 */
package ja;

public final class m2_2 {
}
