/*
 * Stand-in for the Dropbox SDK's DbxRawClientV2 under the name the download and revoke calls use:
 * rpc for plain route calls, download for content downloads, both answered by the Dropbox
 * servers' local replacement (DropboxFolderServer).
 */
package http;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import app.client.RawClient;
import app.dropbox.NetworkIOException;
import config.RequestConfig;
import core.Downloader;
import core.DropboxAuthException;
import core.WrappedException;
import network.SeekableInput;
import serialization.JsonReader;
import serialization.JsonWriter;

public class ApiClient extends RawClient {
    public ApiClient(RequestConfig config, String accessToken) {
        super(config, accessToken);
    }

    public Object rpc(String host, String path, Object arg, Object argSerializer, Object resultSerializer,
            Object errorSerializer) throws WrappedException, DropboxAuthException {
        try {
            return rpcRequest(host, path, arg, argSerializer, resultSerializer, errorSerializer);
        } catch (app.dropbox.WrappedErrorException e) {
            throw new WrappedException(e.errorValue, e.requestId, e.userMessage);
        } catch (app.dropbox.DropboxAuthException e) {
            throw new DropboxAuthException(e.getMessage(), e.getCause() != null ? e.getCause() : e);
        }
    }

    public Downloader download(String host, String path, Object arg, List extraHeaders, Object argSerializer,
            Object errorSerializer) throws WrappedException, DropboxAuthException {
        // Here extraHeaders is ignored and only these two headers are sent; the SDK's download
        // call also adds the caller's extra headers.
        List<String[]> headers = new ArrayList<>();
        headers.add(new String[] {"Authorization", "Bearer " + accessToken});
        try {
            headers.add(new String[] {"Dropbox-API-Arg", ((JsonWriter) argSerializer).serialize(arg)});
            SeekableInput.Response response = config.requestor.doPost("https://" + host + "/" + path, headers, "");
            if (response.statusCode == 409) {
                throw new WrappedException(((JsonReader) errorSerializer).deserialize(response.body), response.requestId, null);
            }
            // Every other status, 401 included, becomes this one exception here, where the SDK
            // picks the exception type by status.
            if (response.statusCode != 200) {
                throw new DropboxAuthException("Unexpected status " + response.statusCode + " for " + path);
            }
            return new Downloader(response.stream);
        } catch (IOException e) {
            throw new DropboxAuthException(e.getMessage(), new NetworkIOException(e));
        } catch (JSONException e) {
            throw new DropboxAuthException("Bad JSON for " + path, e);
        }
    }
}
