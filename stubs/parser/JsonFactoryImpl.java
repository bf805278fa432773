/*
 * Stand-in for the Google API client's JSON factory, under the name the sign-in path builds.
 */
package parser;

public class JsonFactoryImpl extends json.JsonFactoryImpl {
}
