/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated la.c0_2): the settings of a request parcel;
 * the stand-in carries none.
 */
package la;

public class c0_2 {
}
