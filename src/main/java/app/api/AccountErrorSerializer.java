/*
 * Turns an AccountError into JSON: two types become a tagged object, and every other type is
 * written as its bare tag string.
 */
package app.api;

import org.json.JSONException;

import serialization.EnumSerializer;

/**
 * Writes an AccountError; the first two types carry their reason under their own tag.
 */
public final class AccountErrorSerializer extends EnumSerializer {
    public static final AccountErrorSerializer INSTANCE = new AccountErrorSerializer();

    @Override
    public Object toJson(Object value) throws JSONException {
        AccountError error = (AccountError) value;
        String tag = tag(error.errorType);
        // The type's own tag is the key, and the matching kind's tag is the value, so the reason
        // sits under the type name.
        if (error.errorType == AccountErrorType.INVALID_ACCOUNT_TYPE) {
            return tagged(tag).put(tag, tag(error.endpointKind));
        }
        if (error.errorType == AccountErrorType.PAPER_ACCESS_DENIED) {
            return tagged(tag).put(tag, tag(error.paperKind));
        }
        return tag;
    }
}
