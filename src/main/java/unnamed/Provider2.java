/*
 * Exposes a single source Request through getSource.
 */
package unnamed;

public interface Provider2 {
    Request getSource();
}
