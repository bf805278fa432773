/*
 * Excluder returns this adapter for the types it handles. When a direction is flagged as skipped,
 * the adapter writes JSON null or skips the incoming value. Otherwise it forwards to a delegate
 * adapter found lazily in the mapper's factory list. The search starts just after the excluder, or
 * after the mapper's fallback factory when the excluder is not registered, and takes the first
 * factory that returns a non-null adapter. read and write share one cached delegate field, so
 * whichever runs first does the lookup and the other reuses its result.
 */
package app.reflect;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.List;

import json.JsonMapper;
import json.TypeAdapter;
import json.TypeAdapterFactory;

import stream.JsonReader;
import stream.JsonWriter;

import token.TypeToken;

/**
 * Type adapter that skips excluded values and otherwise delegates to the first matching factory
 * registered after the excluder, looked up on demand.
 */
public final class NullSafeTypeAdapter extends TypeAdapter {
    
    public final boolean skipRead;
    public final boolean skipWrite;
    public final TypeToken typeToken;
    public final JsonMapper context;
    public final Excluder skipPastType;
    /**
     * Null until the first non-skipped read or write; after that it is reused by both directions.
     */
    public TypeAdapter delegate;

    public NullSafeTypeAdapter(
            Excluder skipPastType,
            boolean skipRead,
            boolean skipWrite,
            JsonMapper context,
            TypeToken typeToken) {
        this.skipPastType = skipPastType;
        this.skipRead = skipRead;
        this.skipWrite = skipWrite;
        this.context = context;
        this.typeToken = typeToken;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // Skipping still emits null so the enclosing JSON structure stays well formed.
        if (skipWrite) {
            out.nullValue();
            return;
        }

        TypeAdapter delegate;
        if ((delegate = this.delegate) == null) {
            JsonMapper ctx = context;
            List factories = ctx.factories;
            Object skipPast;
            skipPast = this.skipPastType;
            // When the excluder is absent from the list, the lookup starts after the mapper's
            // fallback factory instead.
            if (!factories.contains(skipPast)) {
                skipPast = ctx.fallbackFactory;
            }

            Iterator iterator = factories.iterator();
            boolean skipPastFound = false;
            while (true) {
                if (!iterator.hasNext()) {
                    // Reached when no factory after skipPast accepts the type, or when skipPast
                    // never appears in the list at all.
                    throw new IllegalArgumentException("GSON cannot serialize " + this.typeToken);
                }
                TypeAdapterFactory factory = (TypeAdapterFactory) iterator.next();
                // Factories up to and including skipPast are passed over, so nothing registered
                // before it is asked. Example: with factories [A, excluder, B, C] where B returns
                // null for this type, the loop skips A and the excluder, gets null from B and
                // caches C's adapter.
                if (!skipPastFound) {
                    if (factory != skipPast) {
                        continue;
                    }
                    skipPastFound = true;
                    continue;
                }
                delegate = factory.create(ctx, typeToken);
                if (delegate == null) {
                    continue;
                }

                this.delegate = delegate;
                break;
            }
        }

        delegate.write(out, value);
    }

    @Override
    public Object read(JsonReader in) throws MalformedURLException, UnknownHostException {
        // The value is consumed so the reader ends up on the following token, and null is returned
        // in its place.
        if (skipRead) {
            in.skipValue();
            return null;
        }

        TypeAdapter delegate;
        if ((delegate = this.delegate) == null) {

            JsonMapper ctx = context;
            List factories = ctx.factories;
            Object skipPast;
            skipPast = this.skipPastType;
            if (!factories.contains(skipPast)) {
                skipPast = ctx.fallbackFactory;
            }

            Iterator iterator = factories.iterator();
            boolean skipPastFound = false;
            // This is the same search as in write, and failing it throws the same exception.
            while (true) {
                if (!iterator.hasNext()) {
                    throw new IllegalArgumentException("GSON cannot serialize " + this.typeToken);
                }
                TypeAdapterFactory factory = (TypeAdapterFactory) iterator.next();
                if (!skipPastFound) {
                    if (factory != skipPast) {
                        continue;
                    }
                    skipPastFound = true;
                    continue;
                }
                delegate = factory.create(ctx, typeToken);
                if (delegate == null) {
                    continue;
                }

                this.delegate = delegate;
                break;
            }
        }

        return delegate.read(in);
    }
}
