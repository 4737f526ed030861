/*
 * Writes one slide into an ODF presentation page element. writeSlide checks its arguments and
 * fills the page name, id, style and a drawing-page style with the background fill. It then
 * exports each shape in order, checking the interruption token between shapes, and last may add a
 * centered text frame built from version strings. Each of the three private style builders asks
 * the style factory for a new style and sets fixed graphic, paragraph or text properties on it.
 * addShapes runs the same shape export loop against any named-value factory rather than a page.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.imageutil.LicenseManager;
import com.aspose.slides.internal.odf.DrawingPageProperties;
import com.aspose.slides.internal.odf.ErrorParagraphElement;
import com.aspose.slides.internal.odf.FrameElementData;
import com.aspose.slides.internal.odf.GraphicProperties;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.OdpStyle;
import com.aspose.slides.internal.odf.PageElementData;
import com.aspose.slides.internal.odf.ParagraphProperties;
import com.aspose.slides.internal.odf.SpanElement;
import com.aspose.slides.internal.odf.TextBoxElement;
import com.aspose.slides.internal.odf.TextStyleProperties;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.LongFormatter;
import com.aspose.slides.ms.System.StringHelper;

class SlideOdpWriter {
    /**
     * Builds the graphic style for the frame in writeSlideText from the "gr" prefix and kind 9.
     * Padding is 0.05in on the left and top and 0.1in on the right and bottom, and the protected
     * attributes cover position and size.
     */
    private static OdpStyle createGraphicStyle(OdpStyleFactory styleFactory) {
        OdpStyle style = styleFactory.createStyle("gr", 9);

        // Initialize paragraph properties
        ParagraphProperties paragraphProperties = (ParagraphProperties)style.getProperties().getChild(
                "paragraph-properties").getValueElement();
        paragraphProperties.setFontIndependentLineSpacing((byte) 1);
        paragraphProperties.setWritingMode(1);

        // Initialize graphic properties
        GraphicProperties graphicProperties = (GraphicProperties)
                style.getProperties().getChild("graphic-properties").getValueElement();
        graphicProperties.setAnchorType(1);
        graphicProperties.setPaddingLeft("0.05in");
        graphicProperties.setPaddingTop("0.05in");
        graphicProperties.setPaddingRight("0.1in");
        graphicProperties.setPaddingBottom("0.1in");
        graphicProperties.setWrapOption(2);
        graphicProperties.setFitMode(2);
        graphicProperties.setDrawingMode(1);
        graphicProperties.setStrokeMode(1);
        graphicProperties.setAutoFit((byte) 1);
        graphicProperties.setVisibleFlag((byte) 1);
        graphicProperties.setProtectedAttributes("position size");
        graphicProperties.setShadow((byte) 0);

        return style;
    }

    /**
     * Paragraph style shared by every line of the frame text: 150% line height, a 1in tab distance
     * and 0in margins.
     */
    private static OdpStyle createParagraphStyle(OdpStyleFactory styleFactory) {
        OdpStyle style = styleFactory.createStyle("P", 2);

        // Configure paragraph properties
        ParagraphProperties paragraphProperties = (ParagraphProperties)
                style.getProperties().getChild("paragraph-properties").getValueElement();
        paragraphProperties.setLineHeight("150%");
        paragraphProperties.setTextAlign(5);
        paragraphProperties.setTabStopDistance("1in");
        paragraphProperties.setMarginRight("0in");
        paragraphProperties.setMarginRight("0in");
        paragraphProperties.setMarginBottom("0in");
        paragraphProperties.setMarginLeft("0in");
        paragraphProperties.setPunctuationWrap(2);
        paragraphProperties.setVerticalAlign(4);
        paragraphProperties.setWritingMode(1);

        return style;
    }

    /**
     * Text style shared by every span. It uses the same "P" prefix as the paragraph style but kind
     * 1 instead of 2.
     */
    private static OdpStyle createTextStyle(OdpStyleFactory styleFactory) {
        OdpStyle style = styleFactory.createStyle("P", 1);

        // Configure text properties
        TextStyleProperties textProperties = (TextStyleProperties)
                style.getProperties().getChild("text-properties").getValueElement();
        textProperties.setFontStyle(1);
        textProperties.setTextUnderlineType(1);
        textProperties.setColor("#ff9999");
        textProperties.setTextLineThroughType(com.aspose.slides.internal.odf.CompoundType.parseValue("none"));
        textProperties.setFontVariant(1);
        textProperties.setTextShadow("auto");
        textProperties.setTextLineThroughColor("font-color");
        textProperties.setTextPosition("0% 100");
        textProperties.setFontFamily("Calibri");
        textProperties.setFontSize("0.4in");
        textProperties.setLetterSpacing("0in");
        textProperties.setLanguage("en");
        textProperties.setCountry("US");
        textProperties.setFontPitch(1);
        textProperties.setTextShadow("0.04in 0in 0pc #000000");
        textProperties.setOutline((byte) 1);
        textProperties.setBaseline(1);
        textProperties.setShadowLevel(2);
        textProperties.setEmphasis((byte) 1);
        
        return style;
    }

    /**
     * A null shapeCollection or addShapeDelegate throws ArgumentNullException. styleFactory is not
     * checked and is first dereferenced for the interruption token on the first shape, so an empty
     * collection never touches it.
     */
    public static void addShapes(IShapeCollection shapeCollection, NamedValue.NamedValueFactory addShapeDelegate,
        OdpStyleFactory styleFactory) {
        if (shapeCollection == null) {
            throw new ArgumentNullException("shapeCollection");
        }
        if (addShapeDelegate == null) {
            throw new ArgumentNullException("addShapeDelegate");
        }

        IGenericEnumerator<IShape> enumerator = shapeCollection.iterator();
        try {
            while (enumerator.hasNext()) {
                IShape shape = enumerator.next();
                // Checked before each shape, so a requested interruption stops the export between
                // shapes, and the finally block still disposes the enumerator.
                styleFactory.getContext().getInterruptionToken().throwIfInterruptionRequested();

                ShapeOdpExporter.exportShape(shape, addShapeDelegate, styleFactory);
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

    }

    /**
     * The version strings start as LicenseManager's list. When extractSourceFormat reports
     * DISABLED and fills a non-empty buffer, the decoded buffer replaces that list, split on CR
     * LF, LF, CR or LF CR into one string per line. The single-element buffer array lets
     * extractSourceFormat hand back the bytes.
     */
    private static void writeSlideText(Slide slide, PageElementData pageElementData, OdpStyleFactory styleFactory) {
        Presentation presentation = (Presentation)slide.getPresentation();
        /// <summary>
        /// Prepare a watermark
        /// </summary>
        String[][] versionStrings = new String[1][];
        byte[][] buffer = new byte[][] {null};
        int[] flag = new int[] { 0 };
        flag[0] = Presentation.extractSourceFormat((LoadOption) presentation.getHandle(), buffer);
        byte[] data = buffer[0];
        versionStrings[0] = LicenseManager.getVersionStrings();

        if (flag[0] == LoadModeFlags.DISABLED && data != null &&
                data.length > 0) {

            versionStrings[0] = StringHelper.split(Presentation.decodeString(data),
                    new String[] { "\r\n", "\n", "\r", "\n\r" }, 0);

        }

        boolean isLicensed = LicenseManager.isLicensed();
        // True for any result other than ENABLED, including DISABLED.
        boolean flag32 = flag[0] != LoadModeFlags.ENABLED;

        if (isLicensed && flag32 && ExportOptions.getMode() != 1) {

            // Create a watermark in the center of the slide.
            SizeF size = ((SlideSize) slide.getPresentation().getSlideSize()).getSizeInternal().cloneSize();
            float width = size.getWidth();
            // Centering offsets: for a 720 by 540 slide, x = (720 - 504.8) / 2 = 107.6 and y =
            // (540 - 123.6) / 2 = 208.2, both passed through formatCentimeters. The frame's own
            // width and height are fixed at 7in and 1.7in.
            double num = (width - 504.8f) / 2.0;
            float height = size.getHeight();
            double num1 = (height - 123.6f) / 2.0;
            // Each getChild(...).getValueElement() result is cast to a concrete element type, so
            // the factory must return that type for the given name or a ClassCastException
            // follows.
            FrameElementData frameElementData = (FrameElementData)pageElementData.getChildren().getChild(
                    "frame").getValueElement();
            frameElementData.setStyleName(createGraphicStyle(styleFactory).getName());
            frameElementData.setX(OdpHelpers.formatCentimeters(num));
            frameElementData.setY(OdpHelpers.formatCentimeters(num1));
            frameElementData.setWidth("7in");
            frameElementData.setHeight("1.7in");
            TextBoxElement textBoxElement = (TextBoxElement)frameElementData.getChildFactory().getChild(
                    "text-box").getValueElement();

            // Both styles are built once and shared by every line.
            OdpStyle paragraphStyle = createParagraphStyle(styleFactory);
            OdpStyle textStyle = createTextStyle(styleFactory);

            // Adds one paragraph with one span per string. An empty array leaves the frame and
            // text box requested above with no paragraphs.
            for (int i = 0; i < versionStrings[0].length; i++) {
                String text = versionStrings[0][i];

                ErrorParagraphElement errorParagraphElement = (ErrorParagraphElement)
                        textBoxElement.getChildFactory().getChild("p").getValueElement();
                errorParagraphElement.setStyleName(paragraphStyle.getName());

                SpanElement spanElement = (SpanElement)
                        errorParagraphElement.getChildren().getChild(
                                StringHelper.concat("text:", "span")).getValueElement();
                spanElement.setStyleName(textStyle.getName());

                // The line's text is stored as the value of the span's "_TEXT" child.
                spanElement.getChildren().getChild("_TEXT").setValue(text);
            }
        }
    }

    /**
     * An unnamed slide is renamed to "Slide_" plus its index, so index 3 gives "Slide_3". The name
     * is written back to the slide itself and stays after export.
     */
    private static void writeSlideProperties(Slide slide, PageElementData pageElementData, OdpStyleFactory styleFactory) {
        if (StringHelper.isNullOrEmpty(slide.getName()))
            slide.setName(StringHelper.concat("Slide_", LongFormatter.format(slide.getSlideIndex())));

        pageElementData.setName(slide.getName());
        // The page id is "Slide-" plus the slide id, and the page style name joins the master and
        // layout names with "-".
        pageElementData.setPageId(StringHelper.format("Slide-{0}", slide.getSlideId()));

        pageElementData.setStyleName(StringHelper.concat(slide.getMasterRef().getName(), "-", slide.getLayoutRef().getName()));

        // A new drawing-page style with prefix "gp" and kind 11 is made per slide. Page number,
        // date-time, footer and header display are turned off, and background object visibility
        // follows getShowMasterShapes.
        OdpStyle style = styleFactory.createStyle("gp", 11);
        pageElementData.setPageStyle(style.getName());

        DrawingPageProperties drawingPageProperties = (DrawingPageProperties)
                style.getProperties().getChild("drawing-page-properties").getValueElement();
        drawingPageProperties.setDisplayPageNumber((byte) 0);
        drawingPageProperties.setDisplayDateTime((byte) 0);
        drawingPageProperties.setDisplayFooter((byte) 0);
        drawingPageProperties.setDisplayHeader((byte) 0);
        drawingPageProperties.setBackgroundObjectsVisible(OdpHelpers.booleanToByte(slide.getShowMasterShapes()));

        // Only hidden slides get visibility 2; for other slides it stays unset.
        if (slide.getHidden()) {
            drawingPageProperties.setVisibility(2);
        }

        // A background of type -1 falls back to the layout's background, and if that is also -1,
        // to the master's. With no layout, the slide's own background is kept.
        Background background = (Background)slide.getBackground();

        if (background.getType() == -1 && slide.getLayoutSlide() != null) {
            background = (Background)slide.getLayoutSlide().getBackground();
            if (background.getType() == -1 &&
                    slide.getLayoutSlide().getMasterSlide() != null) {
                background = (Background)slide.getLayoutSlide().getMasterSlide().getBackground();
            }
        }

        // Type 1 with fill type 0 writes fill 3 and an empty image name. Any other case converts
        // the effective fill format into the graphic properties of the same style.
        if (background.getType() == 1 &&
                background.getFillFormat().getFillType() == 0) {
            drawingPageProperties.setFill(3);
            drawingPageProperties.setFillImageName(StringHelper.EMPTY);
        } else {
            GraphicProperties graphicProperties = (GraphicProperties)
                    style.getProperties().getChild("graphic-properties").getValueElement();
                FillFormatApplier.apply(
                    background.getEffective().getFillFormat(),
                    new OdpPictureFillFormatSerializationContext(graphicProperties),
                    styleFactory.getContext());
        }
    }

    /**
     * Order matters: the page properties come first, then the shapes are added as page children,
     * and the frame from writeSlideText comes after all shapes. styleFactory is not null-checked.
     */
    public static void writeSlide(Slide slide, PageElementData pageElementData, OdpStyleFactory styleFactory) {
        if (slide == null) {
            throw new ArgumentNullException("slide");
        }
        if (pageElementData == null) {
            throw new ArgumentNullException("pageElementData");
        }

        writeSlideProperties(slide, pageElementData, styleFactory);

        IGenericEnumerator<IShape> enumerator = slide.getShapes().iterator();
        try {
            while (enumerator.hasNext()) {
                IShape shape = enumerator.next();
                styleFactory.getContext().getInterruptionToken().throwIfInterruptionRequested();

                // Unlike addShapes, the shapes go to the page's own children factory.
                ShapeOdpExporter.exportShape(shape, pageElementData.getChildren(), styleFactory);
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        writeSlideText(slide, pageElementData, styleFactory);
    }
}
