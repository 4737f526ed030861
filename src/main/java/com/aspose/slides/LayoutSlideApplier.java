/*
 * Copies a layout slide's state into a SlideLayoutData object: timeline and build lists, shapes,
 * color map override, transition, layout type, text style flags and the values held in
 * LayoutSlideSettings. Each step reads from the layout slide or its settings and hands the result
 * to the data object or to objects its factories create.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.SlideLayoutData;

class LayoutSlideApplier {
    public static void applyLayout(ILayoutSlide layoutSlide, SlideLayoutData slideLayoutData,
            SlideComponentRegistry slideComponentRegistry) {

        LayoutSlideSettings layoutSlideSettings = ((LayoutSlide) layoutSlide).getLayoutSettings();

        // The timing object is created when absent, since the timeline writing and both list
        // setters below go through getTiming().
        if (slideLayoutData.getTiming() == null) {
            slideLayoutData.getTimingFactory().create();
        }

        ShapeContext shapeContext = new ShapeContext(slideComponentRegistry.getSettings(),
                slideComponentRegistry.getShapeIds());
        TimeLineHelper.writeTimeLine(layoutSlide.getTimeline(), layoutSlide.getShapes(), slideLayoutData.getTiming(),
                shapeContext);

        slideLayoutData.getTiming().getTimeNodeListSetter().set(layoutSlideSettings.getTimeNodeList());
        slideLayoutData.getTiming().getBuildListSetter().set(layoutSlideSettings.getBuildList());

        ShapeLayoutApplier.apply(layoutSlide, slideLayoutData.getCommonSlideData(), slideComponentRegistry);

        ThemeApplier.applyColorMapOverride(((BaseThemeManager) layoutSlide.getThemeManager()).getColorMapOverride(),
                slideLayoutData.getClrMapOvrFactory().create());

        SlideTransitionApplier.apply(layoutSlide.getSlideShowTransition(), slideLayoutData.getTransitionFactory(),
                slideComponentRegistry.getOwner());

        slideLayoutData.setType(layoutSlide.getLayoutType());
        slideLayoutData.setShowMasterSp(layoutSlide.getShowMasterShapes());

        TextStyleFlagsCopier.applyFlags(layoutSlideSettings.getFormat(), slideLayoutData.getHfFactory());

        // Settings map by position: background to the extension list, visible to showMasterPhAnim,
        // text to matchingName, locked to preserve and followMaster to userDrawn.
        slideLayoutData.getExtLstSetter().set(layoutSlideSettings.getBackground());

        slideLayoutData.setShowMasterPhAnim(layoutSlideSettings.isVisible());

        slideLayoutData.setMatchingName(layoutSlideSettings.getText());
        slideLayoutData.setPreserve(layoutSlideSettings.isLocked());
        slideLayoutData.setUserDrawn(layoutSlideSettings.isFollowMaster());
    }
}
