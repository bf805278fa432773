/*
 * Stand-in for Play services' Feature: a feature of Play services that an API call needs. No
 * client connects here, so no feature is ever checked.
 */
package features;

public final class Feature {
}
