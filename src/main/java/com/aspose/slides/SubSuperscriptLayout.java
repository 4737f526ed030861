/*
 * Lays out and draws a math base with scripts: a right subscript, a right superscript, both right
 * scripts, or a pair of left scripts placed before the base. Each constructor stores exactly one
 * source element, creates child layouts for the base and its scripts, adds them as children, and
 * then sizes the scripts through applyScriptSize. layoutChildren positions the children using
 * metrics taken from the base's effective font height. calculateBounds sizes this layout from the
 * union of the child bounds, and render draws the base and then each script present. Only the
 * boxes a constructor creates are non-null, and the layout code branches on those nulls.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.internal.color.PointF2;

class SubSuperscriptLayout extends MathLayout {
    private final MathTextContext context;
    private final MathLayout baseBox;
    private MathSubscriptElement subscriptElement;
    private MathSuperscriptElement superscriptElement;
    private com.aspose.slides.MathRightSubSuperscriptElement rightSubSuperscript;
    private com.aspose.slides.MathLeftSubSuperscriptElement leftSubSuperscript;

    /**
     * These are set only by the left-script constructor. A non-null leftSuperscriptBox is what
     * switches layoutChildren to left-script placement.
     */
    private MathLayout leftSuperscriptBox;
    private MathLayout leftSubscriptBox;

    private MathLayout subscriptBox;
    private MathLayout superscriptBox;
    /**
     * Holds the base's effective format, or the math defaults when the base has none;
     * layoutChildren reads its font height.
     */
    private IPortionFormatEffectiveData effectiveFormat;
    /**
     * Built from that unreduced font height, these metrics supply the script percentage, x-height,
     * cap height and line gap.
     */
    private FontMetrics scriptMetrics;

    SubSuperscriptLayout(MathTextContext context, MathLeftSubSuperscriptElement leftSubSuperscript) {
        super(leftSubSuperscript);
        this.context = context;
        this.leftSubSuperscript = leftSubSuperscript;

        this.leftSuperscriptBox = ((MathElementBase) leftSubSuperscript.getSuperscript()).createLayout(context.getNotifier());
        this.addChild(this.leftSuperscriptBox);

        this.leftSubscriptBox = ((MathElementBase) leftSubSuperscript.getSubscript()).createLayout(context.getNotifier());
        this.addChild(this.leftSubscriptBox);

        this.baseBox = ((MathElementBase) leftSubSuperscript.getBase()).createLayout(context.getNotifier());
        this.addChild(this.baseBox);

        // Must come after all boxes are created, since it resizes only the boxes that are already
        // set.
        this.applyScriptSize();
    }

    @Override
    public void render(PointF2 offset) {
        // The base is drawn unconditionally, and the script boxes that this kind of element lacks
        // are skipped.
        this.baseBox.draw(offset);

        if (this.superscriptBox != null) {
            this.superscriptBox.draw(offset);
        }

        if (this.subscriptBox != null) {
            this.subscriptBox.draw(offset);
        }

        if (this.leftSuperscriptBox != null) {
            this.leftSuperscriptBox.draw(offset);
        }

        if (this.leftSubscriptBox != null) {
            this.leftSubscriptBox.draw(offset);
        }
    }

    SubSuperscriptLayout(MathTextContext context, MathRightSubSuperscriptElement element) {
        super(element);
        this.context = context;
        this.rightSubSuperscript = element;

        this.baseBox = ((MathElementBase) element.getBase()).createLayout(context.getNotifier());
        this.addChild(this.baseBox);
        this.superscriptBox = ((MathElementBase) element.getSuperscript()).createLayout(context.getNotifier());
        this.addChild(this.superscriptBox);
        this.subscriptBox = ((MathElementBase) element.getSubscript()).createLayout(context.getNotifier());
        this.addChild(this.subscriptBox);
        this.applyScriptSize();
    }

    /**
     * arrange runs only after both coordinates are set.
     */
    private void placeBox(MathLayout box, float dx, float dy) {
        box.setX(dx);
        box.setY(dy);
        box.arrange();
    }

    SubSuperscriptLayout(MathTextContext context, MathSubscriptElement subscript) {
        super(subscript);
        this.context = context;
        this.subscriptElement = subscript;
        this.baseBox = ((MathElementBase) subscript.getBase()).createLayout(context.getNotifier());
        this.addChild(this.baseBox);
        this.subscriptBox = ((MathElementBase) this.subscriptElement.getSubscript()).createLayout(context.getNotifier());
        this.addChild(this.subscriptBox);
        this.applyScriptSize();
    }

    SubSuperscriptLayout(MathTextContext context, MathSuperscriptElement superscript) {
        super(superscript);
        this.context = context;
        this.superscriptElement = superscript;
        this.baseBox = ((MathElementBase) superscript.getBase()).createLayout(context.getNotifier());
        this.addChild(this.baseBox);
        this.superscriptBox = ((MathElementBase) this.superscriptElement.getSuperscript()).createLayout(context.getNotifier());
        this.addChild(this.superscriptBox);
        this.applyScriptSize();
    }


    // Scripts use a reduced font height derived from the base element's effective format.
    private void applyScriptSize() {
        // Starts from the math default format and switches to the base's own effective format when
        // the script element has a base with a portion format.
        this.effectiveFormat = MathFormatDefaults.getMathFormat().getEffective();
        MathFormatDefaults.getMathFormat();
        float scriptFontHeight;
        if (this.getScriptElement() != null && this.getScriptElement().getBase() != null) {
            IPortionFormat portionFormat = ((MathElementBase) this.getScriptElement().getBase()).getPortionFormat();
            if (portionFormat != null) {
                this.effectiveFormat = portionFormat.getEffective();
            }
        }

        // With a font height of 30 and a script percentage of 75, scripts get ceil(30 / 100 * 75)
        // = ceil(22.5) = 23.
        this.scriptMetrics = new FontMetrics(effectiveFormat.getFontHeight());
        scriptFontHeight = (float) MathHelper.ceiling(effectiveFormat.getFontHeight() / 100 * this.getScriptPercent());
        // Every script box present that is a text layout gets the same reduced height, while the
        // base keeps its own.
        if (this.superscriptBox != null && this.superscriptBox instanceof MathTextLayout) {
            ((MathTextLayout) this.superscriptBox).setFontHeight(scriptFontHeight);
        }

        if (this.subscriptBox != null && this.subscriptBox instanceof MathTextLayout) {
            ((MathTextLayout) this.subscriptBox).setFontHeight(scriptFontHeight);
        }

        if (this.leftSuperscriptBox != null && this.leftSuperscriptBox instanceof MathTextLayout) {
            ((MathTextLayout) this.leftSuperscriptBox).setFontHeight(scriptFontHeight);
        }

        if (this.leftSubscriptBox != null && this.leftSubscriptBox instanceof MathTextLayout) {
            ((MathTextLayout) this.leftSubscriptBox).setFontHeight(scriptFontHeight);
        }

    }

    /**
     * The scaling percentage comes from the metrics' getWeight value, so scriptMetrics must be set
     * before this is called.
     */
    private int getScriptPercent() {
        return this.scriptMetrics.getWeight();
    }

    /**
     * Each constructor sets exactly one of these four fields, so this search order decides nothing
     * while that holds.
     */
    private BaseScript getScriptElement() {
        if (this.superscriptElement != null) {
            return this.superscriptElement;
        } else if (this.subscriptElement != null) {
            return this.subscriptElement;
        } else if (this.rightSubSuperscript != null) {
            return this.rightSubSuperscript;
        } else if (this.leftSubSuperscript != null) {
            return this.leftSubSuperscript;
        }

        return null;
    }

    // Accumulates the union of all child bounds.
    @Override
    public void calculateBounds(PointF2 offset) {
        // Starts with a NaN position and zero size. While the accumulator reports empty, a child's
        // bounds are copied in instead of unioned. Only the final width and height are kept, not
        // the position.
        RectangleF rectangleF = new RectangleF(Float.NaN, Float.NaN, 0.0F, 0.0F);

        for (MathLayout child : this.getChildren()) {
            RectangleF bounds;
            if (rectangleF.isEmpty()) {
                bounds = child.getBounds();
            } else {
                bounds = RectangleF.union(rectangleF.cloneRect(), child.getBounds().cloneRect());
            }

            bounds.copyTo(rectangleF);
        }

        this.setHeight(rectangleF.getHeight());
        this.setWidth(rectangleF.getWidth());
    }

    @Override
    public void layoutChildren(PointF2 offset) {
        new PointF2(offset.getX(), offset.getY());
        float leftSide;
        // In the right-script case the base sits at the origin and the scripts start one x-height
        // past its right edge: a base 40 wide with an x-height of 6 puts the scripts at x = 46. In
        // the left-script case the scripts start one x-height in from the left.
        if (this.leftSuperscriptBox == null) {
            this.placeBox(this.baseBox, 0, 0);
            leftSide = this.baseBox.getWidth() + this.scriptMetrics.getXHeight();
        } else {
            leftSide = this.scriptMetrics.getXHeight();
        }

        if (this.superscriptBox != null || this.leftSuperscriptBox != null) {
            // In the 30-point, 75 percent example this is 30 / 100 * 25 = 7.5 minus the cap
            // height. The left superscript is placed here when present, otherwise the right one.
            float superscriptOffset = 0.0F - this.scriptMetrics.getCapHeight()
                    + this.effectiveFormat.getFontHeight() / 100 * (float) (100 - this.getScriptPercent());
            this.placeBox(this.leftSuperscriptBox == null ? this.superscriptBox : this.leftSuperscriptBox, leftSide, superscriptOffset);
        }

        if (this.subscriptBox != null || this.leftSubscriptBox != null) {
            // In the same example the subscript sits at the line gap plus 7.5, which is below the
            // superscript by the cap height plus the line gap.
            float subscriptOffset = this.scriptMetrics.getLineGap()
                    + this.effectiveFormat.getFontHeight() / 100 * (float) (100 - this.getScriptPercent());
            this.placeBox(this.leftSubscriptBox == null ? this.subscriptBox : this.leftSubscriptBox, leftSide, subscriptOffset);
        }

        // Left scripts precede the base, so the base is shifted past the wider of them.
        if (this.leftSuperscriptBox != null) {
            // Left scripts come in pairs: a left superscript without a left subscript raises
            // NullReferenceException before the base is placed.
            if (this.leftSubscriptBox == null) {
                throw new NullReferenceException("Subscript couldn't be empty.");
            }

            // With an x-height of 6 and left scripts 10 and 14 wide, the base's X is 6 + (14 + 6)
            // = 26.
            float baseOffset = leftSide + (MathHelper.max(this.leftSuperscriptBox.getWidth(), this.leftSubscriptBox.getWidth())
                    + this.scriptMetrics.getXHeight());
            this.placeBox(this.baseBox, baseOffset, 0.0F);
        }
    }
}
