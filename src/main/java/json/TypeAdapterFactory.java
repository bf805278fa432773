package json;

import token.TypeToken;

/**
 * Makes the type adapter of the types it handles; null for the others.
 */
public interface TypeAdapterFactory {
    TypeAdapter create(JsonMapper context, TypeToken type);
}
