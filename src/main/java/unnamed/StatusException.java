/*
 * Passes its string and int arguments unchanged to StatusBase.
 */
package unnamed;

public final class StatusException extends StatusBase {
  public StatusException(String str, int i) {
    super(str, i);
  }
}
