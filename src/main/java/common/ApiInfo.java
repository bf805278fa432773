package common;

/**
 * The options a client of an API is built with (Play services' API options); none are needed here.
 */
public interface ApiInfo {
}
