/*
 * Copies a hatch from the master styles onto a pattern fill. The hatch is found by the graphic
 * properties' fill style name, its color becomes the foreground color, and its style, rotation and
 * distance choose the pattern style. When the name is blank or missing from the master hatch
 * table, the pattern is left as it was.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.odf.GraphicProperties;
import com.aspose.slides.internal.odf.OdfShadow;

class OdpPatternApplier
{
    public static void apply(final PatternFormat patternFormat, final GraphicProperties graphicProperties, final OdpSlideContext odpSlideContext) {
        if (patternFormat == null) {
            throw new ArgumentNullException("patternFormat");
        }
        if (graphicProperties == null) {
            throw new ArgumentNullException("graphicProperties");
        }
        // Returns before any change, so a fill with no style name keeps its current pattern.
        if (!OdpHelpers.hasText(graphicProperties.getFillStyleName())) {
            return;
        }
        if (!odpSlideContext.getMasterStyles().getHatches().containsKey(graphicProperties.getFillStyleName())) {
            return;
        }
        final OdfShadow shadow = (OdfShadow)odpSlideContext.getMasterStyles().getHatches().get_Item(graphicProperties.getFillStyleName());
        ((ColorFormat)patternFormat.getForeColor()).setColorValue(OdpHelpers.parseColorOrDefault(shadow.getColor()).toColor());
        // The style is reset first, so rotations that no branch below covers (for style 1,
        // negative values or values above 3600) end with style 0.
        patternFormat.setPatternStyle((byte)0);
        applyPatternStyle(patternFormat, shadow);
    }
    
    private static void applyPatternStyle(final PatternFormat patternFormat, final OdfShadow odfShadow) {
        final int rotation = odfShadow.getRotation();
        final double parseLength = OdpHelpers.parseLength(odfShadow.getDistance());
        // Example for style 1: rotation 900 with a distance that parses to 10 gives 20, and to 30
        // gives 50. Rotation 450 gives 22 and rotation 1800 gives 21, whatever the distance.
        if (odfShadow.getStyle() == 1) {
            if (rotation == 0 || rotation == 3600) {
                patternFormat.setPatternStyle((byte)((parseLength < 25.0) ? 19 : 49));
            }
            else if (rotation == 900) {
                patternFormat.setPatternStyle((byte)((parseLength < 25.0) ? 20 : 50));
            }
            else if (rotation > 0 && rotation < 900) {
                patternFormat.setPatternStyle((byte)22);
            }
            else if (rotation > 900) {
                if (rotation < 3600) {
                    patternFormat.setPatternStyle((byte)21);
                }
            }
        }
        else {
            // For any style other than 1, rotation 900 gives 51 below a distance of 25 and 34
            // otherwise. Every other rotation gives 54.
            patternFormat.setPatternStyle((byte)((rotation == 900) ? ((parseLength < 25.0) ? 51 : 34) : 54));
        }
    }
}
