/*
 * Stand-in for the Mobile Ads SDK's LoadAdError (obfuscated ca.i_2): why an ad did not load.
 */
package ca;

public class i_2 {
    public final int code;
    public final String message;
    public final String domain;

    public i_2(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return "{ \"Code\": " + code + ", \"Message\": \"" + message + "\", \"Domain\": \"" + domain + "\" }";
    }
}
