/*
 * Stand-in for the Dropbox SDK's DbxRawClientV2: sends a route call (rpcRequest) with the access
 * token through the request config's requestor, which the Dropbox servers' local replacement
 * (http.DropboxFolderServer) answers; a failed send ends in NetworkIOException.
 */
package app.client;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import app.dropbox.DropboxAuthException;
import app.dropbox.NetworkIOException;
import app.dropbox.WrappedErrorException;
import config.RequestConfig;
import network.SeekableInput;
import serialization.JsonReader;
import serialization.JsonWriter;

public class RawClient {
    public final RequestConfig config;
    public final String accessToken;
    public final HostConfig hostConfig;

    public RawClient(RequestConfig config, String accessToken) {
        this.config = config;
        this.accessToken = accessToken;
        this.hostConfig = HostConfig.DEFAULT;
    }

    public Object rpcRequest(String host, String path, Object arg, Object argSerializer, Object resultSerializer,
            Object errorSerializer) throws WrappedErrorException, DropboxAuthException {
        List<String[]> headers = new ArrayList<>();
        headers.add(new String[] {"Authorization", "Bearer " + accessToken});
        headers.add(new String[] {"Content-Type", "application/json; charset=utf-8"});
        SeekableInput.Response response;
        try {
            String body = ((JsonWriter) argSerializer).serialize(arg);
            response = config.requestor.doPost("https://" + host + "/" + path, headers, body);
        } catch (IOException e) {
            throw new NetworkIOException(e);
        } catch (JSONException e) {
            throw new DropboxAuthException("Bad argument for " + path, e);
        }
        try {
            if (response.statusCode == 200) {
                return ((JsonReader) resultSerializer).deserialize(response.body);
            }
            if (response.statusCode == 409) {
                // The user message is always null here; the Dropbox SDK's wrapped exception
                // carries the error answer's user_message.
                throw new WrappedErrorException(((JsonReader) errorSerializer).deserialize(response.body),
                        response.requestId, null);
            }
        } catch (JSONException e) {
            throw new DropboxAuthException(response.requestId, "Bad JSON in the answer to " + path, e);
        }
        // Any status but 200 or 409 gives a plain DropboxAuthException here; the Dropbox SDK
        // throws its own types for 400, 401, 429 and 5xx.
        throw new DropboxAuthException(response.requestId, "Unexpected status " + response.statusCode + " for " + path, null);
    }
}
