/*
 * Holds the default portion format for math text, plus helpers that turn fill and line formats
 * into rendering state. The static initializer builds one shared PortionFormat from the default
 * font, and getMathFormat hands out copies of it. renderLine ties the helpers together: it builds
 * line settings with buildLineNode, attaches a fill state from buildFillNode, and passes a
 * one-segment path to the context shape's renderer.
 */
package com.aspose.slides;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.DoubleUtils;

class MathFormatDefaults {

    /**
     * Built once in the static initializer and never returned directly; getMathFormat copies it so
     * callers cannot change the shared default.
     */
    private static final PortionFormat mathFormat;

    static {
        Font eqFont = createDefaultFontInfo();
        // The same FontData, named after the default font's family, is used for both Latin and
        // East Asian text.
        FontData fontData = new FontData(eqFont.getFamily().getName());

        mathFormat = new PortionFormat();
        mathFormat.setLatinFont(fontData);
        mathFormat.setEastAsianFont(fontData);
        mathFormat.setFontHeight(eqFont.getEmSize());
        mathFormat.setFontItalic(eqFont.isGdiCompatible() ? (byte) 1 : (byte) 0);
    }

    // Default font used for math text.
    static Font createDefaultFontInfo() {
        return new Font("Cambria Math", 18.0F, 2, 3);
    }

    static Color2 toFillColor(ColorFormat color) {
        return color.resolveColor();
    }

    static ShapeFillState buildFillNode(Color2 fillColor, LineFillFormat fill,
                                        MathTextContext context, float scale, GraphicsPath path) {
        // Starts with an empty color. Each branch below either sets a fill type and color on this
        // node or returns a different object.
        ShapeFillState node = new ShapeFillState(Color2.Empty.copy());

        // Without a fill format, the fallback color is used as a solid fill. Alpha is kept, and
        // each channel, masked to 0..255, is multiplied by scale and rounded, so red 200 with
        // scale 0.5 becomes 100.
        if (fill == null) {
            node.setFillType((byte) 1);
            node.setFillColor(Color2.fromArgbValues((fillColor.getAlpha() & 0xFF),
                    TypeUtil.roundToInt((fillColor.getRed() & 0xFF) * scale, 13),
                    TypeUtil.roundToInt((fillColor.getGreen() & 0xFF) * scale, 13),
                    TypeUtil.roundToInt((fillColor.getBlue() & 0xFF) * scale, 13)).copy());
            return node;
        }

        // The node's fill type mirrors the format's, except in the default branch, which overrides
        // it to 1. Type 0 keeps the empty color.
        node.setFillType((byte) fill.getFillType());
        switch (fill.getFillType()) {
            case 0:
                break;
            case 1:
                // The resolved solid color replaces the fallback and is scaled as in the null
                // case. The result is written back into fillColor via copyTo before being copied
                // into the node.
                fillColor = toFillColor((ColorFormat) fill.getSolidFillColor()).copy();
                Color2.fromArgbValues((fillColor.getAlpha() & 0xFF),
                        TypeUtil.roundToInt((fillColor.getRed() & 0xFF) * scale, 13),
                        TypeUtil.roundToInt((fillColor.getGreen() & 0xFF) * scale, 13),
                        TypeUtil.roundToInt((fillColor.getBlue() & 0xFF) * scale, 13)).copyTo(fillColor);
                node.setFillColor(fillColor.copy());
                break;
            case 2:
            case 3:
            case 4:
                // Types 2, 3 and 4 discard node and return a fill state built from the path's
                // bounding rectangle and the fill format, so path must be non-null for them. The
                // other branches ignore path.
                RectangleF bounds = path.getPath().cloneRect();
                return new ShapeFillState(new ShapeRenderContext(new ShapeFrame(
                        bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight(),
                        (byte) 0, (byte) 0, 0.0F),
                        new PdfByteString(), null, context.getOptions().getSettings(), null), fill);
            default:
                node.setFillType((byte) 1);
                node.setFillColor(Color2.fromArgbValues((fillColor.getAlpha() & 0xFF),
                        TypeUtil.roundToInt((fillColor.getRed() & 0xFF) * scale, 13),
                        TypeUtil.roundToInt((fillColor.getGreen() & 0xFF) * scale, 13),
                        TypeUtil.roundToInt((fillColor.getBlue() & 0xFF) * scale, 13)).copy());
                break;

        }
        return node;
    }

    static LineFormatSettings buildLineNode(Color2 fallbackColor, LineFormat line,
                                            MathTextContext context, float fallbackWidth) {
        // lineColor is a copy, so copyTo below never changes the caller's color; fallbackColor
        // itself is only reassigned locally.
        Color2 lineColor = fallbackColor.copy();
        float scale = fallbackWidth;

        if (line != null) {
            // A NaN width on the line keeps fallbackWidth; any other width replaces it.
            if (!DoubleUtils.isNaN(line.getWidth())) {
                scale = (float) line.getWidth();
            }

            // Fill type 0 gives an empty color and type 1 the resolved solid color; any other type
            // keeps the fallback color.
            switch (line.getFillFormat().getFillType()) {
                case 0:
                    fallbackColor = Color2.Empty;
                    break;
                case 1:
                    fallbackColor = toFillColor((ColorFormat) line.getFillFormat().getSolidFillColor());
                    break;
            }

            fallbackColor.copyTo(lineColor);
        }

        LineFormatSettings node = new LineFormatSettings(lineColor.copy(), scale);
        // The scale field is set to 72 after construction, whatever width was passed in.
        node.scale = 72.0F;
        applyLineStyle(node, line);

        return node;
    }

    static void renderLine(PointF2 start, PointF2 end, Color2 defaultColor, LineFormat line, MathTextContext context) {
        // A line with no fill draws nothing. line must be non-null because it is dereferenced
        // here.
        if (line.getFillFormat().getFillType() == 0) {
            return;
        }

        // The width falls back to 1 when the line's own width is NaN. The fill node gets scale 1,
        // so its color channels stay unchanged.
        LineFormatSettings lineNode = buildLineNode(defaultColor.copy(), line, context, 1f);

        GraphicsPath path = new GraphicsPath();
        try {
            path.addLine(start.copy(), end.copy());

            lineNode.fillContext = buildFillNode(defaultColor.copy(),
                    (LineFillFormat) line.getFillFormat(),
                    context,
                    1f,
                    path);

            // The deep clone is what gets rendered, while the original path is disposed in the
            // finally block even when building or rendering throws.
            GraphicsPath outlinePath = (GraphicsPath) path.deepClone();

            context.getShape().render(outlinePath, lineNode, new ShapeFillState(Color2.Empty.copy()));
        } finally {
            path.dispose();
        }
    }


    private static void applyLineStyle(LineFormatSettings node, ILineFormat line) {
        // The cap style is reset to 0 before the null check, so a null line still gets this
        // default and keeps the node's dash style.
        node.setCapStyle((byte) 0);
        if (line == null) {
            return;
        }

        node.setDashStyle(line.getDashStyle());
        // A cap style of -1 leaves the default 0 in place.
        if (line.getCapStyle() != -1) {
            node.setCapStyle(line.getCapStyle());
        }
    }

    static PortionFormat getMathFormat() {
        return mathFormat.copy();
    }
}
