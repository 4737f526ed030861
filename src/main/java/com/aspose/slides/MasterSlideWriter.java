/*
 * Exports a master slide, and each of its layouts that some slide uses, as ODF master-page
 * entries. writeMasterSlide renames the master and creates its master page and page style.
 * resetPageProperties then clears the header, footer, page-number and date-time flags,
 * writePageProperties writes the background and master-shape visibility, and the shapes are added
 * last. Each layout used by at least one presentation slide gets the same steps under its own
 * renamed master page, with the interruption token checked once per layout.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

class MasterSlideWriter {
    static void writePageProperties(IBaseSlide slide, com.aspose.slides.internal.odf.StyleElement pageStyle, OdpSerializationContext context) {
        IBackground background = slide.getBackground();
        // Only layout slides fall back: a background of type -1 is replaced by the master's
        // background, and the layout's own background is kept when it has no master.
        if (TypeUtil.isInstanceOfType(slide, ILayoutSlide.class)) {
            if (background.getType() == -1) {
                final ILayoutSlide layoutSlide = (ILayoutSlide) slide;
                if (layoutSlide.getMasterSlide() != null) {
                    background = layoutSlide.getMasterSlide().getBackground();
                }
            }
        }

        com.aspose.slides.internal.odf.DrawingPageProperties properties = null;
        // Takes the first drawing-page-properties entry on the style and stops, so a new entry is
        // made only when the style has none.
        for (com.aspose.slides.internal.odf.NamedValue element : pageStyle.getNamedValues()) {
            if ("drawing-page-properties".equals(element.getName())) {
                properties = (com.aspose.slides.internal.odf.DrawingPageProperties) element.getValue();
                break;
            }
        }

        if (properties == null) {
            properties = (com.aspose.slides.internal.odf.DrawingPageProperties) pageStyle.getFactory().create("drawing-page-properties").getValue();
        }

        // The flag is written as 1 when master shapes are shown and 0 otherwise.
        properties.setBackgroundObjectsVisible(slide.getShowMasterShapes() ? (byte) 1 : (byte) 0);

        // Writes the effective fill of the chosen background, not the slide's own fill settings.
        FillFormatApplier.apply(background.getEffective().getFillFormat(), new OdpPictureFillFormatSerializationContext(properties), context);
    }

    public static void writeMasterSlide(MasterSlide slide, com.aspose.slides.internal.odf.MasterStylesElement masterStylesElement, com.aspose.slides.internal.odf.DocumentStyles frameDefaults, MasterPageExportContext context, OdpStyleFactory factory) {
        // Renames the master slide in place from the context's master number, so master number 2
        // leaves the slide named "Master2" after export.
        slide.setName(StringHelper.format("Master{0}", context.getMasterNumber()));
        com.aspose.slides.internal.odf.MasterPageData masterPageData = (com.aspose.slides.internal.odf.MasterPageData) masterStylesElement.getChildFactory().create("master-page").getValue();
        masterPageData.setPageLayoutName(context.getPageLayoutName());
        // The master page is named after the new slide name, e.g. "Master2-Slide".
        masterPageData.setName(StringHelper.format("{0}-Slide", slide.getName()));

        com.aspose.slides.internal.odf.StyleElement pageStyle = context.createPageStyle();
        masterPageData.setStyleName(pageStyle.getName());
        // Display flags are cleared before writePageProperties runs on the same style.
        resetPageProperties(pageStyle);

        writePageProperties(slide, pageStyle, factory.getContext());
        SlideOdpWriter.addShapes(slide.getShapes(), masterPageData.getChildren(), factory);

        // Layouts are numbered by their position in the master's list, including those without
        // slides, so the exported numbers can skip values.
        for (int i = 0; i < slide.getLayoutSlides().size(); i++) {
            ILayoutSlide layoutSlide = slide.getLayoutSlides().get_Item(i);
            // Checked once per layout, so a long export can be stopped between layouts.
            context.getExportContext().getInterruptionToken().throwIfInterruptionRequested();
            // Layouts that no slide uses get no master page.
            if (hasSlideForLayout(slide, layoutSlide, context)) {
                com.aspose.slides.internal.odf.MasterPageData layoutMasterPageData = (com.aspose.slides.internal.odf.MasterPageData) masterStylesElement.getChildFactory().create("master-page").getValue();
                layoutMasterPageData.setPageLayoutName(masterPageData.getPageLayoutName());

                // Strips everything up to and including the first '-', but only when that '-' is
                // not the first character. Example: at index 0, "Old-Title Only" becomes "Title
                // Only" and then "Layout1-<type>-Title-Only", with spaces replaced by '-'. The
                // layout slide keeps this new name after export.
                int delimiterIndex = StringHelper.indexOf(layoutSlide.getName(), "-");
                if (delimiterIndex > 0) {
                    layoutSlide.setName(StringHelper.substringFrom(layoutSlide.getName(), delimiterIndex + 1));
                }
                layoutSlide.setName(StringHelper.format("Layout{0}-{1}-{2}", i + 1, com.aspose.slides.internal.odf.SlideLayoutTypeConverter.formatLayoutType(layoutSlide.getLayoutType()), StringHelper.replace(layoutSlide.getName(), " ", "-")));

                // Example: master "Master2" with the layout above gives the master page
                // "Master2-Layout1-<type>-Title-Only".
                layoutMasterPageData.setName(StringHelper.format("{0}-{1}", slide.getName(), layoutSlide.getName()));
                com.aspose.slides.internal.odf.StyleElement layoutPageStyle = context.createPageStyle();
                layoutMasterPageData.setStyleName(layoutPageStyle.getName());
                resetPageProperties(layoutPageStyle);

                writePageProperties(layoutSlide, layoutPageStyle, factory.getContext());
                SlideOdpWriter.addShapes(layoutSlide.getShapes(), layoutMasterPageData.getChildren(), factory);
            }
        }
    }

    /**
     * Creates a drawing-page-properties entry through the style's factory and sets its header,
     * footer, page-number and date-time display flags to 0.
     */
    static void resetPageProperties(com.aspose.slides.internal.odf.StyleElement pageStyle) {
        com.aspose.slides.internal.odf.DrawingPageProperties properties = (com.aspose.slides.internal.odf.DrawingPageProperties) pageStyle.getFactory().create("drawing-page-properties").getValue();
        properties.setDisplayHeader((byte) 0);
        properties.setDisplayFooter((byte) 0);
        properties.setDisplayPageNumber((byte) 0);
        properties.setDisplayDateTime((byte) 0);
    }

    /**
     * Scans every presentation slide in order and returns true at the first one whose master and
     * layout are these exact objects, compared by reference; a presentation without slides gives
     * false.
     */
    private static boolean hasSlideForLayout(MasterSlide masterSlide, ILayoutSlide layoutSlide, MasterPageExportContext context) {
        IGenericEnumerator<ISlide> enumerator = context.getExportContext().getPresentation().getSlides().iterator();
        try {
            while (enumerator.hasNext()) {
                Slide originalSlide = (Slide) enumerator.next();
                if (originalSlide.getMasterSlide() == masterSlide && originalSlide.getLayoutSlide() == layoutSlide) {
                    return true;
                }
            }
        } finally {
            // Runs on both the early return and the normal exit, so the enumerator is disposed
            // either way when it is disposable.
            if (TypeUtil.canCastTo(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        return false;
    }
}
