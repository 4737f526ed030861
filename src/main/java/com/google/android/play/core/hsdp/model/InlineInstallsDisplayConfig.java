package com.google.android.play.core.hsdp.model;

import unnamed.ErrorLogger;

/** Configuration for common layout of {@link InlineInstallRequest} objects. */
public abstract class InlineInstallsDisplayConfig {

  /** Creates a display config for requests that use a bottom sheet. */
  public static InlineInstallsDisplayConfig forBottomSheet(BottomSheetDisplayConfig bottomSheet) {
    // Only one of the two configs is set, so the exclusivity check in build() passes and a
    // non-null config comes back.
    return builder().setBottomSheet(bottomSheet).build();
  }

  /** Creates a display config for requests that use an engagement panel. */
  public static InlineInstallsDisplayConfig forEngagementPanel(
      EngagementPanelDisplayConfig engagementPanel) {
    return builder().setEngagementPanel(engagementPanel).build();
  }

  /** Returns a builder for {@link InlineInstallsDisplayConfig}. */
  public static Builder builder() {
    // Each call returns a fresh builder with both configs unset.
    return new h();
  }

  /** Returns the {@link BottomSheetDisplayConfig}. */
  public abstract BottomSheetDisplayConfig bottomSheet();

  /** Returns the {@link EngagementPanelDisplayConfig}. */
  public abstract EngagementPanelDisplayConfig engagementPanel();

  /** A builder for {@link InlineInstallsDisplayConfig}. */
  abstract public static class Builder {
    public Builder() {
    }

    /** Sets {@link BottomSheetDisplayConfig} to be configured. */
    public abstract Builder setBottomSheet(BottomSheetDisplayConfig config);

    /** Sets {@link EngagementPanelDisplayConfig} to be configured. */
    public abstract Builder setEngagementPanel(EngagementPanelDisplayConfig config);

    /** Builds the {@link InlineInstallsDisplayConfig}. */
    public abstract InlineInstallsDisplayConfig autoBuild();

    /**
     * The two configs are mutually exclusive: if both are set, this logs a warning and returns
     * null, so callers must handle null. Setting neither is allowed and yields a config whose
     * accessors both return null.
     */
    public InlineInstallsDisplayConfig build() {
      InlineInstallsDisplayConfig config = this.autoBuild();
      if (config.bottomSheet() != null && config.engagementPanel() != null) {
        ErrorLogger
            .logWarning("InlineInstallsDisplayConfig cannot configure both bottomSheet and engagementPanel.");
        return null;
      } else {
        return config;
      }
    }
  }
}
