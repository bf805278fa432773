/*
 * Turns an AccessError into JSON: most types become their bare tag, while MISSING_SCOPE becomes a
 * tagged object that also carries its detail's message.
 */
package app.api;

import org.json.JSONException;

import serialization.EnumSerializer;

/**
 * Writes an AccessError; MISSING_SCOPE carries its detail's "required_scope".
 */
public final class AccessErrorSerializer extends EnumSerializer {
    public static final AccessErrorSerializer INSTANCE = new AccessErrorSerializer();

    @Override
    public Object toJson(Object value) throws JSONException {
        AccessError error = (AccessError) value;
        if (error.type != AccessErrorType.MISSING_SCOPE) {
            return tag(error.type);
        }
        // The detail is read without a null check, so a MISSING_SCOPE error needs one.
        return tagged(tag(error.type)).put("required_scope", error.detail.message);
    }
}
