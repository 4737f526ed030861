/*
 * Implements a path gradient brush whose state is a GraphicsPath plus a center, a color, color
 * stops, a position/factor blend and interpolation colors. Both constructors validate and store a
 * path through applyPathOptions. That method also resets chosen parts of the state and, on
 * construction only, sets the center to the mean of the widened path's points. Most setters store
 * their value and re-run applyPath with flags that pick what to reset, so setting the color or the
 * stops discards earlier interpolation colors. setFocusScale builds a bell-shaped blend from a
 * power series and installs it through setBlend, and createPaint hands the brush and its path to
 * ImageBrushRenderer.
 */
package com.aspose.slides.internal.brush;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.InvalidEnumArgumentException;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.exceptions.OutOfMemoryException;
import com.aspose.slides.internal.brush2.ImageBrushRenderer;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.TextureBrush;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.SystemArray;

public final class GradientBrush extends Blend {
    private PointF2 center;
    private PointF2 origin;
    private Color2 color;
    private RectangleF bounds;
    private Color2[] colorStops;
    private int wrapMode;
    private GraphicsPath path;
    private FloatArrayPair blend;
    private BufferHolder interpolationColors;
    /**
     * scaleSet receives the argument of setFocusApplied, while focusApplied turns true on any call
     * to it.
     */
    private boolean scaleSet;
    private boolean focusApplied;
    private float scale;
    private float focus;
    /**
     * interpolationSet makes getBlend return null and stops getInterpolationColors from replacing
     * the stored buffer; blendEnabled is raised by setBlend and cleared by setInterpolationColors.
     */
    private boolean interpolationSet;
    private boolean blendEnabled;

    public GradientBrush(com.aspose.slides.internal.color.PointF2[] points) {
        this(points, 4);
    }

    public GradientBrush(com.aspose.slides.internal.color.PointF2[] points, int wrapMode) {
        this.center = new PointF2();
        this.origin = new PointF2();
        this.color = new Color2();
        this.bounds = new RectangleF();
        this.wrapMode = 4;
        this.scaleSet = false;
        this.focusApplied = false;
        this.focus = 1.0F;
        this.scale = 1.0F;
        this.interpolationSet = false;
        this.blendEnabled = false;
        // Null points raise ArgumentNullException, and fewer than two raise OutOfMemoryException,
        // so a single point is rejected.
        if (points == null) {
            throw new ArgumentNullException("Argument 'points' cannot be null");
        } else if (points.length < 2) {
            throw new OutOfMemoryException("Gradient points count must be 2 or more");
        } else {
            GraphicsPath path = new GraphicsPath();
            path.addLines(points);
            // All reset flags are on, and applyPath passes knownColorSwap true, so the initial
            // color is knownColor35.
            this.applyPath(path, wrapMode, true, true, true, true);
        }
    }

    public GradientBrush(GraphicsPath path) {
        this.center = new PointF2();
        this.origin = new PointF2();
        this.color = new Color2();
        this.bounds = new RectangleF();
        this.wrapMode = 4;
        this.scaleSet = false;
        this.focusApplied = false;
        this.focus = 1.0F;
        this.scale = 1.0F;
        this.interpolationSet = false;
        this.blendEnabled = false;
        // A null path is passed on unchanged so applyPathOptions raises ArgumentNullException; the
        // false last argument makes the initial color knownColor164 instead of knownColor35.
        this.applyPathOptions(path != null ? (GraphicsPath) path.deepClone() : null, 4, true, true, true, true, false);
    }

