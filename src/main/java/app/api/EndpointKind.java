package app.api;

/**
 * Reason for an invalid account type error.
 */
public enum EndpointKind {

    ENDPOINT,

    FEATURE,

    /**
     * Unrecognised tags deserialize to this value.
     */
    OTHER;

}
