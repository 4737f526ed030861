/*
 * Fills a master slide from parsed ODF master-page data: it copies the name to the slide and to
 * its override theme, and applies the page style when a style name is present. It then sets a
 * placeholder index tracker as the context owner before passing each child element to the shape
 * applier, and calls finishLoading last.
 */
package com.aspose.slides;

class MasterPageLoader {
    public static void load(final MasterSlide slide, final com.aspose.slides.internal.odf.MasterPageData masterPageElement, final OdpSlideContext context) {
        slide.setName(masterPageElement.getName());
        slide.getThemeManager().getOverrideTheme().setName(masterPageElement.getName());

        if (OdpHelpers.hasText(masterPageElement.getStyleName())) {
            PageStyleReader.applyPageStyle(slide, masterPageElement.getStyleName(), context);
        }

        // Reading shapes
        context.setOwner(new PlaceholderIndexTracker(slide, null));
        for (com.aspose.slides.internal.odf.NamedValue shapeElement : masterPageElement.getElements()) {
            ShapeOdfApplier.applyNamedValue((ShapeCollection) slide.getShapes(), shapeElement, context);
        }

        // Runs only after the shape loop, so every shape from the master page already exists when
        // loading is completed.
        slide.finishLoading();
    }
}
