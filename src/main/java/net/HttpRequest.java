package net;

import app.history.SharedStateHolder;
import app.reflect.ResponseWriter;

import java.util.Collections;
import java.util.List;

import request.RequestBody;

/**
 * An HTTP request built from a SharedStateHolder of kind 12 (url in owner, method in target,
 * header list in holder, body in store, tags in source).
 */
public final class HttpRequest {
    public final Url url;
    public final String method;
    public final Headers headers;
    public final RequestBody body;
    public final Object tags;

    public HttpRequest(SharedStateHolder builder) {
        url = (Url) builder.owner;
        method = (String) builder.target;
        headers = new Headers((List) ((ResponseWriter) builder.holder).delegate);
        body = (RequestBody) builder.store;
        tags = builder.source;
    }

    /**
     * The request's headers as alternating names and values, fixed once built.
     */
    public static final class Headers {
        public final String[] namesAndValues;

        public Headers(List namesAndValues) {
            this.namesAndValues = (String[]) namesAndValues.toArray(new String[0]);
        }

        /**
         * A changeable header list that starts with these headers.
         */
        public ResponseWriter toBuilder() {
            ResponseWriter builder = new ResponseWriter(3);
            Collections.addAll((List) builder.delegate, namesAndValues);
            return builder;
        }
    }
}
