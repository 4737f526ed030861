/*
 * Turns a linear gradient element into a paint object. createPaint resolves the referenced
 * gradient chain and converts x1/y1/x2/y2 against the viewport or the element bounds. It then
 * builds the stops and returns null, a single-colour Gradient or an Outline carrying bounds, angle
 * and stops. For spread method 0 the stops are stretched by adjustStops so the transformed line
 * still covers the viewport.
 */
package com.aspose.slides.internal.mk.paint;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.brush.BufferHolder;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.datatypes.Length;
import com.aspose.slides.internal.dom.AnyElement;
import com.aspose.slides.internal.drawing2.Gradient;
import com.aspose.slides.internal.drawing2.Outline;
import com.aspose.slides.internal.drawing2.Paint2;
import com.aspose.slides.internal.svg.LengthConverter;
import com.aspose.slides.internal.svg.StyleSheetCache;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.SystemArray;

public class LinearGradient extends PaintServer {
    /**
     * Returns the slope in degrees from absolute deltas, so the result lies in 0..90 whatever the
     * direction; note that both x values come first. A near-zero vertical delta gives 0, checked
     * before the horizontal one, so a single point gives 0. Example: (0, 10, 0, 10) gives
     * atan2(10, 10) = 45.
     */
    private static float angleBetween(float x1, float x2, float y1, float y2) {
        x1 = x2 - x1;
        y1 = y2 - y1;
        float deltaY = MathHelper.abs(y1);
        float deltaX = MathHelper.abs(x1);
        if (MathHelper.abs(deltaY) < 0.001) {
            return 0f;
        }
        if (MathHelper.abs(deltaX) < 0.001) {
            return 90f;
        }
        return (float) (MathHelper.atan2(deltaY, deltaX) * 180 / Math.PI);
    }

    @Override
    public final Paint2 createPaint(AnyElement parentElement, StyleSheetCache styles,
                                    LengthConverter converter, RectangleF viewport, RectangleF elementBounds, float alpha) {
        // Must run before the getters below, which inherit missing attributes from the referenced
        // parent gradient.
        resolveHref(styles);
        viewport = (isUserSpaceUnits() ? viewport : elementBounds).cloneRect();
        // A zero-sized viewport or bounding box has no area to paint, so no paint is produced.
        if (viewport.getWidth() == 0f || viewport.getHeight() == 0f) {
            return null;
        }

        // The converter belongs to the caller, so its percentMode is changed only while the four
        // coordinates are converted and then restored.
        int oldConverterMode = converter.percentMode;
        converter.percentMode = isUserSpaceUnits() ? 1 : 0;
        float x1 = converter.convertLength(getX1(), "x", parentElement, viewport.getSize().copy());
        float y1 = converter.convertLength(getY1(), "y", parentElement, viewport.getSize().copy());
        float x2 = converter.convertLength(getX2(), "x", parentElement, viewport.getSize().copy());
        float y2 = converter.convertLength(getY2(), "y", parentElement, viewport.getSize().copy());

        converter.percentMode = oldConverterMode;

        Matrix2 transform = createGradientTransform(converter, viewport.getSize().copy());
        float angle = angleBetween(x1, x2, y1, y2);

        // A zero extent falls back to the whole viewport dimension and a negative one is made
        // positive; e.g. x1 = x2 gives lineW equal to the viewport width.
        float lineW = x2 - x1, lineH = y2 - y1;
        if (lineW == 0f) {
            lineW = viewport.getWidth();
        } else if (lineW < 0) {
            lineW *= -1;
        }

        if (lineH == 0f) {
            lineH = viewport.getHeight();
        } else if (lineH < 0) {
            lineH *= -1;
        }

        com.aspose.slides.internal.brush.BufferHolder stops = createStops(converter,
                                                                          viewport.cloneRect(),
                                                                          alpha,
                                                                          false);

        // No stops give no paint; one stop gives a solid fill in that colour.
        if (stops == null || stops.getItems().length == 0) {
            return null;
        }
        if (stops.getItems().length == 1) {
            return new Gradient(stops.getItems()[0].copy());
        }
        boolean doRelocation = getSpreadMethod() == 0;
        RectangleF bounds = new RectangleF(viewport.getX() + x1, viewport.getY() + y1, lineW, lineH);
        // Scale is the larger ratio of viewport size to transformed line box, so the stretched box
        // covers the viewport both ways; a 100x50 viewport and a 50x50 box give scale 2. Shift is
        // zero for a vertical line.
        if (doRelocation) {
            GraphicsPath path = new GraphicsPath();
            path.addRectangle2(bounds.cloneRect());
            path.applyTransform(transform);
            RectangleF pathBounds = path.getPath().cloneRect();
            //region Calculate shift and scale.
            float scale = MathHelper.max(viewport.getWidth() / pathBounds.getWidth(),
                                         viewport.getHeight() / pathBounds.getHeight());
            float shift = x2 == x1
                          ? 0
                          : x1;
            //endregion
            stops = adjustStops(stops,
                                viewport.cloneRect(),
                                shift,
                                scale);
            //region Adjust bounds - scale selection.
            bounds.setX(bounds.getX() - x1);
            // With X moved back by x1 just above, the box starts at the viewport's left edge and
            // is stretched by the same scale applied to the stops.
            bounds.setWidth(bounds.getWidth() * scale);
            bounds.setHeight(bounds.getHeight() * scale);
            //endregion
        }

        // The angle is recomputed from x2 and y2 alone, with x2 as the vertical leg: x2 = 100 and
        // y2 = 50 give atan2(100, 50), about 63.4 degrees.
        if (isUserSpaceUnits() && getX2().getUnit() == getY2().getUnit() && x2 > y2) {
            angle = angleBetween(0, y2, 0, x2);
        }

        // A non-identity transform on a non-square viewport takes the angle from the viewport
        // shape instead; 200x100 gives about 63.4 degrees.
        if (isUserSpaceUnits() && !transform.isIdentity() &&
                MathHelper.abs(viewport.getWidth() - viewport.getHeight()) > 0.01) {
            angle = angleBetween(0, viewport.getHeight(), 0, viewport.getWidth());
        }
        // The angle goes into the Outline only without a transform; otherwise it is applied by
        // rotating the cap matrix below.
        Outline outline = new Outline(bounds.cloneRect(),
                                      Color2.knownColor164().copy(),
                                      Color2.knownColor164().copy(),
                                      transform.isIdentity()
                                      ? angle
                                      : 0);
        outline.setDashPattern(stops);

        if (getSpreadMethod() != 2) {
            outline.setAlignment(3);
        } else {
            outline.setAlignment(0);
        }

        Matrix2 startCap = outline.getStartCap();
        startCap.multiply(transform);
        if (!transform.isIdentity()) {
            startCap.rotate(angle);
        }
        outline.setEndCap(startCap);
        outline.setScaled("linearRGB".equals(getColorInterpolation()));
        return outline;
    }