    /**
     * Builds 256 entries when focus is 0 or 1 and 511 otherwise. For focus 0.5: index 0 is (0, 0),
     * indices 1 to 254 rise toward scale, index 255 is (0.5, scale), indices 256 to 509 fall, and
     * index 510 is (1, 0). For focus 0 the peak (0, scale) is the first entry; for focus 1 it is
     * the last entry, (1, scale).
     */
    private void buildBlend(float focus, float scale) {
        this.focus = focus;
        this.scale = scale;
        int n = 256;
        float[] positions;
        float[] factors;
        if (focus != 0.0F && focus != 1.0F) {
            n = 511;
            positions = new float[n];
            factors = new float[n];
            positions[0] = 0.0F;
            factors[0] = 0.0F;
            this.fillForwardBlend(positions, factors, focus, scale, 2.0F);
            positions[255] = focus;
            factors[255] = scale;
            this.fillBackwardBlend(positions, factors, 255, focus, scale, 2.0F);
            positions[n - 1] = 1.0F;
            factors[n - 1] = 0.0F;
        } else {
            positions = new float[n];
            factors = new float[n];
            if (focus == 0.0F) {
                positions[0] = focus;
                factors[0] = scale;
                this.fillBackwardBlend(positions, factors, 0, focus, scale, 2.0F);
                positions[n - 1] = 1.0F;
                factors[n - 1] = 0.0F;
            } else if (focus == 1.0F) {
                positions[0] = 0.0F;
                factors[0] = 0.0F;
                this.fillForwardBlend(positions, factors, focus, scale, 2.0F);
                positions[n - 1] = focus;
                factors[n - 1] = scale;
            }
        }

        // setBlend checks that the arrays match in length and run from position 0 to 1, which
        // every branch above satisfies.
        FloatArrayPair flatBlend = new FloatArrayPair();
        flatBlend.setSecond(factors);
        flatBlend.setFirst(positions);
        this.setBlend(flatBlend);
    }

    /**
     * Returns 2/sqrt(pi) times z - z^3/3 + z^5/10 - z^7/42 + z^9/216 - z^11/1420, where z = (x -
     * mu) / sigma / sqrt(2). With the sigma and mu the fill methods pass, z runs from about -1.414
     * at one end of a half to +1.414 at the other. Because the series is odd, it returns 0 at x =
     * mu.
     */
    float inverseErf(float x, float sigma, float mu) {
        float scale = (float) (2.0D / Math.sqrt(3.141592653589793D));
        double arg = (float) ((x - mu) / sigma / Math.sqrt(2.0D));
        return scale * (float) (arg - Math.pow(arg, 3.0D) / 3.0D + Math.pow(arg, 5.0D) / 10.0D - Math.pow(arg, 7.0D) / 42.0D + Math.pow(arg, 9.0D) / 216.0D - Math.pow(arg, 11.0D) / 1420.0D);
    }

    /**
     * Both values must lie in [0, 1]. The blend and interpolation colors are first reset to single
     * entries, and then buildBlend replaces the blend with the generated curve.
     */
    public void setFocusScale(float focus, float scale) {
        if (focus > 1.0F || focus < 0.0F) {
            throw new ArgumentException("Parameter 'focus' is not valid");
        } else if (scale > 1.0F || scale < 0.0F) {
            throw new ArgumentException("Parameter 'scale' is not valid");
        } else {
            this.setFocusApplied(false);
            this.focus = focus;
            this.scale = scale;
            this.applyPath(this.path, this.wrapMode, false, false, true, true);
            this.buildBlend(focus, scale);
        }
    }

    public void setColorAt(float position, int color) {
        super.rotateWithOrder(position, color);
    }

    public void setWrapMode(int value) {
        if (!EnumHelper.isDefined(WrapMode.class, value)) {
            throw new InvalidEnumArgumentException("The value of argument 'value' is invalid for Enum type 'WrapMode'");
        } else {
            this.wrapMode = value;
        }
    }

    public void setLinearPoint(float x, float y, int color) {
        super.translateWithOrder(x, y, color);
    }

    public void applyOrigin(com.aspose.slides.internal.color.PointF2 newCenter) {
        newCenter.copyTo(this.origin);
    }

    public void setTransform(Matrix2 value) {
        // super.setMatrix reaches Blend's version directly, not this class's setMatrix, which
        // forwards to super.multiply instead.
        super.setMatrix(value);
    }

    public void applyCenter(com.aspose.slides.internal.color.PointF2 newCenter) {
        newCenter.copyTo(this.center);
        // With every flag false, applyPath only revalidates the path and refreshes bounds, so the
        // center just copied is kept rather than recomputed.
        this.applyPath(this.path, this.wrapMode, false, false, false, false);
    }

    public void setMatrix(Matrix2 matrix) {
        super.multiply(matrix);
    }

