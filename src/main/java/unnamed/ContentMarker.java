/*
 * Marker interface that adds no members to the lifecycle listener contract.
 */
package unnamed;

public interface ContentMarker extends LifecycleListener {
}