    /**
     * Each offset becomes offset / scale + shift / viewport width, and a final stop at 1 repeating
     * the last colour is appended. A leading stop at 0 repeating the first colour is added when
     * the first offset is above 0 or the normalised shift is not near zero. Example: offsets [0,
     * 1], scale 2, shift 0 give [0, 0.5, 1] with colours [c0, c1, c1]. The holder is updated in
     * place.
     */
    private com.aspose.slides.internal.brush.BufferHolder adjustStops(com.aspose.slides.internal.brush.BufferHolder stopsData,
                                                                      RectangleF viewport,
                                                                      float shift, float scale) {
        if (scale <= 1.001f) {
            return stopsData;
        }
        List<Float> newStops = new List<Float>();
        List<Color2> colors = new List<Color2>(SystemArray.asGenericList(stopsData.getItems()));
        shift /= viewport.getWidth();
        if (stopsData.getValues()[0] > 0 ||
                MathHelper.abs(shift) > 0.001) {
            newStops.addItem(0f);
            colors.insertItem(0, colors.get_Item(0).copy());
        }
        float[] values = stopsData.getValues();
        for (float value : values) {
            newStops.addItem((value / scale) + shift);
        }
        newStops.addItem(1f);
        colors.addItem(colors.get_Item(colors.size() - 1).copy());
        float[] vect = new float[newStops.size()];
        newStops.copyTo(SystemArray.wrapVector(vect), 0);
        stopsData.setValues(vect);
        stopsData.setItems((Color2[]) colors.toArray(new Color2[]{}));
        return stopsData;

    }

    public LinearGradient() {
        dLbls = "linearGradient";
    }

    /**
     * A missing y2 is inherited from a parent LinearGradient; otherwise it is parsed with a
     * default of 0 units, as are x1 and y1.
     */
    public final Length getY2() {
        if (!order.hasAttribute("y2") && TypeUtil.castTo(getParent(), LinearGradient.class) != null) {
            return ((LinearGradient) getParent()).getY2();
        }
        return Length.parseOrDefault(order.getAttribute("y2"), Length.ofUnits(0));
    }

    public final Length getX1() {
        if (!order.hasAttribute("x1") && TypeUtil.castTo(getParent(), LinearGradient.class) != null) {
            return ((LinearGradient) getParent()).getX1();
        }
        return Length.parseOrDefault(order.getAttribute("x1"), Length.ofUnits(0));
    }

    public final void setY1(Length value) {
        order.setAttribute("y1", value.toString());
    }

    public final void setX1(Length value) {
        order.setAttribute("x1", value.toString());
    }

    public final void setX2(Length value) {
        order.setAttribute("x2", value.toString());
    }

    public final void setY2(Length value) {
        order.setAttribute("y2", value.toString());
    }

    public final Length getY1() {
        if (!order.hasAttribute("y1") && TypeUtil.castTo(getParent(), LinearGradient.class) != null) {
            return ((LinearGradient) getParent()).getY1();
        }
        return Length.parseOrDefault(order.getAttribute("y1"), Length.ofUnits(0));
    }

    /**
     * Unlike the other coordinates x2 defaults to 100 percent, so a gradient with no coordinates
     * runs across the full width.
     */
    public final Length getX2() {
        if (!order.hasAttribute("x2") && TypeUtil.castTo(getParent(), LinearGradient.class) != null) {
            return ((LinearGradient) getParent()).getX2();
        }
        return Length.parseOrDefault(order.getAttribute("x2"), Length.ofPercent(100));
    }

}
