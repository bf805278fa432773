package markers;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Marks a class that Kotlin sees as one of its read-only collection types (an iterator here).
 */
public interface MappedMarker extends KMappedMarker {
}
