/*
 * Stand-in for the Google API client library's AbstractGoogleClient (not served): the base of a
 * Google service client such as Drive, run by the app's task runner.
 */
package backend;

public abstract class BackendClient {
}