    public void setMatrixAt(Matrix2 matrix, int index) {
        super.multiplyWithOrder(matrix, index);
    }

    private void setFocusApplied(boolean value) {
        this.scaleSet = value;
        this.focusApplied = true;
    }

    public void applyColor(com.aspose.slides.internal.color.Color2 newColor) {
        newColor.copyTo(this.color);
        // The interpolationColors flag is set, so changing the color also resets the interpolation
        // colors to one entry.
        this.applyPath(this.path, this.wrapMode, false, false, false, true);
    }

    private void applyPath(GraphicsPath path, int wrapMode, boolean colorBlend, boolean initCenter, boolean blending, boolean interpolationColors) {
        this.applyPathOptions(path, wrapMode, colorBlend, initCenter, blending, interpolationColors, true);
    }

    /**
     * Checks run in order: null path, then a path with no points, then an undefined wrap mode;
     * nothing is stored unless all three pass. knownColorSwap picks which known color the reset
     * color takes.
     */
    private void applyPathOptions(GraphicsPath path, int wrapMode, boolean colorBlend, boolean initCenter, boolean blending, boolean interpolationColors, boolean knownColorSwap) {
        if (path == null) {
            throw new ArgumentNullException("Argument path cannot be null");
        } else if (path.getPointCount() == 0) {
            throw new OutOfMemoryException("Argument path cannot be empty");
        } else if (!EnumHelper.isDefined(WrapMode.class, wrapMode)) {
            throw new InvalidEnumArgumentException("Argument value [" + wrapMode + "] is invalid for Enum type 'wrapMode'");
        } else {
            this.path = path;
            this.wrapMode = wrapMode;
            this.bounds = path.getPath();
            int i;
            // Resets to one entry, ARGB 0 at position 0, without touching the interpolationSet
            // flag.
            if (interpolationColors) {
                this.interpolationColors = new BufferHolder(1);
                this.interpolationColors.getItems()[0] = Color2.fromArgb(0);
                this.interpolationColors.getValues()[0] = 0.0F;
            }

            // Resets to one factor of 1 at position 0 and locks it; blendEnabled keeps its value.
            if (blending) {
                this.blend = new FloatArrayPair(1);
                this.blend.assignSecond(new float[]{1.0F});
                this.blend.assignFirst(new float[]{0.0F});
                this.blend.lock();
            }

            // The stops reset to a single knownColor164, the same value getColorStops reports when
            // none are stored.
            if (colorBlend) {
                (knownColorSwap ? Color2.knownColor35() : Color2.knownColor164()).copyTo(this.color);
                this.colorStops = new Color2[]{Color2.knownColor164()};
            }

            GraphicsPath clone = (GraphicsPath) path.deepClone();
            clone.widenDefault();
            PointF2[] centers = clone.getPoints();
            // initCenter is true only from the constructors, where center is still (0, 0), so the
            // sums divided by the count give the mean. For example, widened points (0,0), (4,0),
            // (4,2) and (0,2) give a center of (2, 1).
            if (initCenter) {
                for (i = 0; i < centers.length; ++i) {
                    this.center.setX(this.center.getX() + centers[i].getX());
                    this.center.setY(this.center.getY() + centers[i].getY());
                }

                this.center.setX(this.center.getX() / (float) centers.length);
                this.center.setY(this.center.getY() / (float) centers.length);
            }

        }
    }

    public void setInterpolationColors(BufferHolder value) {
        // Once this is set, getBlend returns null; the applyPath call resets the stored blend but
        // leaves the new interpolation colors in place.
        this.interpolationSet = true;
        this.blendEnabled = false;
        if (value == null) {
            throw new NullPointerException("The InterpolationColors value cannot be null");
        } else {
            this.interpolationColors = value;
            this.applyPath(this.path, this.wrapMode, false, false, true, false);
        }
    }

