/*
 * Stand-in for the Mobile Ads SDK's LoadAdError, as the home and folder list ad listeners take it.
 */
package app.ads;

public class LoadAdError extends ca.i_2 {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
