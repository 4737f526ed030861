/*
 * Models a linear gradient brush: it holds a gradient rectangle, start and end colors, an angle, a
 * wrap mode, and either a blend table (positions with factors) or a normalized color blend, and
 * builds the transform matrix that GradientRenderer reads when it creates paint or native
 * parameters. Constructors take either a rectangle with an angle or mode, or two points from which
 * setLinearPoints derives the rectangle and angle. Both paths call reset first and updateTransform
 * last. setBlend converts its factors into a color blend through buildInterpolationColors and
 * validateColorBlend, while setBlendFactors fills the blend table with a bell-shaped curve and
 * drops any color blend.
 */
package com.aspose.slides.internal.brush;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.InvalidEnumArgumentException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.TextureBrush;
import com.aspose.slides.internal.geometry6.Either;
import com.aspose.slides.internal.geometry6.GeometryHelper;
import com.aspose.slides.internal.raster.GradientParams;
import com.aspose.slides.internal.raster.GradientRenderer;
import com.aspose.slides.ms.System.Array;
import com.aspose.slides.ms.System.MathHelper;

/**
 * The transform itself lives in the Blend base class and is reached only through setMatrix,
 * getMatrix and the multiply and translate helpers.
 */
public final class LinearGradientBrush extends Blend {
    /**
     * Only stored, returned and cloned here; reset sets it back to false.
     */
    private boolean gammaCorrected = false;
    private RectangleF rectangle = new RectangleF();
    /**
     * When true, and the angle lies on neither axis, updateTransform replaces the rotate-and-scale
     * matrix with one built from three adjusted corner points.
     */
    private boolean angleScalable = false;
    /**
     * Guards getInterpolationColors. validateColorBlend sets it and fillBlendTable clears it;
     * reset leaves it unchanged.
     */
    private boolean interpolationSet = false;
    /**
     * Set by setBlend when the blend has more than one position, and by setBlendFactors. reset
     * does not clear it.
     */
    private boolean blendEnabled = false;
    /**
     * Stored in degrees after taking the remainder modulo 360. Java keeps the sign, so -30 stays
     * -30, while 400 becomes 40.
     */
    private double angle = 45.0; // in degrees
    private PointF2 startPoint = new PointF2(0, 0);
    private PointF2 endPoint = new PointF2(0, 0);
    private Color2 startColor = new Color2();
    private Color2 endColor = new Color2();
    /**
     * reset replaces this with an empty holder; validateColorBlend stores the normalized color
     * blend here.
     */
    private BufferHolder interpolationColors;
    /**
     * First array holds positions in 0..1 and second holds factors, as buildInterpolationColors
     * reads them. It is null after setInterpolationColors.
     */
    private FloatArrayPair blend;
    /**
     * setWrapMode accepts only 0 to 3.
     */
    private int wrapMode;

    private LinearGradientBrush(RectangleF rect, Color2 startColor2, Color2 endColor2, int mode) {
        super();
        // Only modes 0 to 3 are valid; angleForMode maps each one to an angle.
        if (!(mode >= 0 && mode <= 3)) {
            throw new InvalidEnumArgumentException("linearGradientMode");
        }

        validateRectangle(rect);
        // The rectangle and colors are copied, so later changes by the caller do not reach the
        // brush. Wrap mode starts at 0 and the angle is not scalable.
        initialize(rect.cloneRect(), startColor2.copy(), endColor2.copy(), angleForMode(mode), false, 0);
    }

    private void validateRectangle(RectangleF rect) {
        // A zero width or height would make updateTransform divide by zero when it computes its
        // scale factors.
        if (rect.getWidth() == 0.0 || rect.getHeight() == 0.0) {
            throw new ArgumentException("rectangle cannot have width or height equal to 0");
        }
    }

    /**
     * Mode 0 gives 0 degrees, 1 gives 90, 2 gives 45 and 3 gives 135. The default branch cannot be
     * reached from the constructor, which rejects other modes first.
     */
    private double angleForMode(int mode) {
        switch (mode) {
            case 0:
                return 0.0;

            case 1:
                return 90.0;

            case 2:
                return 45.0;

            case 3:
                return 135.0;

            default:
                return 0.0;
        }
    }

    private void initialize(RectangleF rect, Color2 startColor2, Color2 endColor2, double angle,
                            boolean angleIsScalable, int wrapMode2) {
        // reset must run first because it sets the transform to identity and clears the rectangle.
        // updateTransform must run last because it reads the rectangle and angle set below.
        reset();
        this.wrapMode = wrapMode2;
        // Rebuilding the colors from their ARGB values gives the brush its own Color2 instances.
        startColor = Color2.fromArgb(startColor2.toArgb());
        endColor = Color2.fromArgb(endColor2.toArgb());
        // NaN falls back to 0; for example 370 becomes 10.
        this.angle = !Double.isNaN(angle) ? angle % 360.0 : 0.0;
        this.angleScalable = angleIsScalable;
        // Start and end points lie along the top edge of the rectangle, from (x, y) to (x + width,
        // y). The gradient direction comes from the transform, not from these points.
        startPoint.setX(rect.getX());
        startPoint.setY(rect.getY());
        endPoint.setX(rect.getX() + rect.getWidth());
        endPoint.setY(rect.getY());
        this.rectangle = rect.cloneRect();
        updateTransform();
    }

