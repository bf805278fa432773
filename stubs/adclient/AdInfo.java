/*
 * Stand-in for the Mobile Ads SDK's ResponseInfo: which network answered an ad request.
 */
package adclient;

public final class AdInfo {
    public final String responseId;
    public final String adapterClassName;

    public AdInfo(String responseId, String adapterClassName) {
        this.responseId = responseId;
        this.adapterClassName = adapterClassName;
    }
}
