/*
 * Exports a pattern fill for ODP as an image fill. It renders a tile from the pattern style and
 * its back and fore colors, adds the tile to the presentation's images, and links that image to
 * the fill context.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;

class PatternFillApplier
{
    public static void apply(IPatternFormatEffectiveData patternFormat, OdpPictureFillFormatSerializationContext fillFormatContext, OdpSerializationContext odpSerializationContext) {
        if (patternFormat == null) {
            throw new ArgumentNullException("patternFormat");
        }
        if (fillFormatContext == null) {
            throw new ArgumentNullException("fillFormatContext");
        }
        fillFormatContext.setRotationAngle(2);
        // The cast assumes that the effective data passed in is a PatternFormatData; any other
        // implementation throws ClassCastException.
        PatternFormatData patternFormat2 = (PatternFormatData)patternFormat;
        // The result is 0 only when both colors have alpha 255. If either alpha is lower, the tile
        // is rendered with the first of the two format values below.
        int hasTransparency = ((patternFormat2.getBackColorData().getAlpha() & 0xFF) >= 0xFF && (patternFormat2.getForeColorData().getAlpha() & 0xFF) >= 0xFF) ? 0 : 1;
        odpSerializationContext.addImageFill(fillFormatContext, ((ImageCollection)odpSerializationContext.getPresentation().getImages()).addImageFromSource(PatternFormatData.renderTile(hasTransparency != 0 ? 2498570 : 137224, patternFormat.getPatternStyle(), patternFormat2.getBackColorData().toColor(), patternFormat2.getForeColorData().toColor())));
    }
}