    /**
     * Both endpoints are turned into points, the colors are copied, and setLinearPoints derives
     * the rectangle and angle with wrap mode 0.
     */
    private LinearGradientBrush(Either start, Either end, Color2 startColor2, Color2 endColor2) {
        super();

        PointI startPointI;
        startPointI = Either.toMatrix(start);

        PointI endPointI;
        endPointI = Either.toMatrix(end);

        PointI startPointI2;
        startPointI2 = Either.asMatrix(start);

        PointI endPointI2;
        endPointI2 = Either.asMatrix(end);

        PointF2 p1;
        p1 = Either.asPoint(start);

        PointF2 p2;
        p2 = Either.asPoint(end);

        Color2 c1;
        Color2 c2;

        if (startPointI.equals(endPointI) && startPointI2.equals(endPointI2)) {
            p1 = Either.asPoint(start);
            p2 = Either.asPoint(end);

            c1 = startColor2.copy();
            c2 = endColor2.copy();
        } else {
            c1 = startColor2.copy();
            c2 = endColor2.copy();
        }

        // Wrap mode 0 is used for two-point brushes.
        setLinearPoints(p1, p2, c1, c2, 0);
    }

    /**
     * Public entry point to the mode constructor. Mode must be 0 to 3 and the rectangle must have
     * a nonzero width and height.
     */
    public static LinearGradientBrush createWithMode(RectangleF rect, Color2 startColor2, Color2 endColor2, int mode) {
        return new LinearGradientBrush(rect, startColor2, endColor2, mode);
    }

    public LinearGradientBrush(RectangleF rect, Color2 startColor2, Color2 endColor2, float angle) {
        // The angle is not scalable unless the five-argument constructor is used.
        this(rect, startColor2.copy(), endColor2.copy(), angle, false);
    }

    public LinearGradientBrush(RectangleF rect, Color2 startColor2, Color2 endColor2, float angle,
                               boolean isAngleScalable) {
        super();

        validateRectangle(rect);
        // The rectangle is not cloned here because initialize stores its own clone.
        initialize(rect, startColor2, endColor2, angle, isAngleScalable, 0);
    }

    public LinearGradientBrush(PointF2 point1, PointF2 point2, Color2 color1, Color2 color2) {
        // Each point is wrapped in an Either so that the point-based private constructor handles
        // it.
        this(Either.ofPoint(point1), Either.ofPoint(point2), color1.copy(), color2.copy());
    }

    // Drops non-increasing positions and clips the blend at 1.0, interpolating the colors at the cut points.
    private BufferHolder normalizeColorBlend(BufferHolder colorBlend) {
        // Expects colors and positions of the same length, at least two of each, as
        // validateColorBlend checks before calling.
        Color2[] colors = colorBlend.getItems();
        float[] positions = colorBlend.getValues();

        Color2[] normItems = new Color2[colors.length];
        float[] normPositions = new float[positions.length];

        normItems[0] = colors[0];
        normPositions[0] = positions[0];

        int normIndex = 1;
        float max = positions[0];

        // First pass: entries are copied in order. After the first position above 1.0 is copied,
        // the pass stops. A position that drops below the running maximum is skipped when the next
        // position is also below that maximum. For positions 0, 0.5, 0.3, 0.2, 1 the 0.3 is
        // skipped and 0, 0.5, 0.2, 1 remain.
        for (int i = 1; i < colors.length; i++) {
            float value = positions[i];
            if (value > 1.0f) {
                normItems[normIndex] = colors[i];
                normPositions[normIndex] = value;
                normIndex++;
                break;
            }

            if (value > max) {
                max = value;
            }

            if (value < max && i + 1 < colors.length && positions[i + 1] < max) {
                continue;
            }

            normItems[normIndex] = colors[i];
            normPositions[normIndex] = value;
            normIndex++;
        }

        // Second pass: a position still lower than its predecessor is replaced by a stop at the
        // predecessor's position. Its color is interpolated toward the next higher stop. In the
        // example above, 0.2 becomes a stop at 0.5 with ratio (0.5 - 0.2) / (1.0 - 0.2) = 0.375,
        // giving 0, 0.5, 0.5, 1.
        Color2[] filteredItems = new Color2[normIndex];
        float[] filteredPositions = new float[normIndex];

        int k = 0;
        for (int i = 0; i < normIndex; i++) {
            if (i == 0) {
                filteredPositions[k] = normPositions[i];
                filteredItems[k] = normItems[i];
            } else {
                if (normPositions[i] < normPositions[i - 1]) {
                    int upperIndex = normIndex - 1;
                    float upperValue = 1.0f;
                    // If no later position exceeds the previous one, the upper stop defaults to
                    // the last entry with value 1.0.
                    for (int j = i; j < normIndex; j++) {
                        if (normPositions[j] > normPositions[i - 1]) {
                            upperIndex = j;
                            upperValue = normPositions[j];
                            break;
                        }
                    }

                    float ratio = (normPositions[i - 1] - normPositions[i])
                            / (upperValue - normPositions[i]);

                    // Masking with 0xFF reads each channel as an unsigned value 0 to 255 before
                    // the differences are taken.
                    int da = (normItems[upperIndex].getAlpha() & 0xFF) - (normItems[i].getAlpha() & 0xFF);
                    int dr = (normItems[upperIndex].getRed() & 0xFF) - (normItems[i].getRed() & 0xFF);
                    int dg = (normItems[upperIndex].getGreen() & 0xFF) - (normItems[i].getGreen() & 0xFF);
                    int db = (normItems[upperIndex].getBlue() & 0xFF) - (normItems[i].getBlue() & 0xFF);

                    filteredPositions[k] = normPositions[i - 1];
                    filteredItems[k] = Color2.fromArgbValues((normItems[i].getAlpha() & 0xFF) + (int) (da * ratio),
                            (normItems[i].getRed() & 0xFF) + (int) (dr * ratio),
                            (normItems[i].getGreen() & 0xFF) + (int) (dg * ratio),
                            (normItems[i].getBlue() & 0xFF) + (int) (db * ratio));
                } else if (normPositions[i] > 1.0f) {
                    filteredPositions[k] = 1.0f;

                    Color2 c1 = normItems[i - 1].copy();
                    Color2 c2 = normItems[i].copy();
                    float min = normPositions[i - 1];
                    float max_2 = normPositions[i];
                    int da = (c2.getAlpha() & 0xFF) - (c1.getAlpha() & 0xFF);
                    int dr = (c2.getRed() & 0xFF) - (c1.getRed() & 0xFF);
                    int dg = (c2.getGreen() & 0xFF) - (c1.getGreen() & 0xFF);
                    int db = (c2.getBlue() & 0xFF) - (c1.getBlue() & 0xFF);

                    filteredPositions[k] = 1.0f;
                    float ratio = (filteredPositions[k] - min) / (max_2 - min);
                    filteredItems[k] = Color2.fromArgbValues((c1.getAlpha() & 0xFF) + (int) (da * ratio),
                            (c1.getRed() & 0xFF) + (int) (dr * ratio),
                            (c1.getGreen() & 0xFF) + (int) (dg * ratio),
                            (c1.getBlue() & 0xFF) + (int) (db * ratio));
                    k++;
                    break;
                } else {
                    filteredPositions[k] = normPositions[i];
                    filteredItems[k] = normItems[i];
                }
            }

            k++;
        }

        // Copies only the k entries actually written into exact-size arrays.
        BufferHolder result = new BufferHolder(k);
        Color2[] destinationArray = new Color2[k];
        float[] t = new float[k];
        Array.copy(Array.wrap(filteredItems), Array.wrap(destinationArray), k);
        Array.copy(Array.wrap(filteredPositions), Array.wrap(t), k);
        result.setItems(destinationArray);
        result.setValues(t);

        return result;
    }