    /**
     * Lengths must match, and with two or more entries the positions must start at 0 and end at 1.
     * A single entry may sit anywhere. For example, {0, 0.5, 1} passes and {0.1, 1} is rejected.
     * interpolationSet is left unchanged, so getBlend can still return null afterwards.
     */
    public void setBlend(FloatArrayPair value) {
        if (value == null) {
            throw new NullReferenceException("The blend value cannot be null");
        } else if (value.getFirst().length != value.getSecond().length) {
            throw new ArgumentOutOfRangeException("Requested diapason exceeds array size");
        } else if (value.getFirst().length > 1 && (value.getFirst()[0] != 0.0F || value.getFirst()[value.getFirst().length - 1] != 1.0F)) {
            throw new ArgumentException("Parameter's value is invalid");
        } else {
            this.blend = value;
            this.blend.lock();
            this.blendEnabled = true;
        }
    }

    /**
     * Fills indices 1 to 254 with positions stepping by focus/255, leaving index 0 and the peak to
     * the caller. Each factor is the curve at t minus the curve at 0, scaled so that the curve at
     * focus maps to scale. Both callers pass k = 2, so sigma is focus/4. For focus 0.5, sigma is
     * 0.125 and mu is 0.25, and t = 0.25 yields scale/2 because the series is odd.
     */
    private void fillForwardBlend(float[] positions, float[] factors, float focus, float scale, float k) {
        float sigma = focus / (k * 2.0F);
        float mu = focus / 2.0F;
        float dt = focus / 255.0F - 0.0F;
        float prev = (this.inverseErf(0.0F, sigma, mu) + 1.0F) * 0.5F;
        float diff = (this.inverseErf(focus, sigma, mu) + 1.0F) * 0.5F - prev;
        float t = 0.0F + dt;

        for (int i = 1; i < 255; ++i) {
            positions[i] = t;
            float result = (this.inverseErf(t, sigma, mu) + 1.0F) * 0.5F - prev;
            factors[i] = scale / diff * result;
            t += dt;
        }

    }

    /**
     * Mirrors fillForwardBlend over [focus, 1] and writes indices beta+1 to beta+254. One minus
     * the series reverses the curve, and the scaling makes the factor scale at focus and 0 at 1.
     */
    private void fillBackwardBlend(float[] positions, float[] factors, int beta, float focus, float scale, float k) {
        float a = 1.0F - focus;
        float sigma = a / (k * 2.0F);
        float mu = (focus + 1.0F) / 2.0F;
        float dt = a / 255.0F;
        float prev = (1.0F - this.inverseErf(1.0F, sigma, mu)) * 0.5F;
        float diff = (1.0F - this.inverseErf(focus, sigma, mu)) * 0.5F - prev;
        float t = focus + dt;

        for (int i = 1; i < 255; ++i) {
            positions[i + beta] = t;
            float result = (1.0F - this.inverseErf(t, sigma, mu)) * 0.5F - prev;
            factors[i + beta] = scale / diff * result;
            t += dt;
        }

    }

    public void setColorStops(com.aspose.slides.internal.color.Color2[] value) {
        if (value == null) {
            throw new NullReferenceException("Argument value cannot be null");
        } else if (value.length == 0) {
            throw new ArgumentException("Argument value cannot be empty");
        } else if (value.length > this.path.getPointCount()) {
            throw new ArgumentException("Parameter is not valid");
        } else {
            List triedIn = new List(value.length);
            // triedOut holds the index where the current run of empty colors began, or the array
            // length after a non-empty one. For [red, empty, blue, empty, empty] it ends at 3, so
            // only index 4 is removed.
            int triedOut = value.length;

            int i;
            for (i = 0; i < value.length; ++i) {
                if (!value[i].isEmpty()) {
                    triedOut = value.length;
                } else if (triedOut == value.length) {
                    triedOut = i;
                }

                triedIn.addItem(value[i].copy());
            }

            // drop the trailing run of empty colors, keeping its first entry
            for (i = value.length - 1; i >= triedOut + 1; --i) {
                triedIn.remove(i);
            }

            this.colorStops = (Color2[]) triedIn.toArray(new Color2[triedIn.size()]);
            this.applyPath(this.path, this.wrapMode, false, false, false, true);
        }
    }

    public com.aspose.slides.internal.color.Color2 getColor() {
        return this.color;
    }

    public com.aspose.slides.internal.color.PointF2 getCenter() {
        return this.center;
    }

