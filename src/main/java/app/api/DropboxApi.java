/*
 * Wraps an ApiClient to call the files/download route on the content host and the token revoke
 * route on the API host. downloadFile checks the revision locally before it builds the request,
 * and it turns route errors into DownloadErrorException. revokeToken has no typed error and
 * reports any error response as ApiResponseException.
 */
package app.api;

import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import core.ApiResponseException;
import core.Downloader;
import core.DropboxAuthException;
import core.WrappedException;
import files.DownloadArg;
import files.DownloadArgSerializer;
import files.DownloadError;
import files.DownloadErrorException;
import files.DownloadErrorSerializer;
import files.DownloadMetadataSerializer;
import http.ApiClient;
import serialization.VoidSerializer;

/**
 * Calls the file download and token revoke routes.
 */
public final class DropboxApi {
    public final ApiClient client;

    public DropboxApi(ApiClient plainApiManager) {
        this.client = plainApiManager;
    }

    /**
     * Downloads a file.
     *
     * @param path The path of the file to download.
     * @param rev  Optional revision: at least 9 lowercase hex characters.
     */
    public Downloader downloadFile(String path, String rev) {
        // Everything thrown inside, checked or not, leaves through sneakyThrow unchanged, so the
        // method declares no checked exceptions.
        try {
            // A null rev skips both checks and is passed on as is. For example, "0123456789abcdef"
            // passes, "abc1234" fails the length check and "ABCDEF123" fails the lowercase
            // pattern.
            if (rev != null) {
                if (rev.length() < 9) {
                    throw new IllegalArgumentException("String 'rev' is shorter than 9");
                }
                if (!Pattern.matches("[0-9a-f]+", rev)) {
                    throw new IllegalArgumentException("String 'rev' does not match pattern");
                }
            }
            DownloadArg downloadArg = new DownloadArg(path, rev);
            List args = Collections.emptyList();
            try {
                String host = this.client.hostConfig.content;
                DownloadArgSerializer argSerializer = DownloadArgSerializer.INSTANCE;
                DownloadMetadataSerializer resultSerializer = DownloadMetadataSerializer.INSTANCE;
                return client.download(host, "2/files/download", downloadArg, args, argSerializer, DownloadErrorSerializer.INSTANCE);
            } catch (WrappedException e) {
                // The error value is cast to DownloadError, matching the DownloadErrorSerializer
                // given to the call.
                DownloadError errorValue = (DownloadError) e.errorValue;
                throw new DownloadErrorException(e.userMessage, errorValue);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Disables the access token used to authenticate the call.
     */
    public void revokeToken() throws DropboxAuthException {
        try {
            VoidSerializer voidSerializer = VoidSerializer.INSTANCE;
            // Sends no argument and expects no result or typed error, hence the void serializer in
            // all three places.
            this.client.rpc(this.client.hostConfig.api, "2/auth/token/revoke", null, voidSerializer, voidSerializer, voidSerializer);
        } catch (WrappedException e) {
            throw new ApiResponseException("Unexpected error response for \"token/revoke\":" + ((Object) e.errorValue));
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