    private void setLinearPoints(PointF2 point1, PointF2 point2, Color2 color1, Color2 color2, int wrapMode2) {
        if (point1 == null || point2 == null) {
            throw new ArgumentException("Argument of 'point1' or 'point2' is invalid");
        }

        // reset installs a fresh rectangle, identity transform and default blend; the code below
        // then fills in the rectangle.
        reset();
        this.wrapMode = wrapMode2;
        startColor = Color2.fromArgb(color1.toArgb());
        endColor = Color2.fromArgb(color2.toArgb());
        boolean flag = false;
        boolean flag2 = false;
        angleScalable = false;

        // Width and height are signed here. The next two lines take the smaller coordinate as the
        // origin, and the flags record whether each axis was reversed.
        this.rectangle.setWidth(point2.getX() - point1.getX());
        this.rectangle.setHeight(point2.getY() - point1.getY());

        this.rectangle.setX(this.rectangle.getWidth() < 0.0f ? point2.getX() : point1.getX());
        this.rectangle.setY(this.rectangle.getHeight() < 0.0f ? point2.getY() : point1.getY());

        if (this.rectangle.getWidth() < 0.0f) {
            this.rectangle.setWidth(-this.rectangle.getWidth());
            flag = true;
        }

        if (this.rectangle.getHeight() < 0.0f) {
            this.rectangle.setHeight(-this.rectangle.getHeight());
            flag2 = true;
        }

        // Angle from the slope in degrees. From (0,0) to (10,10) it is 45; to (-10,10) it is 180 -
        // 45 = 135; to (10,-10) it is 360 - 45 = 315.
        if (!(this.rectangle.getHeight() >= -1E-05f && this.rectangle.getHeight() <= 1E-05f)) {
            if (!(this.rectangle.getWidth() >= -1E-05f && this.rectangle.getWidth() <= 1E-05f)) {
                double num3 = Math.toDegrees(Math.atan(this.rectangle.getHeight() / this.rectangle.getWidth()));
                if (flag) {
                    num3 = 180.0 - num3;
                }

                if (flag2) {
                    angle = 360.0 - num3;
                } else {
                    angle = num3;
                }
            } else {
                // A vertical line (width near zero) becomes a square whose side is the height,
                // centered on the line, with angle 90 downward or 270 upward.
                this.rectangle.setWidth(this.rectangle.getHeight());
                this.rectangle.setX(this.rectangle.getX() - this.rectangle.getWidth() / 2.0f);
                if (flag2) {
                    angle = 270.0;
                } else {
                    angle = 90.0;
                }
            }
        } else {
            // A horizontal line, or two equal points, becomes a square whose side is the width,
            // centered vertically on the line, with angle 180 when reversed and 0 otherwise.
            this.rectangle.setHeight(this.rectangle.getWidth());
            this.rectangle.setY(this.rectangle.getY() - this.rectangle.getHeight() / 2.0f);
            angle = flag ? 180.0 : 0.0;
        }

        // As in initialize, the stored points run along the top edge of the derived square. From
        // (0,0) to (0,10) this gives (-5,0) and (5,0).
        startPoint.setX(this.rectangle.getX());
        startPoint.setY(this.rectangle.getY());
        endPoint.setX(this.rectangle.getX() + this.rectangle.getWidth());
        endPoint.setY(this.rectangle.getY());

        updateTransform();
    }

