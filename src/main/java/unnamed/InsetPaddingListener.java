/*
 * Insets listener that sets a view's padding from fixed base values. It adds the system inset
 * amounts on the top and bottom sides only when the matching flag is set, then returns the
 * consumed holder.
 */
package unnamed;

import android.view.View;

/**
 * Pads a view by the system insets on the chosen top and bottom sides.
 */
public final class InsetPaddingListener implements InsetsListener {
  public final boolean hasTopInset;
  public final int topPadding;
  public final boolean hasBottomInset;
  public final int bottomPadding;
  public final int leftPadding;
  public final int rightPadding;

  public InsetPaddingListener(
          int topPadding,
          int bottomPadding,
          int leftPadding,
          int rightPadding,
          boolean hasTopInset,
          boolean hasBottomInset) {
    this.hasTopInset = hasTopInset;
    this.topPadding = topPadding;
    this.hasBottomInset = hasBottomInset;
    this.bottomPadding = bottomPadding;
    this.leftPadding = leftPadding;
    this.rightPadding = rightPadding;
  }

  @Override
  public WindowInsetsHolder onApplyWindowInsets(
          View v, WindowInsetsHolder insets) {
    // Handle padding insets
    InsetsInfo padding = insets.impl.getInsets(7);
    // Example: a base top of 16 with a top inset of 24 gives 40; with hasTopInset false the top
    // stays 16. Left and right always use their base values.
    int topPadding = this.hasTopInset ? this.topPadding + padding.top : this.topPadding;
    int bottomPadding = this.hasBottomInset ? this.bottomPadding + padding.bottom : this.bottomPadding;
    v.setPadding(this.leftPadding, topPadding, this.rightPadding, bottomPadding);

    // Returns the shared CONSUMED holder whatever insets came in, rather than passing the received
    // insets on.
    return WindowInsetsHolder.CONSUMED;
  }
}
