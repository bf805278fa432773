/*
 * Stand-in for the Dropbox SDK's ListFolderArg serializer.
 */
package app.files;

import org.json.JSONException;
import org.json.JSONObject;

import serialization.JsonWriter;

public final class ListFolderRequestSerializer implements JsonWriter {
    public static final ListFolderRequestSerializer INSTANCE = new ListFolderRequestSerializer();

    @Override
    public String serialize(Object value) throws JSONException {
        ListFolderRequest request = (ListFolderRequest) value;
        JSONObject json = new JSONObject();
        json.put("path", request.path);
        json.put("recursive", request.recursive);
        json.put("include_media_info", request.includeMediaInfo);
        json.put("include_deleted", request.includeDeleted);
        json.put("include_has_explicit_shared_members", request.includeHasExplicitSharedMembers);
        json.put("include_mounted_folders", request.includeMountedFolders);
        if (request.limit != null) {
            json.put("limit", request.limit.longValue());
        }
        // sharedLink and includePropertyGroups are never written here; the SDK's serializer sends
        // them when set.
        json.put("include_non_downloadable_files", request.includeNonDownloadableFiles);
        return json.toString();
    }

}