    public TextureBrush createPaint(Matrix2 matrix) {
        // The renderer reads this brush's colors, blend and transform when it builds the paint.
        return new GradientRenderer(this).createPaint(matrix);
    }

    public void setTransform(Matrix2 matrix) {
        setMatrix(matrix);
    }

    public Matrix2 getTransform() {
        return getMatrix();
    }

    public void multiplyTransform(Matrix2 matrix) {
        // The single-argument form passes order 1, while translateBy below passes order 0.
        multiplyWithOrder(matrix, 1);
    }

    public void multiplyTransform(Matrix2 matrix, int order) {
        multiplyWithOrder(matrix, order);
    }

    public void translateBy(float offsetX, float offsetY) {
        translateWithOrder(offsetX, offsetY, 0);
    }

    public void setGammaCorrected(boolean value) {
        gammaCorrected = value;
    }

    public void setWrapMode(int value) {
        // Value 4 is rejected with ArgumentException and anything outside 0 to 4 with
        // InvalidEnumArgumentException, so only 0 to 3 are stored.
        if (value == 4) {
            throw new ArgumentException("Argument 'value' is invalid");
        }
        if (value < 0 || value > 4) {
            throw new InvalidEnumArgumentException("value");
        }
        wrapMode = value;
    }

    public void setInterpolationColors(BufferHolder value) {
        // Validation stores a normalized copy and marks interpolation colors as set. The blend is
        // then dropped, so getBlend returns null until a blend is set again.
        validateColorBlend(value);
        blend = null;
    }

    public void setBlend(FloatArrayPair value) {
        if (value == null) {
            throw new NullReferenceException("Value of 'value' cannot be null");
        }

        if (value.getFirst().length != value.getSecond().length) {
            throw new ArgumentOutOfRangeException("Requested diapason exceeds array size");
        }

        // With more than one entry, the first position must be 0 and the last must be 1. Each
        // difference is rounded to 7 digits and compared against 1e-7.
        if (value.getFirst().length > 1
                && (MathHelper.roundToDigits(MathHelper.abs(value.getFirst()[0] - 0.0f), 7) > 1.0E-7f
                || MathHelper.roundToDigits(MathHelper.abs(value.getFirst()[value.getFirst().length - 1] - 1.0f),
                7) > 1.0E-7f)) {
            throw new ArgumentException("Parameter's value is invalid");
        }

        // Both arrays are cloned, so later edits to the caller's arrays do not change the brush.
        FloatArrayPair blendCopy = new FloatArrayPair();
        blendCopy.assignSecond((float[]) value.getSecond().clone());
        blendCopy.assignFirst((float[]) value.getFirst().clone());
        blend = blendCopy;

        // A blend with more than one position is also converted into a color blend. That color
        // blend passes through validateColorBlend, which normalizes it and marks interpolation
        // colors as set.
        if (blendCopy.getFirst().length > 1) {
            blendEnabled = true;
            BufferHolder interpolationColors2 = buildInterpolationColors();
            validateColorBlend(interpolationColors2);
        }
    }

    public void setColors(Color2[] value) {
        if (value == null) {
            throw new ArgumentNullException("colors");
        }

        // Only the first two entries are read, as the start and end colors. They are rebuilt from
        // ARGB so the brush keeps its own instances.
        startColor = Color2.fromArgb(value[0].toArgb());
        endColor = Color2.fromArgb(value[1].toArgb());
    }

