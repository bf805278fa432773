package scopes;

import java.util.HashSet;

/**
 * The scopes a sign-in client asks for.
 */
public final class ScopeSet extends HashSet {
}
