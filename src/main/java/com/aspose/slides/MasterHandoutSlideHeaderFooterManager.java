/*
 * Adds a header, footer, slide number or date placeholder to a master handout slide, but only when
 * the slide does not already have one of that type. Creation is handed to PlaceholderHelper2, with
 * a fixed shape name for each type code.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;

/**
 * Represents Header/Footer/Date/SlideNumber Manager for Master HandoutSlide.
 */
public class MasterHandoutSlideHeaderFooterManager extends BaseHandoutNotesSlideHeaderFooterManager
        implements IMasterHandoutSlideHeaderFooterManager {
    /**
     * Kept as the concrete MasterHandoutSlide so addPlaceholder can pass it to the
     * PlaceholderHelper2 calls.
     */
    private final MasterHandoutSlide slide;

    /// <exclude/>
    MasterHandoutSlideHeaderFooterManager(MasterHandoutSlide slide) {
        super(slide);

        this.slide = slide;
    }

    @Override
    public void addPlaceholder(byte placeholderType) {
        // An already present type returns here, so repeated calls never add a second shape of the
        // same type.
        if (hasPlaceholder(placeholderType)) {
            return;
        }

        switch (placeholderType) {
            case 7:
                PlaceholderHelper2.addHeaderPlaceholder(slide, "Header Placeholder 1");
                break;
            case 6:
                PlaceholderHelper2.addFooterPlaceholder(slide, "Footer Placeholder 3");
                break;
            case 5:
                PlaceholderHelper2.addSlideNumberPlaceholder(slide, "Slide Number Placeholder 4");
                break;
            case 4:
                PlaceholderHelper2.addDatePlaceholder(slide, "Date Placeholder 2");
                break;
            default:
                // Only codes 4 to 7 are handled; for example, 3 or 8 throws here.
                throw new ArgumentOutOfRangeException("placeholderType");
        }
    }
}
