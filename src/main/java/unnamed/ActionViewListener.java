package unnamed;

/**
 * A listener which provides notifications for ActionView expansion and collapse events.
 */
public interface ActionViewListener {
  /**
   * Called when an ActionView is expanded.
   */
  void onActionViewExpanded();

  /**
   * Called when an ActionView is collapsed.
   */
  void onActionViewCollapsed();
}