    public com.aspose.slides.internal.color.PointF2 getOrigin() {
        return this.origin;
    }

    @Override
    public Object deepClone() {
        // cloneObject shares every reference. The path, interpolation arrays, blend arrays,
        // center, color and bounds are then replaced with copies.
        GradientBrush copy = (GradientBrush) this.cloneObject();
        if (this.colorStops != null) {
            SystemArray.copyArray(SystemArray.wrapVector(this.colorStops), 0, SystemArray.wrapVector(copy.colorStops), 0, copy.colorStops.length);
        }

        if (this.path != null) {
            copy.path = (GraphicsPath) this.path.deepClone();
        }

        if (this.interpolationColors != null) {
            copy.interpolationColors = new BufferHolder();
            if (this.interpolationColors.getItems() != null) {
                copy.interpolationColors.setItems((com.aspose.slides.internal.color.Color2[]) this.interpolationColors.getItems().clone());
            }

            if (this.interpolationColors.getValues() != null) {
                copy.interpolationColors.setValues((float[]) this.interpolationColors.getValues().clone());
            }
        }

        if (this.blend != null) {
            copy.blend = new FloatArrayPair();
            if (this.blend.getSecond() != null) {
                copy.blend.assignSecond((float[]) this.blend.getSecond().clone());
            }

            if (this.blend.getFirst() != null) {
                copy.blend.assignFirst((float[]) this.blend.getFirst().clone());
            }

            // The lock state is carried over, so a locked blend stays locked in the copy.
            copy.blend.locked = this.blend.locked;
        }

        copy.center = this.center.copy();
        copy.color = this.color.copy();
        copy.bounds = this.bounds.cloneRect();
        copy.scaleSet = this.scaleSet;
        copy.focusApplied = this.focusApplied;
        copy.scale = this.scale;
        copy.focus = this.focus;
        copy.interpolationSet = this.interpolationSet;
        copy.blendEnabled = this.blendEnabled;
        copy.origin = this.origin.copy();
        copy.wrapMode = this.wrapMode;
        return copy;
    }

    /**
     * Until setInterpolationColors runs, every call replaces the stored buffer with one Empty
     * color at position 0, discarding the buffer applyPathOptions built. After that, the stored
     * buffer itself is returned.
     */
    public BufferHolder getInterpolationColors() {
        float[] values;
        if (!this.interpolationSet) {
            values = new float[]{0.0F};
            BufferHolder pair = new BufferHolder();
            pair.setItems(new com.aspose.slides.internal.color.Color2[]{Color2.Empty.copy()});
            pair.setValues(values);
            this.interpolationColors = pair;
        }

        return this.interpolationColors;
    }

    public Color2[] getColorStops() {
        // With no stored stops, a single knownColor164 is returned. Otherwise a new array of
        // copy() results is returned, so replacing entries in the result leaves the stored array
        // unchanged.
        if (this.colorStops == null) {
            return new Color2[]{Color2.knownColor164()};
        } else {
            Color2[] stops = new Color2[this.colorStops.length];

            for (int i = 0; i < this.colorStops.length; ++i) {
                stops[i] = this.colorStops[i].copy();
            }

            return stops;
        }
    }

    public Matrix2 getTransform() {
        return this.getMatrix();
    }

    public TextureBrush createPaint(Matrix2 worldToDevice) {
        // Builds a new renderer on each call from this brush and its stored path, then renders
        // with the given matrix.
        ImageBrushRenderer renderer = new ImageBrushRenderer(this, this.path);
        return renderer.render(worldToDevice);
    }

    public int getWrapMode() {
        return this.wrapMode;
    }

    public FloatArrayPair getBlend() {
        float[] values;
        // Returns null while interpolation colors are set. Otherwise it creates a one-entry
        // default (factor 1 at position 0) if no blend exists, and returns the stored object
        // itself.
        if (this.interpolationSet) {
            return null;
        } else {
            if (this.blend == null) {
                values = new float[]{1.0F};
                float[] positions = new float[]{0.0F};
                FloatArrayPair pair = new FloatArrayPair();
                pair.assignSecond(values);
                pair.assignFirst(positions);
                this.blend = pair;
            }

            return this.blend;
        }
    }
}