    // Turns the blend factors into an equivalent color blend between the start and end colors.
    private BufferHolder buildInterpolationColors() {
        // Works on copies from getBlend and getColors. Each factor is read as the share of the end
        // color: the integer part picks a band and the fractional part blends within it. With
        // positions [0, 1] and factors [0, 0.5], the result is c0 at 0 and the halfway color at 1.
        final FloatArrayPair blendL = getBlend();
        Color2 c0 = getColors()[0];
        Color2 c1 = getColors()[1];

        float[] positions = blendL.getFirst();
        float[] factors = blendL.getSecond();

        BufferHolder interColors = new BufferHolder();

        List<Color2> colors = new List<Color2>();
        List<Float> poses = new List<Float>();

        // Per-channel difference from start to end color. A fractional factor f gives channel c0 +
        // (int)(delta * f).
        int da = (c1.getAlpha() & 0xFF) - (c0.getAlpha() & 0xFF);
        int dr = (c1.getRed() & 0xFF) - (c0.getRed() & 0xFF);
        int dg = (c1.getGreen() & 0xFF) - (c0.getGreen() & 0xFF);
        int db = (c1.getBlue() & 0xFF) - (c0.getBlue() & 0xFF);

        for (int i = 1; i < factors.length; i++) {
            float lowerValue = positions[i - 1];
            float upperValue = positions[i];

            float factor0 = factors[i - 1];
            float factor1 = factors[i];

            // Negative factors are rejected with NotImplementedException.
            if (factor0 < 0.0f || factor1 < 0.0f) {
                throw new NotImplementedException("Support for factors < 0 is not implemented now");
            }

            // Casting truncates toward zero, splitting each factor into an integer part and a
            // fraction; 2.25 gives 2 and 0.25.
            int factor0L = (int)factor0;
            float dFactor0 = factor0 - factor0L;
            int factor1L = (int)factor1;
            float dFactor1 = factor1 - factor1L;

            Color2 lc;

            // The lower end of each segment gets a stop. A fractional factor gives an interpolated
            // color. A whole factor gives c0 or c1: c0 when the factor rises or is 0, otherwise
            // c1.
            if (dFactor0 > 0.0f) {
                poses.add(lowerValue);
                colors.add(Color2.fromArgbValues((c0.getAlpha() & 0xFF) + (int) (da * dFactor0),
                        (c0.getRed() & 0xFF) + (int) (dr * dFactor0), (c0.getGreen() & 0xFF) + (int) (dg * dFactor0),
                        (c0.getBlue() & 0xFF) + (int) (db * dFactor0)));
            } else {
                poses.add(lowerValue);
                colors.add(factor0 < factor1 || factor0 == 0 ? c0 : c1);
            }

            float distBetweenFactors = factor1 - factor0;
            float distBetweenPositions = upperValue - lowerValue;

            // When the factors differ by one or more, the segment crosses whole-number boundaries.
            // Each crossing adds two stops at the same position, one of each end color, forming a
            // hard edge. Crossings are spaced distBetweenPositions / |distBetweenFactors| apart.
            if (MathHelper.abs(distBetweenFactors) >= 1) {
                float colorChangeCoef = distBetweenPositions / Math.abs(distBetweenFactors);
                int intersecCount = (int) Math.abs(distBetweenFactors);

                // A fractional start shifts the first crossing back by that fraction of a step, so
                // each crossing falls where the factor passes a whole number.
                if (dFactor0 > 0) {
                    if (distBetweenFactors > 0) {
                        lowerValue -= dFactor0 * colorChangeCoef;
                    } else {
                        lowerValue -= (1 - dFactor0) * colorChangeCoef;
                    }
                }

                for (int j = 0; j < intersecCount; j++) {
                    lowerValue += colorChangeCoef;
                    poses.add(lowerValue);
                    lc = distBetweenFactors > 0 ? c1 : c0;
                    colors.add(lc);

                    poses.add(lowerValue);
                    lc = distBetweenFactors > 0 ? c0 : c1;
                    colors.add(lc);
                }
            } else if ((factor0 != 0 && factor0 != 1) && factor0L != factor1L) {
                float colorChangeCoef = distBetweenPositions / Math.abs(distBetweenFactors);
                if (dFactor0 > 0) {
                    if (distBetweenFactors > 0) {
                        lowerValue -= dFactor0 * colorChangeCoef;
                    } else {
                        lowerValue -= (1 - dFactor0) * colorChangeCoef;
                    }
                }

                lowerValue += colorChangeCoef;
                poses.add(lowerValue);
                lc = distBetweenFactors > 0 ? c1 : c0;
                colors.add(lc);

                poses.add(lowerValue);
                lc = distBetweenFactors > 0 ? c0 : c1;
                colors.add(lc);
            }

            // The upper end of each segment gets a stop the same way. Whole factors give c1 when
            // the factor rose or held and is nonzero, otherwise c0.
            if (dFactor1 > 0.0f) {
                poses.add(upperValue);
                colors.add(Color2.fromArgbValues((c0.getAlpha() & 0xFF) + (int) (da * dFactor1),
                        (c0.getRed() & 0xFF) + (int) (dr * dFactor1),
                        (c0.getGreen() & 0xFF) + (int) (dg * dFactor1),
                        (c0.getBlue() & 0xFF) + (int) (db * dFactor1)));
            } else {
                poses.add(upperValue);
                colors.add(factor0 <= factor1 && factor1 != 0 ? c1 : c0);
            }
        }

        // Unboxes the Float list into the float array that BufferHolder takes.
        float[] tmpPoses = new float[poses.size()];
        for (int i = 0; i < poses.size(); i++) {
            tmpPoses[i] = poses.get_Item(i);
        }

        interColors.setValues(tmpPoses);
        interColors.setItems(colors.toArray(new Color2[0]));

        return interColors;
    }

    public FloatArrayPair getBlend() {
        // Returns fresh copies of both arrays, or null when setInterpolationColors has dropped the
        // blend.
        if (blend == null) {
            return null;
        } else {
            FloatArrayPair blend2 = new FloatArrayPair();
            blend2.assignSecond((float[]) blend.getSecond().clone());
            blend2.assignFirst((float[]) blend.getFirst().clone());
            return blend2;
        }
    }

    /**
     * Restores defaults: wrap mode 0, identity transform, empty rectangle, angle 45, and a
     * single-entry blend. Colors, points, blendEnabled and interpolationSet are left as they are.
     */
    private void reset() {
        wrapMode = 0;
        setTransform(new Matrix2());
        rectangle = new RectangleF();
        gammaCorrected = false;
        angle = 45.0;
        angleScalable = false;
        interpolationColors = new BufferHolder(0);
        initDefaultBlend();
    }

