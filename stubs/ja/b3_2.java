/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated ja.b3_2): the options of a signal request;
 * the stand-in carries none.
 */
package ja;

public class b3_2 {
}
