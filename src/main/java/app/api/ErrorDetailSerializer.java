/*
 * Turns an ErrorDetail into a fresh JSON object holding only its message under required_scope,
 * with no type tag beside it.
 */
package app.api;

import org.json.JSONException;
import org.json.JSONObject;

import serialization.BaseSerializer;

/**
 * Writes an ErrorDetail as its "required_scope".
 */
public final class ErrorDetailSerializer extends BaseSerializer {
    public static final ErrorDetailSerializer INSTANCE = new ErrorDetailSerializer();

    @Override
    public Object toJson(Object value) throws JSONException {
        return new JSONObject().put("required_scope", ((ErrorDetail) value).message);
    }
}
