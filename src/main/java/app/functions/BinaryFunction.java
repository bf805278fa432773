package app.functions;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments (Kotlin's Function2), so it can be passed where Kotlin expects one.
 */
public interface BinaryFunction extends Function2 {
}
