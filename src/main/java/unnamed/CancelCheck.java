/*
 * Interface whose default shouldHandle returns false unless an implementer overrides it.
 */
package unnamed;

public interface CancelCheck {
  default boolean shouldHandle() {
    return false;
  }
}
