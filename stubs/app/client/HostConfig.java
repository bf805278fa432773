/*
 * Stand-in for the Dropbox SDK's DbxHost: the server names of each kind of call.
 */
package app.client;

public final class HostConfig {
    public static final HostConfig DEFAULT = new HostConfig("api.dropboxapi.com", "content.dropboxapi.com", "www.dropbox.com", "notify.dropboxapi.com");
    public final String api;
    public final String content;
    public final String web;
    public final String notify;

    public HostConfig(String api, String content, String web, String notify) {
        this.api = api;
        this.content = content;
        this.web = web;
        this.notify = notify;
    }
}
