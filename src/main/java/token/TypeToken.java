package token;

import java.lang.reflect.Type;

/**
 * A Java type, as a type adapter is asked for it, with its raw class.
 */
public class TypeToken {
    public final Type type;
    public final Class<?> rawType;

    public TypeToken(Type type) {
        this.type = com.bumptech.glide.d_2.e(type);
        this.rawType = com.google.gson.reflect.TypeToken.get(type).getRawType();
    }

    @Override
    public String toString() {
        return com.bumptech.glide.d_2.X(type);
    }
}
