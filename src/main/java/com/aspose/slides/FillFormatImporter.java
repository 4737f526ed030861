/*
 * Fills a FillFormat from ODF drawing-page, graphic and table-cell properties. Each entry point
 * checks its arguments, reads which kind of fill the properties name, and sets the fill type,
 * rotate flag and matching sub-format. Gradient, picture and pattern details are parsed by their
 * own helpers, and solid colors from every source go through setSolidColor.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.odf.DrawingPageProperties;
import com.aspose.slides.internal.odf.GraphicProperties;
import com.aspose.slides.internal.odf.TableCellPropertiesData;
import com.aspose.slides.ms.System.StringUtil;

/**
 * Converts ODP fill elements into the presentation fill format model.
 */
class FillFormatImporter {

    /**
     * Imports fill info from drawing page properties.
     *
     * @param fillFormat fill format model to populate.
     * @param pageProperties drawing page properties model.
     * @param slideContext slide conversion context.
     */
    public static void importPageProperties(IFillFormat fillFormat, DrawingPageProperties pageProperties, OdpSlideContext slideContext) {
        if (fillFormat == null) {
            throw new ArgumentNullException("fillFormat");
        }
        if (pageProperties == null) {
            throw new ArgumentNullException("pagePropertiesContent");
        }

        // Handled page fill kinds are 4 gradient, 3 image and 2 solid; any other value leaves the
        // fill format unchanged.
        int c0 = pageProperties.getFill();

        switch (c0) {
            case 4:
                fillFormat.setFillType((byte) 2);
                fillFormat.setRotateWithShape((byte) 0);
                GradientFormatImporter.importGradient((GradientFormat) fillFormat.getGradientFormat(),
                    pageProperties.getGradientName(), slideContext);

                break;
            case 3:
                // An image with a name becomes a picture fill, and a name equal to StringUtil.NONE
                // clears the fill to type 0. Any other name keeps the current fill.
                if (OdpHelpers.hasText(pageProperties.getFillImageName())) {
                    fillFormat.setFillType((byte) 4);
                    PictureFillFormatHelper.importFill((PictureFillFormat) fillFormat.getPictureFillFormat(),
                        new FontInfo(pageProperties), slideContext);

                } else if (StringUtil.equals(pageProperties.getFillImageName(), StringUtil.NONE)) {
                    fillFormat.setFillType((byte) 0);
                }
                break;
            case 2:
                setSolidColor(fillFormat, pageProperties.getFillColor(), pageProperties.getOpacity());
                break;
        }
    }

    /**
     * Imports fill info from graphic properties.
     *
     * @param fillFormat fill format model to populate.
     * @param graphicProperties graphic properties model.
     * @param slideContext slide conversion context.
     */
    public static void importGraphicProperties(IFillFormat fillFormat, GraphicProperties graphicProperties, OdpSlideContext slideContext) {
        if (fillFormat == null) {
            throw new ArgumentNullException("fillFormat");
        }
        if (graphicProperties == null) {
            throw new ArgumentNullException("graphicProperties");
        }

        // Unlike the page path, any kind not listed below throws ArgumentOutOfRangeException.
        int c0 = graphicProperties.getFillKind();

        switch (c0) {
            case 4:
                // A gradient kind with no gradient name leaves the fill unchanged.
                if (OdpHelpers.hasText(graphicProperties.getGradientName())) {
                    fillFormat.setFillType((byte) 2);
                    fillFormat.setRotateWithShape((byte) 0);
                    GradientFormatImporter.importGradient((GradientFormat) fillFormat.getGradientFormat(),
                        graphicProperties.getGradientName(), slideContext);

                }
                break;
            case 1:
                fillFormat.setFillType((byte) 0);
                break;
            case 3:

                // Picture fills are set not to rotate with the shape, while the pattern case below
                // leaves the rotate flag as it was.
                fillFormat.setFillType((byte) 4);
                fillFormat.setRotateWithShape((byte) 0);
                PictureFillFormatHelper.importFill((PictureFillFormat) fillFormat.getPictureFillFormat(),
                    new FontInfo(graphicProperties), slideContext);

                break;
            case 5:

                fillFormat.setFillType((byte) 3);
                OdpPatternApplier.apply((PatternFormat) fillFormat.getPatternFormat(), graphicProperties, slideContext);

                break;
            case 2:
                setSolidColor(fillFormat, graphicProperties.getSolidColor(), graphicProperties.getOpacity());

                break;
            case 0:
                // Only an existing solid fill with a given color is updated
                if (fillFormat.getFillType() != 1
                    || !OdpHelpers.hasText(graphicProperties.getSolidColor())) {
                    break;
                }
                setSolidColor(fillFormat, graphicProperties.getSolidColor(), graphicProperties.getOpacity());

                break;
            default:
                throw new ArgumentOutOfRangeException();
        }
    }

    /**
     * Imports fill info from table cell properties.
     *
     * @param fillFormat fill format model to populate.
     * @param tableCellPropertiesContent table cell properties model.
     * @param slideContext slide conversion context.
     */
    public static void importTableCellProperties(IFillFormat fillFormat, TableCellPropertiesData tableCellPropertiesContent, OdpSlideContext slideContext) {
        if (fillFormat == null) {
            throw new ArgumentNullException("fillFormat");
        }
        if (tableCellPropertiesContent == null) {
            throw new ArgumentNullException("tableCellPropertiesContent");
        }


        // A background color wins over a background image. The image is used only when it carries
        // a fill color, and with neither the fill is left unchanged.
        if (OdpHelpers.hasText(tableCellPropertiesContent.getBackgroundColor())) {
            // Cell properties supply no opacity here, so null is passed.
            setSolidColor(fillFormat, tableCellPropertiesContent.getBackgroundColor(), null);

        } else if (tableCellPropertiesContent.getBackgroundImage() != null
            && OdpHelpers.hasText(tableCellPropertiesContent.getBackgroundImage().getFillColor())) {
            fillFormat.setFillType((byte) 4);
            fillFormat.setRotateWithShape((byte) 0);
            PictureFillFormatHelper.importCellFill((PictureFillFormat) fillFormat.getPictureFillFormat(),
                tableCellPropertiesContent.getBackgroundImage(), slideContext);

        }
    }

    /**
     * Sets a solid fill using a hex color and an optional opacity percentage.
     */
    private static void setSolidColor(IFillFormat fillFormat, String hexColor, String opacity) {
        // Always switches the fill to solid and stores a copy of the color parsed from hexColor.
        fillFormat.setFillType((byte) 1);
        ((ColorFormat) fillFormat.getSolidFillColor()).setColorValue(OdpHelpers.parseColorOrDefault(hexColor).copy());

        if (OdpHelpers.hasText(opacity)) {
            int o = OdpHelpers.parsePercentInt(opacity);

            // Only opacities from 0 to 99 add transform 5, with the value as a fraction: 40 adds
            // 0.4, while 100 and out-of-range values add nothing.
            if (o < 100 && o >= 0) {
                fillFormat.getSolidFillColor().getColorTransform().add(5, (float) o / 100.0f);
            }
        }
    }

}
