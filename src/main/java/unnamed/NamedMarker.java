/*
 * Marker interface that adds no members to SuspendCollector.
 */
package unnamed;

public interface NamedMarker extends SuspendCollector {
}