    private void updateTransform() {
        // Rotates by the angle about the rectangle center and scales so the rotated gradient spans
        // the rectangle's projected extent.
        PointF2[] points = new PointF2[] { new PointF2(0, 0), new PointF2(0, 0), new PointF2(0, 0) };

        RectangleF oldRectF = new RectangleF(getRectangle().getX(), getRectangle().getY(), getRectangle().getWidth(),
                getRectangle().getHeight());

        // Converts degrees to radians through a float, so the cosine and sine below are computed
        // from a value rounded to float precision.
        double angleToRadians = (float) Math.toRadians(angle);
        double cos = Math.cos(angleToRadians);
        double sin = Math.sin(angleToRadians);
        double absCos = Math.abs(cos);
        double absSin = Math.abs(sin);

        float rectCenterX = oldRectF.getX() + oldRectF.getWidth() / 2;
        float rectCenterY = oldRectF.getY() + oldRectF.getHeight() / 2;
        // Scale is the projected extent over the side length. For width 100, height 50 and angle
        // 90: sx = 50/100 = 0.5 and sy = 100/50 = 2. At angle 0 both are 1.
        float sx = (float) (oldRectF.getWidth() * absCos + oldRectF.getHeight() * absSin) / (float) oldRectF.getWidth();
        float sy = (float) (absSin * oldRectF.getWidth() + absCos * oldRectF.getHeight()) / (float) oldRectF.getHeight();

        // Composes onto the identity matrix set by reset, in the order translate to center,
        // rotate, scale, translate back.
        Matrix2 matrix = getTransform();
        matrix.translate(rectCenterX, rectCenterY);
        matrix.rotate((float) angle);
        matrix.scale(sx, sy);
        matrix.translate(-rectCenterX, -rectCenterY);
        setTransform(matrix);

        // For a scalable angle that lies on neither axis, the top-left, top-right and bottom-left
        // corners are transformed. In each point, one coordinate is kept and the other is moved
        // onto a line of slope coef through a corner of the original rectangle.
        if (angleScalable && !GeometryHelper.isNearZero(cos) && !GeometryHelper.isNearZero(sin)) {
            float rightRectBordX = oldRectF.getX() + oldRectF.getWidth();
            float downRectBordY = oldRectF.getY() + oldRectF.getHeight();

            points[0].setLocation(oldRectF.getX(), oldRectF.getY());
            points[1].setLocation(rightRectBordX, oldRectF.getY());
            points[2].setLocation(oldRectF.getX(), downRectBordY);

            GeometryHelper.transformPoints(matrix, points);

            float coef;

            // Quadrant choice follows the signs of sine and cosine. A negative angle such as -30
            // has sin < 0 and cos > 0, so it takes the last branch, the same one as 330.
            if (sin > 0 && cos > 0) {
                coef = (float) (-1 / (oldRectF.getWidth() / oldRectF.getHeight() * Math.tan(angleToRadians)));
                points[0].setLocation(points[0].getX(), coef * (points[0].getX() - oldRectF.getX()) + oldRectF.getY());
                points[1].setLocation((points[1].getY() - downRectBordY) / coef + rightRectBordX, points[1].getY());
                points[2].setLocation((points[2].getY() - oldRectF.getY()) / coef + oldRectF.getX(), points[2].getY());
            } else if (sin > 0 && cos < 0) {
                coef = (float) (-1 / (oldRectF.getWidth() / oldRectF.getHeight() * Math.tan(angleToRadians - Math.PI / 2)));
                points[0].setLocation((points[0].getY() - downRectBordY) / coef + rightRectBordX, points[0].getY());
                points[1].setLocation(points[1].getX(), coef * (points[1].getX() - rightRectBordX) + downRectBordY);
                points[2].setLocation(points[2].getX(), coef * (points[2].getX() - oldRectF.getX()) + oldRectF.getY());
            } else if (sin < 0 && cos < 0) {
                coef = (float) (-1 / (oldRectF.getWidth() / oldRectF.getHeight() * Math.tan(angleToRadians)));
                points[0].setLocation(points[0].getX(), coef * (points[0].getX() - rightRectBordX) + downRectBordY);
                points[1].setLocation((points[1].getY() - oldRectF.getY()) / coef + oldRectF.getX(), points[1].getY());
                points[2].setLocation((points[2].getY() - downRectBordY) / coef + rightRectBordX, points[2].getY());
            } else {
                coef = (float) (-1 / (oldRectF.getWidth() / oldRectF.getHeight() * Math.tan(angleToRadians - 3 * Math.PI / 2)));
                points[0].setLocation((points[0].getY() - oldRectF.getY()) / coef + oldRectF.getX(), points[0].getY());
                points[1].setLocation(points[1].getX(), coef * (points[1].getX() - oldRectF.getX()) + oldRectF.getY());
                points[2].setLocation(points[2].getX(), coef * (points[2].getX() - rightRectBordX) + downRectBordY);
            }

            // The rotate-and-scale matrix is replaced by one built from the original rectangle and
            // the three adjusted points.
            RectangleF newRectF = new RectangleF(oldRectF.getX(), oldRectF.getY(), oldRectF.getWidth(),
                    oldRectF.getHeight());

            PointF2[] newPoints = new PointF2[] { new PointF2(points[0].getX(), points[0].getY()),
                    new PointF2(points[1].getX(), points[1].getY()), new PointF2(points[2].getX(), points[2].getY()) };

            setTransform(new Matrix2(newRectF, newPoints));
        }
    }

