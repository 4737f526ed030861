/*
 * Represents an SVG pattern element whose attributes live in order. Each getter falls back first
 * to a parent pattern and then to a default. resolveHref must run before the getters so the parent
 * chain is linked from the xlink:href reference. getTransform turns the pattern transform, own or
 * inherited, into a Matrix2.
 */
package com.aspose.slides.internal.mk.paint;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.datatypes.Length;
import com.aspose.slides.internal.datatypes.ViewBox;
import com.aspose.slides.internal.dom.Element;
import com.aspose.slides.internal.svg.LengthConverter;
import com.aspose.slides.internal.svg.StyleSheetCache;
import com.aspose.slides.internal.svg.SvgProcessor;
import com.aspose.slides.internal.svg.TransformParser;
import com.aspose.slides.internal.units.Units;
import com.aspose.slides.internal.util.TypeUtil;

public class Pattern2 extends Element {

    /**
     * Starts from a new Matrix2 and multiplies in the parsed patternTransform when one is found;
     * with none the new matrix is returned unchanged.
     */
    public final Matrix2 getTransform(LengthConverter converter, SizeF viewport) {
        Matrix2 matrix = new Matrix2();
        if (getPatternTransform() != null) {
            matrix.multiply(new TransformParser(converter).parse(getPatternTransform(),
                                                                 viewport.copy()));
        }
        return matrix;
    }

    public final void setPatternUnits(int value) {
        order.setAttribute("patternUnits", Units.toName(value));
    }

    /**
     * Referenced pattern that supplies attributes this one lacks; null means the getters use their
     * own defaults.
     */
    private Pattern2 parent = null;

    /**
     * Looks up the id from the href in the style cache and keeps it only if it is a Pattern2. It
     * then resolves that parent's own reference, so the whole chain is linked before any getter
     * recurses through it. Without an href the parent is left as it was.
     */
    public final void resolveHref(StyleSheetCache styles) {
        if (order.hasAttribute("xlink:href")) {
            setParent(TypeUtil.castTo(styles.get(SvgProcessor.extractUrlId(order.getAttribute("xlink:href"))),
                                      Pattern2.class));
            if (getParent() != null) {
                getParent().resolveHref(styles);
            }
        }
    }

    public final void setHeight(Length value) {
        order.setAttribute("height", value.toString());
    }

    public final void setParent(Pattern2 value) {
        parent = value;
    }

    public Pattern2() {
        dLbls = "pattern";
    }

    /**
     * Order of lookup is own attribute, then parent, then 0 units; height, x and y follow the same
     * order.
     */
    public final Length getWidth() {
        if (!order.hasAttribute("width") && getParent() != null) {
            return getParent().getWidth();
        }
        return Length.parseOrDefault(order.getAttribute("width"), Length.ofUnits(0));
    }

    public final Length getHeight() {
        if (!order.hasAttribute("height") && getParent() != null) {
            return getParent().getHeight();
        }
        return Length.parseOrDefault(order.getAttribute("height"), Length.ofUnits(0));
    }

    public final void setPatternTransform(String value) {
        order.setAttribute("patternTransform", value);
    }

    /**
     * There is no default here: with no viewBox on this pattern or any parent, the missing
     * attribute is passed to ViewBox.parse as read.
     */
    public final ViewBox getViewBox() {
        if (!order.hasAttribute("viewBox") && getParent() != null) {
            return getParent().getViewBox();
        }
        return ViewBox.parse(order.getAttribute("viewBox"));
    }

    public final String getPatternTransform() {
        if (!order.hasAttribute("patternTransform") && getParent() != null) {
            return getParent().getPatternTransform();
        }
        return order.getAttribute("patternTransform");
    }

    public final void setY(Length value) {
        order.setAttribute("y", value.toString());
    }

    public final void setX(Length value) {
        order.setAttribute("x", value.toString());
    }

    public final void setWidth(Length value) {
        order.setAttribute("width", value.toString());
    }

    public final Pattern2 getParent() {
        return parent;
    }

    /**
     * Defaults to objectBoundingBox, whereas getPatternContentUnits below defaults to
     * userSpaceOnUse.
     */
    public final int getPatternUnits() {
        if (!order.hasAttribute("patternUnits") && getParent() != null) {
            return getParent().getPatternUnits();
        }
        return Units.fromName(order.getAttributeOrDefault("patternUnits",
                                                          "objectBoundingBox"));
    }

    public final int getPatternContentUnits() {
        if (!order.hasAttribute("patternContentUnits") && getParent() != null) {
            return getParent().getPatternContentUnits();
        }
        return Units.fromName(order.getAttributeOrDefault("patternContentUnits",
                                                          "userSpaceOnUse"));
    }

    public final Length getX() {
        if (!order.hasAttribute("x") && getParent() != null) {
            return getParent().getX();
        }
        return Length.parseOrDefault(order.getAttribute("x"), Length.ofUnits(0));
    }

    public final Length getY() {
        if (!order.hasAttribute("y") && getParent() != null) {
            return getParent().getY();
        }
        return Length.parseOrDefault(order.getAttribute("y"), Length.ofUnits(0));
    }
}
