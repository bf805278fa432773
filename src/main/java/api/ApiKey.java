/*
 * Identifies an API client entry by three values, an ApiKeyInfo, an ApiInfo and a name, so it can
 * act as a map or set key. Equality compares all three through Converter.areEqual, and the hash is
 * fixed at construction.
 */
package api;

import java.util.Arrays;

import common.ApiInfo;
import common.ApiKeyInfo;
import convert.Converter;

public final class ApiKey {

    public final ApiKeyInfo apiKeyInfo;

    public final ApiInfo apiInfo;

    public final String name;

    public final int hash;

    public ApiKey(ApiKeyInfo apiKeyInfo, ApiInfo apiInfo, String name) {
        this.apiKeyInfo = apiKeyInfo;
        this.apiInfo = apiInfo;
        this.name = name;
        // Computed once because all three fields are final. Arrays.hashCode counts null elements
        // as 0, so null parts do not break hashing.
        this.hash = Arrays.hashCode(new Object[]{apiKeyInfo, apiInfo, name});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        ApiKey apiKey = (ApiKey) obj;
        return Converter.areEqual(this.apiKeyInfo, apiKey.apiKeyInfo) && Converter.areEqual(this.apiInfo, apiKey.apiInfo) && Converter.areEqual(this.name, apiKey.name);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
