/*
 * Describes a dialog-like element that can be shown, dismissed, checked for visibility and asked
 * for its content.
 */
package unnamed;

public interface Dismissible {
  void dismiss();

  DialogContent getContent();

  boolean isShowing();

  void show();
}
