/*
 * Emits PDF content for strokes, fills and images by combining the graphics-state writer reached
 * through the context with pattern and image objects from the resource manager. paintShape sets
 * stroke color, width, cap, join, an optional miter limit and a dash pattern scaled by line width.
 * applyColor chooses a pattern resource for non-solid paints and an RGB color for solid ones.
 * drawImage wraps a placement matrix and a Do operator in q/Q, so the image transform does not
 * outlast the call.
 */
package com.aspose.slides.internal.pattern;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.binary.BinaryUtils;
import com.aspose.slides.internal.codecs.ImageInfo;
import com.aspose.slides.internal.codecs.ImageResource;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.drawing3.Paint2;
import com.aspose.slides.internal.drawing3.Pen;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.drawing3.SolidBrush;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.ms.Color2;
import com.aspose.slides.internal.pdfwriter.PdfContext;
import com.aspose.slides.internal.pdfwriter.PdfObject;
import com.aspose.slides.internal.pdfwriter.PdfStream;
import com.aspose.slides.internal.pdfwriter.PdfStreamWriter;
import com.aspose.slides.internal.pdfwriter.ResourceManager;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.SystemArray;

/**
 * Paints drawn shapes into PDF content streams.
 *
 * <p>Responsible for applying colors, strokes and path operations for vector shapes
 * during export.</p>
 */
public class ShapePainter {
    private final PdfContext context;

    /**
     * Configures stroke state for the next path; the dash step at the end depends on the cap code
     * computed here.
     */
    public final void paintShape(Pen pen) {
        Paint2 p = pen.getBrush();

        // true selects the stroke operators, CS/SCN or RG, rather than the fill ones.
        applyColor(p, true);

        //Set line width
        context.getResources().writeLineWidth(pen.getMiterLimit(), writer);

        //Set line cap type
        int value = getEndArrowType(pen);
        // The cap code comes from compound style, falling back to line join, with 1 and 2 swapped;
        // e.g. compound style 0 and line join 1 give J value 2.
        context.getResources().writeLineCap(value, writer);

        //Set line join type
        int joinValue = getStartArrowType(pen);
        // The join code maps alignment 1 to 2 and alignment 2 to 1; any other alignment gives 0.
        context.getResources().writeLineJoin(joinValue, writer);

        //Set miter limit
        if (pen.getAlignment() == 3) {
            // Alignment 3 gives join code 0 above, and only then is the miter limit written, with
            // pen.getWidth() as its value.
            context.getResources().writeMiterLimit(pen.getWidth(), writer);
        }
        //Set dasharray
        if (pen.getDashStyle() == 0) {
            // Dash style 0 writes no d operator, so the stream keeps whatever dash pattern was
            // already in effect.
            return;
        }
        int endCapRule = 0;
        // endCap 2 can switch the cap to 1 only when the code above is 0, so the flag passed below
        // is true exactly when the final cap is nonzero.
        if (value == 0) {
            endCapRule = getFillRuleCode(pen);
            context.getResources().writeLineCap(endCapRule, writer);
        }
        writeDash(buildDashArray(pen, (value != 0 || endCapRule != 0)), pen.getDashOffset(), writer);
    }

    private final ResourceManager resources;
    private final PdfStream writer;


    public final void applyColor(Paint2 paint, boolean useStrokeColor) {
        if (paint.getKind() != 0) {
            PdfObject pattern = resources.getPatternResource(paint, context.getResources().getState().getCtm().copy());
            context.getResources().writeColorSpace(ColorSpace.getPattern(), useStrokeColor, writer);
            writer.writeTriple("/{0} {1}", pattern.getResourceName(), useStrokeColor ? "SCN" : "scn");
        } else {
            applyOpaqueColor((SolidBrush) paint, useStrokeColor);
        }
    }

    private void applyOpaqueColor(SolidBrush brush, boolean useStrokeColor) {
        Color2 value = brush.getBrush();

        // TransparencyState writes both alphas as 1.0 under PDF/A, so a translucent color is
        // replaced by Color2.blend with opaque white before it reaches writeColor.
        if (context.isPdfA() && (brush.getBrush().getAlpha() < 255))
            value = Color2.blend(value, new Color2(255, 255, 255, 255));

        context.getResources().writeColor(value, useStrokeColor, writer);
    }

