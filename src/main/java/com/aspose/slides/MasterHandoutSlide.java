package com.aspose.slides;

import com.aspose.slides.exceptions.NotSupportedException;

/**
 * Represents Master Handout Slide.
 */
public class MasterHandoutSlide extends BaseSlide implements IMasterHandoutSlide {
    private MasterHandoutSlideHeaderFooterManager headerFooterManager;
    private MasterSettings masterSettings;
    private TextStyleSet textStyles;

    /// <exclude/>
    final MasterSettings getMasterSettings() {
        if (masterSettings == null) {
            masterSettings = new MasterSettings();
        }
        return masterSettings;
    }

    private final MasterThemeManager themeManager;

    /// <exclude/>
    MasterHandoutSlide(PlaceholderHelper2 ph) {
        super(ph);

        // The fields have no initializers, and the lazy getters may already have filled them if
        // they were called from within super(ph). These checks keep such instances instead of
        // replacing them.
        if (masterSettings == null) {
            masterSettings = new MasterSettings();
        }
        if (textStyles == null) {
            textStyles = new TextStyleSet();
        }

        // The owner is set on the settings whichever path created them, whether the constructor or
        // an earlier lazy getter.
        masterSettings.setOwner(this);

        themeManager = new MasterThemeManager(this);
    }

    @Override
    public BaseSlideSettings getTextStylesBase() {
        if (textStyles == null) {
            textStyles = new TextStyleSet();
        }
        return textStyles;
    }

    /**
     * Retrieves Header/Footer/Date/SlideNumber manager for current slide.
     *
     * @return Instance of Header/Footer/Date/SlideNumber manager for current slide.
     */
    @Override
    public final IMasterHandoutSlideHeaderFooterManager getHeaderFooterManager() {
        if (headerFooterManager == null) {
            headerFooterManager = new MasterHandoutSlideHeaderFooterManager(this);
        }
        return headerFooterManager;
    }

    /// <summary>
    /// <p>Determines if master shapes are shown on this slide.</p>
    /// </summary>
    @Override
    public boolean getShowMasterShapes() {
        // A handout master has no master above it, so this is always false.
        return false;
    }

    @Override
    public final IMasterThemeManager getThemeManager() {
        return themeManager;
    }

    @Override
    public MasterSettingsBase getMasterSettingsBase() {
        if (masterSettings == null) {
            masterSettings = new MasterSettings();
        }
        return masterSettings;
    }

    /// <summary>
    /// <p>Determines if master shapes are shown on this slide.</p>
    /// </summary>
    /// <param name="value">Determines if master shapes are shown on this slide.</param>
    @Override
    public void setShowMasterShapes(boolean value) {
        // Only true is rejected. Passing false matches the fixed value, so it is accepted and has
        // no effect.
        if (value) {
            throw new NotSupportedException("MasterHandoutSlide doesn't contain another master slide and doesn't support this setter.");
        }
    }

    /// <exclude/>
    final TextStyleSet getTextStyles() {
        if (textStyles == null) {
            textStyles = new TextStyleSet();
        }
        return textStyles;
    }
}