    private void validateColorBlend(BufferHolder blend) {
        // Checks run in order: not null, at least two colors, matching lengths, first position 0,
        // and last position 1. Each position test rounds the difference to 7 digits against 1e-7.
        if (blend == null) {
            throw new ArgumentException("ColorBlend value can not be null");
        }

        if (blend.getItems().length < 2) {
            throw new ArgumentException("ColorBlend's colors array length can not be less than 2");
        }

        if (blend.getItems().length != blend.getValues().length) {
            throw new ArgumentException("ColorBlend's positions and colors arrays must have the same length");
        }

        if (MathHelper.roundToDigits(MathHelper.abs(blend.getValues()[0] - 0.0f), 7) > 1.0E-7f) {
            throw new ArgumentException("The ColorBlend's first position value must be equal to 0.0 (but have "
                    + blend.getValues()[0] + ")");
        }

        if (MathHelper.roundToDigits(
                MathHelper.abs(blend.getValues()[blend.getValues().length - 1] - 1.0f),
                7) > 1.0E-7f) {
            throw new ArgumentException("The ColorBlend's last position value must be equal to 1.0");
        }

        // Only a normalized copy is kept, so positions that fall back or run past 1.0 in the
        // caller's blend are resolved here.
        interpolationColors = normalizeColorBlend(blend);
        interpolationSet = true;
    }

    // Series approximation of the error function for a normal distribution with the given spread and mean.
    private float inverseErf(float x, float a, float b) {
        // 2/sqrt(pi) times the first six terms of the series. At x == b, d is 0 and the result is
        // 0; the sign follows x - b.
        float result = (float) (2 / Math.sqrt(Math.PI));
        double d = (float) ((x - b) / a / Math.sqrt(2));
        result *= (float) (d - Math.pow(d, 3) / 3 + Math.pow(d, 5) / 10 - Math.pow(d, 7) / 42
                + Math.pow(d, 9) / 216 - Math.pow(d, 11) / 1420);

        return result;
    }

    // Fills the blend table with a bell-shaped falloff centered at cw.
    private boolean fillBlendTable(float cw, float tension) {
        // An end peak at 0 or 1 needs 256 samples. An inner peak needs 255 samples on each side
        // plus one shared peak entry, 511 in all.
        int resRank;
        if (cw == 0.0f || cw == 1.0f) {
            resRank = 256;
        } else {
            resRank = 511;
        }

        // blend is null after setInterpolationColors, so a default is created before its length is
        // read.
        if (blend == null) {
            initDefaultBlend();
        }
        // Arrays are reallocated only when their size differs, so repeated calls with the same
        // kind of peak reuse them.
        if (getBlend().getFirst().length != resRank) {
            float[] factorsT = new float[resRank];
            float[] positionsT = new float[resRank];

            if (getBlend().getFirst().length != 0) {
                blend.assignSecond((float[])null);
                blend.assignFirst((float[])null);
            }

            blend.assignSecond(factorsT);
            blend.assignFirst(positionsT);
        }

        // Any color blend is cleared, so getInterpolationColors throws until a new one is set.
        if (interpolationColors.getItems() != null && interpolationColors.getItems().length != 0) {
            interpolationColors.setItems(null);
            interpolationColors.setValues(null);
            interpolationSet = false;
        }

        // Peak at position 0 with factor tension, falling to 0 at position 1. Positions step by
        // 1/255. Each factor is the complement of the curve, shifted by low_lim and scaled so the
        // curve's range maps to 0 up to tension.
        if (cw == 0.0f) {
            float h = 1.0f / 255;
            float hMin = h;
            int k = 1;

            float low_lim = (1 - inverseErf(1.0f, 0.5f, 0.5f)) * 0.5f;
            float up_lim = (1 - inverseErf(cw, 0.5f, 0.5f)) * 0.5f;
            float val_diap = up_lim - low_lim;
            float coef = tension / val_diap;

            blend.getFirst()[0] = cw;
            blend.getSecond()[0] = tension;

            while (k < 255) {
                blend.getFirst()[k] = hMin;
                blend.getSecond()[k] = coef * ((1 - inverseErf(hMin, 0.5f, 0.5f)) * 0.5f - low_lim);
                k += 1;
                hMin += h;
            }

            blend.getFirst()[resRank - 1] = 1.0f;
            blend.getSecond()[resRank - 1] = 0.0f;

            return true;
        } else if (cw == 1.0f) {
            float h = 1.0f / 255;
            float hMin = h;
            int k = 1;

            float low_lim = (inverseErf(0.0f, 0.5f, 0.5f) + 1) * 0.5f;
            float up_lim = (inverseErf(cw, 0.5f, 0.5f) + 1) * 0.5f;
            float val_diap = up_lim - low_lim;
            float coef = tension / val_diap;

            blend.getFirst()[0] = 0.0f;
            blend.getSecond()[0] = 0.0f;

            while (k < 255) {
                blend.getFirst()[k] = hMin;
                blend.getSecond()[k] = coef * ((inverseErf(hMin, 0.5f, 0.5f) + 1) * 0.5f - low_lim);
                k += 1;
                hMin += h;
            }

            blend.getFirst()[resRank - 1] = cw;
            blend.getSecond()[resRank - 1] = tension;

            return true;
        } else {
            float hMax = 1.0f;
            int k;

            float x_min = cw / 4;
            float x_av = cw / 2;
            float h = cw / 255;

            blend.getFirst()[0] = 0.0f;
            blend.getSecond()[0] = 0.0f;

            float low_lim = (inverseErf(0.0f, x_min, x_av) + 1) * 0.5f;
            float up_lim = (inverseErf(cw, x_min, x_av) + 1) * 0.5f - low_lim;
            float coef = tension / up_lim;

            float hMin = h;
            k = 1;
            while (k < 255) {
                blend.getFirst()[k] = hMin;
                blend.getSecond()[k] = coef * ((inverseErf(hMin, x_min, x_av) + 1) * 0.5f - low_lim);
                k += 1;
                hMin += h;
            }

            // The first loop leaves k at 255, so the peak entry sits in the middle of the 511
            // slots.
            blend.getFirst()[k] = cw;
            blend.getSecond()[k] = tension;

            // Right half: entries 256 to 509 fall from cw toward 1.0 on a curve centered midway
            // between cw and 1, with spread (1 - cw)/4. Entry 510 is fixed at position 1.0 with
            // factor 0.
            hMin = cw;
            x_min = (1 - hMin) / 4;
            x_av = (hMin + hMax) / 2;
            h = (hMax - hMin) / 255;

            low_lim = (1 - inverseErf(hMax, x_min, x_av)) * 0.5f;
            up_lim = (1 - inverseErf(cw, x_min, x_av)) * 0.5f - low_lim;

            coef = tension / up_lim;

            k += 1;
            hMin += h;
            while (k < 510) {
                blend.getFirst()[k] = hMin;
                blend.getSecond()[k] = coef * ((1 - inverseErf(hMin, x_min, x_av)) * 0.5f - low_lim);
                k += 1;
                hMin += h;
            }

            blend.getFirst()[resRank - 1] = 1.0f;
            blend.getSecond()[resRank - 1] = 0.0f;

            return true;
        }
    }