    public final void drawImage(byte[] ImageBuf, ImageResource resource, RectangleF r, ImageInfo info, boolean invert) {
        // Saved so that the cm written below is undone by the matching restore at the end.
        context.getResources().saveState(writer);

        PdfByteString m;
        //Create image transform
        if (invert) {
            // e.g. r = (10, 20, 100, 50) gives [100 0 0 -50 10 70], mapping the unit square's y =
            // 0 to 70 and y = 1 to 20, a vertical flip compared with the other branch.
            m =
                    new PdfByteString(r.getWidth(), 0,
                            0, -r.getHeight(),
                            r.getX(),
                            r.getY() + r.getHeight());
        } else {

            m = new PdfByteString(r.getWidth(), 0, 0, r.getHeight(), r.getX(), r.getY());
        }

        // A large translation may be split into several cm steps; together they amount to the same
        // transform as m.
        context.getResources().writeTiledMatrix(m, writer);


        PdfObject value = resources.getImageResource(ImageBuf, resource, info);
        writer.writeKeyValue("/{0} Do", value.getResourceName());

        //Restore graphics state
        context.getResources().restoreState(writer);
    }


    private static void adjustDashPattern(Pen pen, float[] data, boolean isInvertAxisY) {

        // w is the pen's getMiterLimit value, the one passed to writeLineWidth, floored at 1, so
        // the dash entries are in line-width units.
        float w = MathHelper.max(pen.getMiterLimit(), 1);

        // Even entries are dashes and odd entries are gaps. With the flag, each dash loses one
        // unit and each gap gains one, which keeps the period while offsetting caps that extend
        // every dash by half a width at each end; e.g. [3,1] with w = 2 gives [4,4] with the flag
        // and [6,2] without it.
        for (int i = 0; i < data.length; i++) {
            if (BinaryUtils.isOdd(i)) {
                //odd
                data[i] = (data[i] +
                        (isInvertAxisY ? 1 : 0)) * w;
            } else {
                data[i] = (data[i] -
                        ((isInvertAxisY ? 1 : 0))) * w;
            }
        }
    }


    /**
     * Writes the dash array followed by the phase and the d operator.
     */
    private static void writeDash(float[] dashArray, float dashOffset, PdfStream writer) {
        writer.writeFloats(dashArray);
        writer.writeRaw(" ");
        writer.writeRaw(PdfStreamWriter.formatReal(dashOffset));
        writer.writeRaw(" d ");
    }

    private static final float[] _empty = new float[0];

    /**
     * Base patterns in line-width units for dash styles 1 to 4; they are shared across all calls.
     */
    private static final float[] dash_3_1 = new float[] {
            3,
            1
    };

    private static final float[] dash_1_1 = new float[] {
            1,
            1
    };

    private static final float[] dash_3_1_1_1 = new float[] {
            3,
            1,
            1,
            1
    };

    private static final float[] dash_3_1_1_1_1_1 = new float[] {
            3,
            1,
            1,
            1,
            1,
            1
    };

    private static float[] buildDashArray(Pen pen, final boolean isInvertAxisY) {
        float[] array;
        switch (pen.getDashStyle()) {
            case 0:
                array = _empty;
                break;

            case 1:
                array = dash_3_1;
                break;

            case 2:
                array = dash_1_1;
                break;

            case 3:
                array = dash_3_1_1_1;
                break;

            case 4:
                array = dash_3_1_1_1_1_1;
                break;

            case 5:
                array = pen.getDashPattern();
                break;

            // Styles outside 0 to 5 throw here. Style 0 would give an empty array, but paintShape
            // returns before it calls this method.
            default:
                throw new InvalidOperationException("Unknown dash style.");
        }
        // adjustDashPattern rewrites its array in place, so it must not receive the static dash
        // arrays or the pen's own pattern directly.
        float[] newArray = TypeUtil.castTo(SystemArray.wrapVector(array).deepClone(), float[].class);
        adjustDashPattern(pen, newArray, isInvertAxisY);

        return newArray;
    }

    /**
     * Initializes shape painter with shared writer and rendering services.
     *
     * @param context PDF rendering context
     * @param resources PDF resource manager
     * @param writer target content stream writer
     */
    public ShapePainter(PdfContext context,
                        ResourceManager resources, PdfStream writer) {
        this.context = context;
        this.resources = resources;
        this.writer = writer;
    }

    private static int getStartArrowType(Pen pen) {


        switch (pen.getAlignment()) {
            case 1:
                return 2;
            case 2:
                return 1;
            default:
                return 0;
        }

    }

    private static int getEndArrowType(Pen pen) {
        // Compound style 1 or 2 decides the cap code on its own; line join is consulted only for
        // other values.
        switch (pen.getCompoundStyle()) {
            case 1:
                return 2;
            case 2:
                return 1;
            default:
                switch (pen.getLineJoin())
				{
					case 1:
						return 2;
					case 2:
						return 1;
					default:
						return 0;
				}
        }
    }

    /**
     * Returns 1 only for endCap 2; paintShape uses this as the cap code when the compound-style
     * and line-join mapping gave 0.
     */
    private static int getFillRuleCode(Pen pen) {
        if (pen.getEndCap() != 2) {
            return 0;
        }
        return 1;
    }
}
