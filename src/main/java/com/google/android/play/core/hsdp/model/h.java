/*
 * Builder for InlineInstallsDisplayConfig that stores the bottom-sheet and engagement-panel
 * configs. autoBuild wraps both, nulls included, in InlineInstallsDisplayConfigImpl.
 */
package com.google.android.play.core.hsdp.model;

import unnamed.InlineInstallsDisplayConfigImpl;

public final class h extends InlineInstallsDisplayConfig.Builder {
  public BottomSheetDisplayConfig a;
  public EngagementPanelDisplayConfig b;
  public h() {
  }

  @Override
  public InlineInstallsDisplayConfig.Builder setBottomSheet(final BottomSheetDisplayConfig bottomSheet) {
    this.a = bottomSheet;
    return this;
  }

  @Override
  public InlineInstallsDisplayConfig.Builder setEngagementPanel(final EngagementPanelDisplayConfig engagementPanel) {
    this.b = engagementPanel;
    return this;
  }

  @Override
  public InlineInstallsDisplayConfig autoBuild() {
    // Nothing is checked here; the inherited build() returns null when both configs are set.
    return new InlineInstallsDisplayConfigImpl(this.a, this.b);
  }
}