    public void setBlendFactors(float centralFac, float tension) {
        // Both arguments must lie in 0 to 1 inclusive.
        if (centralFac < 0 || centralFac > 1 || tension < 0 || tension > 1) {
            throw new ArgumentException("Parameter is invalid");
        }

        fillBlendTable(centralFac, tension);
        blendEnabled = true;
    }

    public PointF2 getStartPoint() {
        // Returns copies so that callers cannot move the stored points.
        return startPoint.copy();
    }

    public PointF2 getEndPoint() {
        return endPoint.copy();
    }

    public boolean isGammaCorrected() {
        return gammaCorrected;
    }

    public BufferHolder getInterpolationColors() {
        // Throws until validateColorBlend has run, and again after setBlendFactors clears the
        // color blend.
        if (!interpolationSet) {
            throw new ArgumentException(
                    "Property must be set to a valid ColorBlend object to use interpolation colors. ColorBlend objects must be constructed with the same number of positions and color values. Positions must be between 0.0 and 1.0, 1.0 indicating the last element in the array.");
        }

        return interpolationColors;
    }

    public Color2[] getColors() {
        // Fresh Color2 objects receive copies of the stored colors, so callers cannot change the
        // brush through them.
        Color2[] colors = new Color2[] { new Color2(), new Color2() };
        startColor.copyTo(colors[0]);
        endColor.copyTo(colors[1]);
        return colors;
    }

    public GradientParams toNativeBrush() {
        // Renderer parameters are built from the current state of this brush.
        return new GradientRenderer(this).buildParams();
    }

    @Override
    public Object deepClone() {
        // cloneObject shares the array references, so the blend and interpolation arrays are
        // cloned again below.
        LinearGradientBrush brush = ((LinearGradientBrush) cloneObject());
        // A null array in the source stays unset in the copy rather than being cloned.
        if (interpolationColors != null) {
            brush.interpolationColors = new BufferHolder();
            if (interpolationColors.getItems() != null) {
                brush.interpolationColors.setItems((Color2[])interpolationColors.getItems().clone());
            }
            if (interpolationColors.getValues() != null) {
                brush.interpolationColors.setValues((float[])interpolationColors.getValues().clone());
            }
        }
        if (blend != null) {
            brush.blend = new FloatArrayPair();
            if (blend.getSecond() != null) {
                brush.blend.assignSecond((float[])blend.getSecond().clone());
            }
            if (blend.getFirst() != null) {
                brush.blend.assignFirst((float[])blend.getFirst().clone());
            }
        }
        // setColors rebuilds both colors from ARGB, so the clone does not share Color2 instances
        // with this brush.
        brush.setColors((Color2[])getColors().clone());
        brush.angle = angle;
        brush.angleScalable = angleScalable;
        brush.rectangle = rectangle.cloneRect();
        brush.interpolationSet = interpolationSet;
        brush.gammaCorrected = gammaCorrected;
        brush.wrapMode = wrapMode;
        brush.startPoint = startPoint.copy();
        brush.endPoint = endPoint.copy();
        return brush;
    }


    public RectangleF getRectangle() {
        // Returns the stored rectangle itself, not a copy, unlike getStartPoint and getEndPoint.
        return rectangle;
    }

    public int getWrapMode() {
        return wrapMode;
    }

    public boolean isInterpolationColorsSet() {
        return interpolationSet;
    }

    /**
     * @return the blendEnabled
     */
    public boolean isBlendEnabled() {
        return blendEnabled;
    }

    private void initDefaultBlend() {
        // The default blend has one entry with position 1 and factor 1. Because it has a single
        // entry, it is not turned into a color blend.
        blend = new FloatArrayPair(1);
        blend.assignSecond(new float[] {1.0f});
        blend.assignFirst(new float[] {1.0f});
    }
}
