/*
 * Stand-in for the Mobile Ads SDK's LoadAdError, as the app-open ad callback takes it.
 */
package app.aderrors;

public class LoadAdError extends ca.i_2 {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
