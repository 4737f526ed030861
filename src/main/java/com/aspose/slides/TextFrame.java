/*
 * Holds the paragraphs and text-frame format of a shape, table cell or SmartArt shape and turns
 * them into positioned, laid-out text. getParagraphFormats resolves the nine per-level paragraph
 * formats from presentation, master, placeholder and custom styles and caches them against the
 * format's cache version. computeFrames works out the absolute frame, text bounds and insets, then
 * calls updateLayout, which rebuilds the ParagraphLayout (shrinking the text via fitTextByAutofit
 * when autofit applies) only when the shape's stamp or slide index changed. computeTransform turns
 * the frame and bounds into the rotation and translation used to draw the lines. The highlight
 * methods build a pattern, map match offsets in the plain text onto portions, and split portions
 * so each match gets its own highlight color.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.imageutil.BiMap;
import com.aspose.slides.internal.imageutil.LicenseManager;
import com.aspose.slides.internal.regex.HighlightMatch;
import com.aspose.slides.internal.regex.HighlightPattern;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

import java.util.Iterator;

/**
 * The constructor only accepts a parent that is an AutoShape, Cell, IOverridableText or
 * SmartArtShape. The layout, the cached formats and the resolved components are filled in lazily
 * and are reset or replaced by the layout and cache methods below.
 */
public final class TextFrame implements ITextFrame, ISlideComponent, ParentObject {
    // Maps a placeholder type to the master text style it takes: 1 - title, 2 - body, 0 - none
    static final BiMap<Byte, Integer> charCategories = new BiMap<Byte, Integer>();

    static {
        // Traced from the adds below: keys 0 and 2 map to 1; keys 1, 3 and 8 to 15 map to 2; keys
        // 4 to 7 map to 0. buildFormatsForShape switches on these values and fitTextByAutofit
        // treats 1 as the title case.
        Integer value = 0;
        Byte key = (byte) 0;
        Integer i = 1;
        charCategories.add(key, i);
        Integer t = 2;
        charCategories.add((byte) 2, i);
        charCategories.add((byte) 1, t);
        charCategories.add((byte) 3, t);
        charCategories.add((byte) 8, t);
        charCategories.add((byte) 9, t);
        charCategories.add((byte) 10, t);
        charCategories.add((byte) 11, t);
        charCategories.add((byte) 12, t);
        charCategories.add((byte) 13, t);
        charCategories.add((byte) 14, t);
        charCategories.add((byte) 15, t);
        charCategories.add((byte) 4, value);
        charCategories.add((byte) 5, value);
        charCategories.add((byte) 6, value);
        charCategories.add((byte) 7, value);
    }

    /**
     * A Slide yields its internal master and a LayoutSlide yields its master. Any other slide is
     * cast to MasterSlide and that cast result is returned, so for a master slide the slide itself
     * is returned.
     */
    private static MasterSlide findMasterSlide(BaseSlide slide) {
        Slide parentSlide = TypeUtil.tryCast(slide, Slide.class);
        Object result;
        if (parentSlide != null) {
            result = parentSlide.getMasterSlideInternal();
        } else {
            LayoutSlide layoutSlide = TypeUtil.tryCast(slide, LayoutSlide.class);
            result = layoutSlide != null ? layoutSlide.getMasterSlide()
                    : TypeUtil.tryCast(slide, MasterSlide.class);
        }
        return (MasterSlide) result;
    }

    /**
     * Converts the platform color and highlights the literal text with default highlighting
     * options.
     */
    @Override
    public final void highlightText(String toHighlight, Integer highlightColor) {
        highlightPlainText(toHighlight, Color2.fromPlatform(highlightColor));
    }

    /**
     * The component is resolved once from the parent through ComponentResolver's one-element out
     * array and then cached. If resolution leaves null, the next call tries again.
     */
    final IPresentationComponent getPresentationComponent() {
        IPresentationComponent component = this.presentationComponent;
        if (component == null) {
            Class c = IPresentationComponent.class;
            IPresentationComponent[] components = {component};
            ComponentResolver.resolve(c, parent, components);
            this.presentationComponent = components[0];
        }
        return this.presentationComponent;
    }

    /**
     * Written back from the one-element color array that the buildFormatsFor methods fill while
     * getParagraphFormats rebuilds the cached formats.
     */
    ColorValue fontColorCache;
    /**
     * Null until createLayout, updateLayout or fitTextByAutofit builds it, and reset by
     * clearLayout. getTextExtent, getTextSize and applyLayout dereference it without a check, so
     * they need a prior layout pass.
     */
    private ParagraphLayout layout;


    /**
     * Clones the bounds first, because computeTransform offsets the rectangle it is given and the
     * caller's rectangle must stay untouched. The vertical type, rotation angle, wrap and anchor
     * are read from this frame's own format.
     */
    final PdfByteString computeTransformedBounds(ShapeFrame frame, RectangleF bounds, float insetsLeft, float insetsTop, float insetsRight, float insetsBottom) {
        ShapeFrame frame2 = frame;
        RectangleF bounds2 = bounds.cloneRect();
        float insetsLeft2 = insetsLeft;
        float insetsTop2 = insetsTop;
        float insetsRight2 = insetsRight;
        float insetsBottom2 = insetsBottom;
        byte textVerticalType = format.getTextVerticalType();
        float rotationAngle = format.getRotationAngle();
        byte wrapText = format.getWrapText();
        byte anchoringType = format.getTextAnchor();

        return computeTransform(frame2, bounds2, insetsLeft2, insetsTop2, insetsRight2, insetsBottom2, textVerticalType, rotationAngle, wrapText, anchoringType);
    }


    /**
     * Goes through the lazily resolved slide component and returns null when none can be resolved
     * from the parent.
     */
    @Override
    public final IPresentation getPresentation() {
        if (getSlideComponent() != null)
            return getSlideComponent().getPresentation();
        return null;
    }


    @Override
    public final IBaseSlide getSlide() {
        if (getSlideComponent() != null)
            return getSlideComponent().getSlide();
        return null;
    }

    /**
     * Converts the platform color and highlights the literal text with the caller's options, which
     * may ask for case-insensitive or whole-word matching.
     */
    @Override
    public final void highlightText(String text, Integer highlightColor, ITextHighlightingOptions textHighlightingOptions) {
        highlightTextWithOptions(text, Color2.fromPlatform(highlightColor), textHighlightingOptions);
    }

    /**
     * Font scale and spacing reduction are reset to 1 and 0 before the new layout is built, so
     * scaling left over from an earlier autofit pass does not shrink this layout.
     */
    final void createLayout(float width, float height, TextProperties fontFormat, BulletContext bulletContext) {
        BaseSlide slide = (BaseSlide) getSlide();
        format.setFontScale(1.0F);
        format.setSpacingReduction(0.0F);
        layout = new ParagraphLayout(this, width, height, slide, bulletContext);
    }

    /**
     * Builds the drawing transform: a rotation about the frame centre followed by a translation to
     * the text origin. Rotation is the frame rotation (NaN counts as 0) plus the text's own
     * rotation angle when that is not NaN. The bounds are mirrored about the frame centre in
     * several cases, and dx and dy are the text origin's offset from the centre. The inset pair
     * used depends on which way the vertical type turns the text.
     */
    final PdfByteString computeTransform(ShapeFrame frame, RectangleF bounds, float insetsLeft, float insetsTop, float insetsRight, float insetsBottom, byte textVerticalType, float rotationAngle, byte wrapText, byte anchoringType) {
        float dx = 0;
        float dy = 0;

        float rotation = frame.getRotation();
        if (FloatHelper.isNaN(rotation)) {
            rotation = 0.0f;
        }
        if (!FloatHelper.isNaN(rotationAngle)) {
            rotation += rotationAngle;
        }
        // Java's % keeps the sign, so the angle is moved into 0 to 360. For example, -90 % 360
        // gives -90, and adding 360 gives 270.
        float angle = rotationAngle % 360.0f;
        if (angle < 0.0f) {
            angle += 360.0f;
        }
        // Between 135 and 225 degrees the text is upside down, so the bounds are reflected through
        // the centre. With centre x 100, bounds x 60 and width 20, the offset is (100-60)*2-20 =
        // 60, so x becomes 120 and the range 120..140 mirrors 60..80.
        if ((angle >= 135.0f) && (angle < 225.0f)) {
            bounds.offset((frame.getCenterX() - bounds.getX()) * 2.0f - bounds.getWidth(), (frame.getCenterY() - bounds.getY()) * 2.0f - bounds.getHeight());
        }
        // Vertical types 1, 3, 4, 5 and 6 turn the text a quarter turn clockwise. The extra 90
        // degrees is skipped only when wrap is 0 and anchoring is 1. With the axes swapped, the
        // top inset drives dx and the right inset drives dy.
        if ((textVerticalType == 1) || (textVerticalType == 4) || (textVerticalType == 5) || (textVerticalType == 3) || (textVerticalType == 6)) {
            if (wrapText != 0 || anchoringType != 1) {
                rotation += 90.0f;
            }
            // A horizontal mirror is applied when exactly one of the two flips is set. When both
            // or neither are set, the bounds stay in place.
            if (frame.getFlipH() == 0) {
                bounds.offset(frame.getFlipV() == 1 ? (frame.getCenterX() - bounds.getX()) * 2.0f - bounds.getWidth() : 0, 0);
            } else if (frame.getFlipV() == 0) {
                bounds.offset((frame.getCenterX() - bounds.getX()) * 2.0f - bounds.getWidth(), 0);
            }
            dx = insetsTop + (bounds.getY() - frame.getCenterY());
            dy = frame.getCenterX() - bounds.getRight() + insetsRight;
        } else if (textVerticalType == 2) {
            rotation -= 90.0f;
            if (frame.getFlipH() == 0) {
                bounds.offset(frame.getFlipV() == 1 ? (frame.getCenterX() - bounds.getX()) * 2.0f - bounds.getWidth() : 0, 0);
            } else if (frame.getFlipV() == 0) {
                bounds.offset((frame.getCenterX() - bounds.getX()) * 2.0f - bounds.getWidth(), 0);
            }
            dx = frame.getCenterY() - bounds.getBottom() + insetsBottom;
            dy = bounds.getX() - frame.getCenterX() + insetsLeft;
        } else {
            // For horizontal text the bounds are mirrored horizontally when exactly one of flipV
            // and flipH equals 1.
            if (frame.getFlipV() == 0 && frame.getFlipH() == 1 || frame.getFlipV() == 1 && frame.getFlipH() == 0) {
                bounds.offset((frame.getCenterX() - bounds.getX()) * 2.0f - bounds.getWidth(), 0);
            }
            dx = insetsLeft + (bounds.getX() - frame.getCenterX());
            dy = bounds.getY() - frame.getCenterY() + insetsTop;
        }

        // A vertical flip is drawn as an extra 180-degree turn. The translation is the centre plus
        // (dx, dy), so dx and dy are measured from the centre, in line with the centre-relative
        // formulas above.
        PdfByteString transform = new PdfByteString();
        transform.rotateAround(frame.getFlipV() == 1 ? rotation + 180.0f : rotation,
                new PointF2(frame.getCenterX(), frame.getCenterY()), 0);
        transform.translate(frame.getCenterX() + dx, frame.getCenterY() + dy, 0);

        return transform;
    }

    /**
     * Empties this frame's collection first, then adds a new Paragraph built from each source
     * paragraph in order. Every source item is cast to Paragraph.
     */
    final void copyParagraphsFrom(TextFrame src) {
        paragraphs.clear();
        TextFrame other = src;
        IGenericEnumerator<IParagraph> iterator = other.paragraphs.iterator();
        try {
            while (iterator.hasNext()) {
                Paragraph pr = (Paragraph) iterator.next();
                Paragraph newParagraph = new Paragraph(pr);
                paragraphs.add(newParagraph);
            }
        } finally {
            // The enumerator is disposed only when it implements IDisposable. Because this is in
            // finally, it also runs when the loop exits early or throws.
            if (TypeUtil.implementsInterface(iterator, IDisposable.class)) {
                iterator.dispose();
            }
        }
    }

    /**
     * Runs the full computeFrames pass, which also refreshes the layout through updateLayout,
     * unpacks its out arrays, and feeds the frame, a clone of the bounds and the insets into
     * computeTransform with this frame's format settings.
     */
    final PdfByteString computeLayoutTransform(BulletContext bulletContext) {
        RectangleF bounds = new RectangleF();
        ShapeFrame[] resultTmp0 = new ShapeFrame[]{null};
        RectangleF[] refTmp0 = new RectangleF[]{bounds};
        float[] refTmp1 = new float[]{0};
        float[] refTmp2 = new float[]{0};
        float[] refTmp3 = new float[]{0};
        float[] refTmp4 = new float[]{0};
        computeFrames(resultTmp0, refTmp0, refTmp1, refTmp2, refTmp3, refTmp4, bulletContext);
        ShapeFrame frame = resultTmp0[0];
        refTmp0[0].copyTo(bounds);
        float insetsLeft = refTmp1[0];
        float insetsTop = refTmp2[0];
        float insetsRight = refTmp3[0];
        float insetsBottom = refTmp4[0];

        getLayout().getColumnBounds();
        return computeTransform(frame, bounds.cloneRect(), insetsLeft, insetsTop, insetsRight, insetsBottom, format.getTextVerticalType(), format.getRotationAngle(), format.getWrapText(), format.getTextAnchor());
    }

    /**
     * Returns an axis-aligned box for text that rotates with the shape. The geometry's text bounds
     * are taken relative to a frame at (0,0), their centre is placed in absolute space and rotated
     * about the frame centre, and a box of the same size is centred on the rotated point.
     */
    private static RectangleF computeRotatedBounds(GeometryShape innerShape, ShapeFrame frame) {
        float rotation = frame.getRotation();
        float angle = (FloatHelper.isNaN(rotation) ? 0.0f : rotation) % 360.0f;

        RectangleF bounds = innerShape.getGeometryPaths().computeBounds(innerShape, 0.0f, 0.0f, frame.getWidth(), frame.getHeight()).cloneRect();

        PdfByteString local = new PdfByteString();
        local.rotateAround(angle, new PointF2(frame.getX() + frame.getWidth() / 2.0f, frame.getY() + frame.getHeight() / 2.0f).copy());

        // With a vertical flip the bounds' centre is moved down by the frame height minus the
        // bounds height, which mirrors its vertical place inside the frame.
        float dy = frame.getFlipV() == 1 ? frame.getHeight() - bounds.getHeight() : 0.0f;
        PointF2 localPoint = local.transformPoint(new PointF2(frame.getX() + bounds.getX() + bounds.getWidth() / 2.0f,
                frame.getY() + bounds.getY() + bounds.getHeight() / 2.0f + dy)).copy();

        float halfHeight = bounds.getHeight() / 2.0f;
        float halfWidth = bounds.getWidth() / 2.0f;
        // A quarter turn swaps the width and the height
        if (angle > 45.0f && angle < 135.0f || angle > 225.0f && angle < 315.0f) {
            float temp = bounds.getHeight() / 2.0f;
            halfHeight = halfWidth;
            halfWidth = temp;
        }
        return new RectangleF(localPoint.getX() - halfWidth, localPoint.getY() - halfHeight, halfWidth * 2.0f, halfHeight * 2.0f);
    }

    /**
     * Returns false when hasMixedMath is false, or as soon as any portion is not a MathPortion.
     * Otherwise it rebuilds a MathTextContext for each math portion and runs
     * MathLayoutEngine.relayout on it. With no paragraphs or portions it returns true.
     */
    private boolean applyMathLayout(ShapeRenderer2 renderer, BulletContext bulletContext) {
        if (!hasMixedMath()) {
            return false;
        }
        MathParagraph mathParagraph;
        MathTextContext mathContext;
        IPortion portion;
        IGenericEnumerator<IParagraph> enumerator = paragraphs.iterator();
        try {
            while (enumerator.hasNext()) {
                IGenericEnumerator<IPortion> portionEnumerator = enumerator.next().getPortions().iterator();
                try {
                    while (portionEnumerator.hasNext()) {
                        portion = portionEnumerator.next();
                        // Returning from inside the nested try still runs both finally blocks, so
                        // both enumerators are disposed.
                        if (!TypeUtil.isInstanceOf(portion, MathPortion.class)) {
                            return false;
                        }

                        mathParagraph = (MathParagraph) TypeUtil.tryCast(portion, MathPortion.class).getMathParagraph();

                        mathContext = new MathTextContext(this, mathParagraph, renderer, bulletContext);
                        new MathLayoutEngine(mathContext).relayout();
                    }
                } finally {
                    if (TypeUtil.implementsInterface(portionEnumerator, IDisposable.class)) {
                        portionEnumerator.dispose();
                    }
                }
            }
            return true;
        } finally {
            if (TypeUtil.implementsInterface(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }


    /**
     * Unpacks the frame's position and size for computeTextBounds and hands back a clone of its
     * result. The out arrays carry the insets and the inherited frames back to computeFrames.
     */
    final RectangleF computeBoundsFor(ShapeFrame frame, Shape[] allShapes, float[] insetsLeft, float[] insetsTop, float[] insetsRight, float[] insetsBottom, TextFrame[][] items) {
        return computeTextBounds(frame.getX(), frame.getY(), frame.getWidth(), frame.getHeight(), allShapes, insetsLeft, insetsTop, insetsRight, insetsBottom, items)
                .cloneRect();
    }

    /**
     * Fills the four insets from this frame's effective margins. Any inset that is still NaN takes
     * the raw margin of the inherited placeholder frames, scanned in allShapes order, until one
     * gives a number. items[0] is null when there are no placeholder shapes; otherwise it has one
     * slot per shape, and shapes without a geometry or text frame leave their slot null.
     */
    final RectangleF computeTextBounds(float x, float y, float width, float height, Shape[] allShapes, float[] insetsLeft, float[] insetsTop, float[] insetsRight, float[] insetsBottom, TextFrame[][] items) {
        ITextFrameFormatEffectiveData effective = getTextFrameFormat().getEffective();
        insetsLeft[0] = (float) effective.getMarginLeft();
        insetsTop[0] = (float) effective.getMarginTop();
        insetsRight[0] = (float) effective.getMarginRight();
        insetsBottom[0] = (float) effective.getMarginBottom();

        items[0] = allShapes.length == 0 ? null : new TextFrame[allShapes.length];

        for (int j = 0; j < allShapes.length; ++j) {
            GeometryShape placeholderShape = TypeUtil.tryCast(allShapes[j], GeometryShape.class);
            if (placeholderShape == null)
                continue;


            TextFrame textFrame = null;
            if (TypeUtil.isInstanceOf(placeholderShape, AutoShape.class))
                textFrame = ((AutoShape) placeholderShape).getTextFrameInternal();
            else if (TypeUtil.isInstanceOf(placeholderShape, SmartArtShape.class))
                textFrame = ((SmartArtShape) placeholderShape).getShapeTextFrame();
            if (textFrame == null)
                continue;


            items[0][j] = textFrame;
            if (FloatHelper.isNaN(insetsLeft[0]))
                insetsLeft[0] = (float) textFrame.getTextFrameFormat().getMarginLeft();
            if (FloatHelper.isNaN(insetsTop[0]))
                insetsTop[0] = (float) textFrame.getTextFrameFormat().getMarginTop();
            if (FloatHelper.isNaN(insetsRight[0]))
                insetsRight[0] = (float) textFrame.getTextFrameFormat().getMarginRight();
            if (FloatHelper.isNaN(insetsBottom[0]))
                insetsBottom[0] = (float) textFrame.getTextFrameFormat().getMarginBottom();
        }

        // A single NaN makes the sum NaN, so this one test covers all four insets. Only the insets
        // still missing get the fixed defaults: 7.2 for left and right, 3.6 for top and bottom.
        if (FloatHelper.isNaN(insetsLeft[0] + insetsTop[0] + insetsRight[0] + insetsBottom[0])) {
            if (FloatHelper.isNaN(insetsLeft[0])) insetsLeft[0] = 7.2f;
            if (FloatHelper.isNaN(insetsTop[0])) insetsTop[0] = 3.6f;
            if (FloatHelper.isNaN(insetsRight[0])) insetsRight[0] = 7.2f;
            if (FloatHelper.isNaN(insetsBottom[0])) insetsBottom[0] = 3.6f;
        }
        // Requires the parent to be a GeometryShape; for any other parent this cast throws. When
        // its own paths have index -1, the first placeholder whose paths have another index
        // supplies the geometry. If none is found, the shape's own paths are kept.
        GeometryShape shape = (GeometryShape) parent;
        Geometry2DPPTXUnsupportedProps pathes = shape.getGeometryPaths();
        if (pathes.getIndex() == -1) {
            for (int j = 0; j < allShapes.length; ++j) {
                GeometryShape placeholderShape = TypeUtil.tryCast(allShapes[j], GeometryShape.class);
                if (placeholderShape != null && placeholderShape.getGeometryPaths().getIndex() != -1) {
                    pathes = placeholderShape.getGeometryPaths();
                    break;
                }
            }
        }

        return pathes.computeBounds(shape, x, y, width, height);
    }

    final void setEnabled(boolean value) {
        enabled = value;
    }

    /**
     * Picks a font scale and spacing reduction that make the laid-out height fit availableHeight,
     * and stores them in the format. Each applyZoom call re-lays out the text, and getTextExtent
     * is read after each one to measure the result. Title placeholders get a flat 0.9 scale. Other
     * shapes go through a binary search and then a step-down loop over scale and spacing.
     */
    private void fitTextByAutofit(float availableWidth, float availableHeight, GeometryShape shape, BulletContext bulletContext) {
        float fontScale = format.getFontScale();
        float spacingReduction = format.getSpacingReduction();
        // A fresh layout is built first, so the measurement below is taken on this layout before
        // any zoom is applied to it.
        this.layout = new ParagraphLayout(this, availableWidth, availableHeight, getSlide(), bulletContext);
        float upperScale = 1.0f;
        double previousScale = fontScale;
        // Keep the previous scale if the text still fits with it
        if (previousScale < 1.0 || spacingReduction > 0.0f) {
            // height is the size before the trial zoom. The trial raises a scale below 1 by one
            // 0.025 step with spacing 0. If that overflows while the first measurement fit, the
            // stored scale and spacing are reapplied and the method returns without changing the
            // format. Otherwise the search restarts from scale 1 and spacing 0.
            float height = getTextExtent().getHeight();
            if (previousScale < 1.0) fontScale += 0.025f;
            this.layout.applyZoom(fontScale, 0.0f);
            if (getTextExtent().getHeight() > availableHeight && height < availableHeight) {
                this.layout.applyZoom(format.getFontScale(), format.getSpacingReduction());
                return;
            }
            fontScale = 1.0f;
            spacingReduction = 0.0f;
        }

        // Shrinking is only needed when the text overflows at the current scale. Text that already
        // fits keeps the scale and spacing set above.
        if (getTextExtent().getHeight() > availableHeight) {
            boolean isTitle = shape.getPlaceholder() != null
                    && charCategories.get(Byte.valueOf(shape.getPlaceholder().getType())).intValue() == 1;
            if (!isTitle) {
                // Binary search for the largest font scale at which the text fits
                float minScale = 0.25f;
                // The scale stays on a 0.025 grid. For example, with bounds 0.25 and 1.0 the range
                // is 0.75, 0.75/0.025/2 = 15, and the midpoint is 0.25 + 15*0.025 = 0.625.
                // upperScale keeps the smallest scale found to overflow and minScale the largest
                // that fits. The loop ends once they are about one grid step apart.
                while (true) {
                    float range = upperScale - minScale;
                    if (!(range > 0.02510000037252903)) {
                        break;
                    }
                    float midScale = (float) (minScale
                            + MathHelper.round(range / 0.025f / 2.0f) * 0.02500000037252903);
                    this.layout.applyZoom(midScale, 0.2f);
                    if (getTextExtent().getHeight() > availableHeight) {
                        upperScale = midScale;
                        continue;
                    }
                    minScale = midScale;
                }

                // The search starts at upperScale. For each scale, spacing reductions 0, 0.1 and
                // 0.2 are tried through layoutLines, and then the scale steps down by 0.025 until
                // it drops below minScale.
                this.layout.applyZoom(upperScale, 0.0f);
                fontScale = upperScale;
                while (fontScale >= minScale) {
                    for (; spacingReduction <= 0.2f; spacingReduction += 0.1f) {
                        this.layout.layoutLines(availableHeight, spacingReduction);
                        // The ratio of available height to used height must exceed 1.05, leaving
                        // at least 5% to spare. For example, 100 available and 90 used gives about
                        // 1.11, which is accepted.
                        float verticalDeviation = availableHeight / getTextExtent().getHeight();
                        if (verticalDeviation > 1.05f) {
                            // At the largest spacing reduction, up to three smaller scales are
                            // tried at spacing 0.1. The first one whose ratio is lower than the
                            // current one and still above 1.05 is stored and the method returns. A
                            // lower ratio at or below 1.05 stops the trial, and the current scale
                            // and spacing are kept.
                            if (spacingReduction == 0.2f) {
                                float helperFontScale = fontScale;
                                while (helperFontScale >= fontScale - 0.075f) {
                                    helperFontScale -= 0.025f;
                                    this.layout.applyZoom(helperFontScale, 0.1f);
                                    float helperVerticalDeviation = availableHeight / getTextExtent().getHeight();
                                    if (helperVerticalDeviation < verticalDeviation) {
                                        if (helperVerticalDeviation > 1.05f) {
                                            format.setFontScale(helperFontScale);
                                            format.setSpacingReduction(0.1f);
                                            return;
                                        }
                                        break;
                                    }
                                }
                            }
                            format.setFontScale(fontScale);
                            format.setSpacingReduction(spacingReduction);
                            // When the layout has exactly one column, the stored spacing reduction
                            // is raised to 0.2 whatever value was found.
                            if (this.layout.getColumnBounds().length == 1) {
                                format.setSpacingReduction(0.2f);
                            }
                            return;
                        }
                    }
                    fontScale -= 0.025f;
                    this.layout.applyZoom(fontScale, 0.0f);
                    spacingReduction = 0.0f;
                }
                // Reached only when no tried scale left 5% spare. The scale has by then stepped
                // one notch below minScale, and the spacing is stored as 0.2.
                spacingReduction = 0.2f;
            } else {
                fontScale = 0.9f;
                this.layout.applyZoom(0.9f, spacingReduction);
            }
        }
        // The title path and the no-overflow path end here. Later calls to createLayout or the
        // trial block read these stored values back.
        format.setFontScale(fontScale);
        format.setSpacingReduction(spacingReduction);
    }

    /**
     * Rebuilds the layout only when there is none, when the shape's current stamp differs from the
     * one stored on the layout (both compared as unsigned 32-bit values), or when the layout's
     * pendingCount differs from the slide index. A null bullet context or a non-Slide slide counts
     * as index 0.
     */
    final void updateLayout(float frameWidth, float frameHeight, IShapeStyle style, BulletContext bulletContext) {
        GeometryShape geometryShape = (GeometryShape) parent;
        Slide slide = bulletContext != null ? TypeUtil.tryCast(bulletContext.getSlide(), Slide.class) : null;
        int slideIndex = slide == null ? 0 : slide.getSlideIndex();
        if (!(layout == null ||
                (geometryShape.getMaxUnsignedInt() & 0xFFFFFFFFL) != (layout.lastLayoutTicks & 0xFFFFFFFFL) ||
                layout.pendingCount != slideIndex)) {
            return;
        }
        byte verticalType = format.getTextVerticalType();
        float width;
        float height;
        // For vertical types 1 to 6 the text runs along the frame's height, so width and height
        // are swapped before layout.
        if ((verticalType == 1) || (verticalType == 2) || (verticalType == 4) || (verticalType == 5) || (verticalType == 3) || (verticalType == 6)) {
            width = frameHeight;
            height = frameWidth;
        } else {
            width = frameWidth;
            height = frameHeight;
        }
        // Autofit type 1 shrinks the text. fitTextByAutofit runs only when the shape's current
        // stamp differs from its stored field; otherwise a plain layout is built, which keeps the
        // scale already stored in the format.
        boolean autofitShouldApplied = ((TextFrameFormat) getTextFrameFormat()).getEffective().getAutofitType() == 1;

        if (autofitShouldApplied) {
            if ((geometryShape.getMaxUnsignedInt() & 0xFFFFFFFFL) != (geometryShape.maxUnsignedInt & 0xFFFFFFFFL))
                fitTextByAutofit(width, height, geometryShape, bulletContext);
            else
                layout = new ParagraphLayout(this, width, height, getSlide(), bulletContext);
        } else {
            layout = new ParagraphLayout(this, width, height, getSlide(), bulletContext);
        }
        // The stamp is recorded on the new layout so the early return above skips the rebuild
        // until the shape changes.
        layout.lastLayoutTicks = geometryShape.getMaxUnsignedInt();
    }

    /**
     * The math path sets a MathPortionMeasurer as the autofitter and leaves any existing layout as
     * it is. Otherwise createLayout builds a new layout at scale 1.
     */
    final void layoutText(float width, float height, TextProperties fontFormat, BulletContext bulletContext) {
        if (containsMath() && hasMixedMath()) {
            setAutofitter(new MathPortionMeasurer(this, width, height, bulletContext));
        } else {
            createLayout(width, height, fontFormat, bulletContext);
        }
    }

    /**
     * Applies a shape style's font color and theme fonts to the default paragraph format and to
     * each level format that is not null. The level formats are changed in place in the caller's
     * array.
     */
    private void applyShapeStyleFormats(IShapeStyle shapeStyle, BaseSlide slide, IParagraphFormat defaultParagraphFormat, ITextStyle textStyle, IParagraphFormat[] formats, ColorValue[] fontColor) {
        // Color type -1 skips the color step. When a color is set, each non-null level is replaced
        // by a new ParagraphFormat built from the text style level, so earlier overrides on that
        // level are dropped before the solid fill is set.
        if (shapeStyle.getFontColor().getColorType() != -1) {
            IFillFormat defaultFill = defaultParagraphFormat.getDefaultPortionFormat().getFillFormat();
            fontColor[0] = ((ColorFormat) shapeStyle.getFontColor()).getRgbValue();
            defaultFill.setFillType((byte) 1);
            defaultFill.getSolidFillColor().copyFrom(shapeStyle.getFontColor());

            for (int level = 0; level < formats.length; level++) {
                if (formats[level] == null) continue;
                formats[level] = new ParagraphFormat(textStyle.getLevel(level), this);
                IFillFormat levelFill = formats[level].getDefaultPortionFormat().getFillFormat();
                levelFill.setFillType((byte) 1);
                levelFill.getSolidFillColor().copyFrom(shapeStyle.getFontColor());
            }
        }


        IFontsEffectiveData fontsData = null;
        byte indexType = shapeStyle.getFontCollectionIndex();

        // Index 1 takes the minor fonts from the slide theme's effective data and index 2 the
        // major fonts from createThemeEffective. Any other value leaves fontsData null, and fonts
        // are left unchanged.
        switch (indexType) {
            case 1: {
                fontsData = slide.getTheme().getEffectiveData().getFontScheme().getMinor();
                break;
            }
            case 2: {
                fontsData = slide.createThemeEffective().getFontScheme().getMajor();
                break;
            }
        }

        if (fontsData != null) {
            defaultParagraphFormat.getDefaultPortionFormat().setLatinFont(fontsData.getLatinFont());
            defaultParagraphFormat.getDefaultPortionFormat().setEastAsianFont(fontsData.getEastAsianFont());
            defaultParagraphFormat.getDefaultPortionFormat().setComplexScriptFont(fontsData.getComplexScriptFont());
            for (int i = 0; i < formats.length; i++) {
                IParagraphFormat pf = formats[i];
                if (pf == null) continue;
                pf.getDefaultPortionFormat().setLatinFont(fontsData.getLatinFont());
                formats[i].getDefaultPortionFormat().setEastAsianFont(fontsData.getEastAsianFont());
                formats[i].getDefaultPortionFormat().setComplexScriptFont(fontsData.getComplexScriptFont());
            }
        }
    }

    /**
     * Builds nine level formats for a table cell. The base style is the master's other style, or
     * the presentation's default style when there is no master. Each level is merged with the
     * presentation default, or is a plain copy of it when the cell has no text properties. Cell
     * text properties then set bold, italic and a solid fill, and the custom text style is
     * overlaid last.
     */
    private IParagraphFormat[] buildFormatsForCell(BaseSlide slide, IMasterSlide master, TextProperties fontStyle, ColorValue[] textColor) {
        ParagraphFormat[] newFormats = new ParagraphFormat[9];

        textColor[0] = null;

        TextStyle cellTextStyle = ((Presentation) slide.getPresentation()).defaultTextStyle;
        if (master != null)
            cellTextStyle = (TextStyle) master.getOtherStyle();

        if (fontStyle != null) {
            for (int level = 0; level < 9; level++) {
                newFormats[level] = (ParagraphFormat) cellTextStyle.getLevel(level);

                if (newFormats[level] == null)
                    newFormats[level] = new ParagraphFormat(Presentation.defaultParagraphFormat, this);
                else
                    newFormats[level] = newFormats[level].mergeWith(Presentation.defaultParagraphFormat);
            }
        } else {
            for (int level = 0; level < 9; level++)
                newFormats[level] = new ParagraphFormat(Presentation.defaultParagraphFormat, this);
        }

        if (fontStyle != null) {
            textColor[0] = ((ColorFormat) fontStyle.getOutlineColor()).resolveInSlide(slide, null);

            for (int level = 0; level < 9; level++) {
                newFormats[level].getDefaultPortionFormat().setFontBold(fontStyle.getAlignment());
                newFormats[level].getDefaultPortionFormat().setFontItalic(fontStyle.getVerticalAlignment());
                // The fill is set to scheme color 12 only when the resolved outline color is not
                // null. That color is also returned through textColor.
                if (textColor[0] != null) {
                    newFormats[level].getDefaultPortionFormat().getFillFormat().setFillType((byte) 1);
                    newFormats[level].getDefaultPortionFormat().getFillFormat().getSolidFillColor().setSchemeColor(12);
                }
            }
        }

        if (format.getCustomTextStyle() != null) {
            for (int level = 0; level < 9; level++)
                newFormats[level] = (ParagraphFormat) format.getCustomTextStyle().setLevelFormat(level, newFormats[level]);
        }

        return newFormats;
    }

    /**
     * Used when the parent itself is a slide. The levels come from the presentation's default text
     * style. A missing level falls back to one shared format: the default paragraph format's
     * parent, merged with the master body style's default when a master exists. A present level is
     * merged with the presentation default.
     */
    private ParagraphFormat[] buildFormatsForSlide(BaseSlide slide, ColorValue[] textColor) {
        ParagraphFormat[] newFormats = new ParagraphFormat[9];

        textColor[0] = null;

        MasterSlide master = findMasterSlide(slide);

        // Throws NullReferenceException when no presentation can be resolved, before any style is
        // read.
        if (getPresentation() == null)
            throw new NullReferenceException("Presentation couldn't be empty.");

        TextStyle shapeTextStyle = ((Presentation) getPresentation()).defaultTextStyle;
        for (int level = 0; level < 9; level++)
            newFormats[level] = (ParagraphFormat) shapeTextStyle.getLevel(level);

        ParagraphFormat slideFormatSource = new ParagraphFormat(((ParentObject) shapeTextStyle.getDefaultParagraphFormat()).getParent_Immediate());

        if (master != null)
            slideFormatSource = slideFormatSource.mergeWith(master.getBodyStyle().getDefaultParagraphFormat());

        for (int level = 0; level < 9; level++) {
            ParagraphFormat levelFormat = newFormats[level];
            newFormats[level] = levelFormat == null ? slideFormatSource : levelFormat.mergeWith(Presentation.defaultParagraphFormat);
        }

        return newFormats;
    }

    /**
     * Returns null when no slide can be found: the parent is not a GeometryShape with a slide and
     * not a Cell whose table has one. For a cell, placeholder, shape style and inherited shapes
     * stay empty, so only the presentation default and the custom style apply.
     */
    final IParagraphFormat[] buildFormatsForShape(ColorValue[] textColor) {
        textColor[0] = null;

        Shape[] allShapes = new Shape[0];
        BaseSlide shapeSlide;
        IPlaceholder placeholder;
        IShapeStyle shapeStyle;

        if (TypeUtil.isInstanceOf(parent, GeometryShape.class)) {
            GeometryShape shape = (GeometryShape) parent;
            shapeSlide = (BaseSlide) shape.getSlide();
            placeholder = shape.getPlaceholder();
            shapeStyle = shape.getShapeStyle();
            allShapes = shape.getPlaceholderShapes();
        } else {
            shapeSlide = null;
            shapeStyle = null;
            placeholder = null;
        }

        BaseSlide slide = TypeUtil.isInstanceOf(parent, Cell.class)
                ? (BaseSlide) ((Cell) parent).getParentTable().getSlide() : shapeSlide;

        if (slide == null) return null;

        ParagraphFormat[] newFormats = new ParagraphFormat[9];

        Presentation presentation = (Presentation) getPresentation();
        IMasterSlide master = findMasterSlide(slide);
        if (presentation == null)
            throw new NullReferenceException("Presentation couldn't be empty.");
        ITextStyle placeholderTextStyle = presentation.defaultTextStyle;

        // Without both a master and a placeholder, the presentation's default text style is kept.
        // A category value of 0 also keeps it.
        if (master != null && placeholder != null) {
            switch (charCategories.get(placeholder.getType()).intValue()) {
                case 1: {
                    placeholderTextStyle = master.getTitleStyle();
                    break;
                }
                case 2: {
                    placeholderTextStyle = master.getBodyStyle();
                    break;
                }
                case 3: {
                    placeholderTextStyle = master.getOtherStyle();
                    break;
                }
                default:
                    break;
            }
        }

        for (int level = 0; level < 9; level++)
            newFormats[level] = (ParagraphFormat) placeholderTextStyle.getLevel(level);

        // placeholderStyle is the running default paragraph format. It is passed down through the
        // shape styles and each inherited custom style, and ends in the fallback used for empty
        // levels.
        ParagraphFormat placeholderStyle = new ParagraphFormat(placeholderTextStyle.getDefaultParagraphFormat(), this);

        if (shapeStyle != null) {
            applyShapeStyleFormats(shapeStyle, slide, placeholderStyle, placeholderTextStyle, newFormats, textColor);
        }

        // Inherited placeholders are applied from the farthest to the nearest
        for (int i = allShapes.length - 1; i >= 0; --i) {
            GeometryShape placeholderShape = TypeUtil.tryCast(allShapes[i], GeometryShape.class);
            if (placeholderShape == null)
                continue;

            TextFrame textFrame = null;
            if (TypeUtil.isInstanceOf(placeholderShape, AutoShape.class))
                textFrame = ((AutoShape) placeholderShape).getTextFrameInternal();
            else if (TypeUtil.isInstanceOf(placeholderShape, SmartArtShape.class))
                textFrame = ((SmartArtShape) placeholderShape).getShapeTextFrame();
            if (textFrame == null)
                continue;

            if (placeholderShape.getShapeStyle() != null) {
                applyShapeStyleFormats(placeholderShape.getShapeStyle(), slide, placeholderStyle, placeholderTextStyle, newFormats, textColor);
            }

            // Overlaying each inherited frame's custom style in this order means a nearer
            // placeholder's level settings override a farther one's.
            for (int level = 0; level < 9; level++)
                newFormats[level] = (ParagraphFormat) textFrame.format.getCustomTextStyle().setLevelFormat(level, newFormats[level]);

            placeholderStyle = textFrame.format.getCustomTextStyle().findParagraphFormat(placeholderStyle);
        }

        // This frame's own custom style is applied last, so it takes precedence over every
        // inherited placeholder and style.
        for (int level = 0; level < 9; level++)
            newFormats[level] = (ParagraphFormat) format.getCustomTextStyle().setLevelFormat(level, newFormats[level]);

        ParagraphFormat fallbackStyle = format.getCustomTextStyle().findParagraphFormat(placeholderStyle).mergeWith(Presentation.defaultParagraphFormat);

        // A level still null after all overlays takes the shared fallback; every other level is
        // merged with the presentation default.
        for (int level = 0; level < 9; level++) {
            ParagraphFormat levelFormat = newFormats[level];
            newFormats[level] = levelFormat == null ? fallbackStyle : levelFormat.mergeWith(Presentation.defaultParagraphFormat);
        }

        return newFormats;
    }

    /**
     * With a presentation, its default text style supplies the nine levels. Without one, the
     * static default paragraph format fills all nine slots, so every level is the same object.
     */
    private ParagraphFormat[] defaultFormats() {
        ParagraphFormat[] formats = new ParagraphFormat[9];
        IPresentation presentation = getPresentation();

        if (presentation != null) {
            TextStyle shapeTextStyle = ((Presentation) getPresentation()).defaultTextStyle;
            for (int level = 0; level < 9; level++)
                formats[level] = (ParagraphFormat) shapeTextStyle.getLevel(level);
        } else {
            for (int level = 0; level < 9; level++)
                formats[level] = (ParagraphFormat) Presentation.defaultParagraphFormat;
        }
        return formats;
    }

    /**
     * Rejects a null parent and any parent that is not one of the four accepted types, naming the
     * type in the message. The format and the paragraph collection are created here with this
     * frame as their owner.
     */
    TextFrame(ParentObject parent) {
        if (parent == null)
            throw new ArgumentNullException();
        if (!TypeUtil.isInstanceOf(parent, AutoShape.class) && !TypeUtil.isInstanceOf(parent, Cell.class) &&
                !TypeUtil.isInstanceOf(parent, IOverridableText.class) &&
                !TypeUtil.isInstanceOf(parent, SmartArtShape.class))
            throw new ArgumentException("Incorrect type of parent ISlideComponent: " + TypeHelper.getType(parent).getName());

        this.parent = parent;

        format = new TextFrameFormat(this);

        paragraphs = new ParagraphCollection(this);
        setEnabled(true);
    }

    /**
     * Drops the cached format data and the layout, and resets the format of each paragraph.
     * Because layout is now null, the next updateLayout always rebuilds.
     */
    final void clearLayout() {
        TextFrameFormat currentFormat = this.format;
        if (currentFormat != null)
            currentFormat.clearCache();

        layout = null;

        Paragraph paragraph;
        IGenericEnumerator<IParagraph> enumerator = paragraphs.iterator();
        try {
            while (enumerator.hasNext()) {
                paragraph = (Paragraph) enumerator.next();
                paragraph.resetFormat();
            }
        } finally {
            if (TypeUtil.implementsInterface(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }

    /**
     * Width is the layout's available width when text wraps, otherwise its first-line indent.
     * Height is the height the laid-out lines use. fitTextByAutofit compares this height with the
     * space available.
     */
    final SizeF getTextExtent() {
        SizeF textExtent = new SizeF(0, 0);
        float localWidth = layout.isWrapText() ? layout.getAvailableWidth() : layout.getFirstLineIndent();
        textExtent.setWidth(textExtent.getWidth() + localWidth);
        textExtent.setHeight(textExtent.getHeight() + layout.getUsedHeight());
        return textExtent;
    }

    /**
     * The formats are rebuilt when there is no cache or when the format's effective cache version
     * differs from the one stored. AutoShape and SmartArt parents use the shape path, a slide
     * parent the slide path, a Cell the cell path, and anything else the defaults. If the shape
     * path returns null, cachedFormats stays null and the next call rebuilds again.
     */
    final IParagraphFormat[] getParagraphFormats() {
        if (cachedFormats == null || formatsVersion != (int) format.getEffectiveData().getCacheVersion()) {
            ParentObject parentObject = this.parent;
            if (parentObject != null) {
                if (!TypeUtil.isInstanceOf(parentObject, AutoShape.class) && !TypeUtil.isInstanceOf(this.parent, SmartArtShape.class)) {
                    BaseSlide slide = TypeUtil.tryCast(this.parent, BaseSlide.class);
                    if (slide != null) {
                        ColorValue[] colors = {fontColorCache};
                        cachedFormats = buildFormatsForSlide(slide, colors);
                        fontColorCache = colors[0];
                        formatsVersion = (int) format.getEffectiveData().getCacheVersion();
                    } else {
                        Cell cell = TypeUtil.tryCast(this.parent, Cell.class);
                        if (cell == null) {
                            formatsVersion = (int) format.getEffectiveData().getCacheVersion();
                            cachedFormats = defaultFormats();
                        } else {
                            BaseSlide origSlide = (BaseSlide) getSlide();
                            MasterSlide master = findMasterSlide(origSlide);
                            ColorValue[] colors = {fontColorCache};
                            cachedFormats = buildFormatsForCell(origSlide, master, cell.getTextProperties(), colors);
                            fontColorCache = colors[0];
                            formatsVersion = (int) format.getEffectiveData().getCacheVersion();
                        }
                    }
                } else {
                    ColorValue[] colors = {fontColorCache};
                    cachedFormats = buildFormatsForShape(colors);
                    fontColorCache = colors[0];
                    formatsVersion = (int) format.getEffectiveData().getCacheVersion();
                }
            } else {
                formatsVersion = (int) format.getEffectiveData().getCacheVersion();
                cachedFormats = defaultFormats();
            }
        }
        return cachedFormats;
    }

    /**
     * Returns true for a default format or for any paragraph with a custom format. Otherwise it
     * records the first left margin seen at each depth and returns true when a later paragraph at
     * that depth differs; two NaN margins count as equal. For example, two depth-0 paragraphs with
     * margins 10 and 10 give false, while 10 and 12 give true.
     */
    final boolean hasMixedIndents() {
        if (format.isDefault()) {
            return true;
        }
        Dictionary<Short, Float> indents = new Dictionary<Short, Float>();
        IGenericEnumerator<IParagraph> paragraphsEnumerator = getParagraphs().iterator();
        try {
            while (paragraphsEnumerator.hasNext()) {
                Paragraph paragraph = (Paragraph) paragraphsEnumerator.next();
                if (paragraph.hasCustomFormat()) {
                    return true;
                }
                Float[] refTmp0 = new Float[]{0f};
                boolean exists = indents.tryGetValue(Short.valueOf(paragraph.getParagraphFormatInternal().getDepthInternal()), refTmp0);
                float indent = refTmp0[0];
                if (exists) {
                    if ((FloatHelper.isNaN(indent)) && (FloatHelper.isNaN(paragraph.getParagraphFormatInternal().getMarginLeft())) || paragraph.getParagraphFormatInternal().getMarginLeft() == indent) {
                        continue;
                    }
                    return true;
                }

                indents.addItem(Short.valueOf(paragraph.getParagraphFormatInternal().getDepthInternal()), Float.valueOf(paragraph.getParagraphFormatInternal().getMarginLeft()));
            }
            return false;
        } finally {
            if (TypeUtil.implementsInterface(paragraphsEnumerator, IDisposable.class)) {
                paragraphsEnumerator.dispose();
            }
        }
    }

    /**
     * Bullet types -1, 0 and 41 count as having no bullet, as does a missing bullet format.
     */
    final boolean hasBullets() {
        BulletFormatData bulletFormat = format.getBulletFormat();
        return bulletFormat != null && bulletFormat.getBulletType() != -1 &&
                bulletFormat.getBulletType() != 41 && bulletFormat.getBulletType() != 0;
    }

    /**
     * Stops at the first MathPortion found. Empty text counts as having no math.
     */
    final boolean containsMath() {
        IGenericEnumerator<IParagraph> enumerator = getParagraphs().iterator();
        try {
            while (enumerator.hasNext()) {
                IGenericEnumerator<IPortion> portionEnumerator = enumerator.next().getPortions().iterator();
                try {
                    while (portionEnumerator.hasNext()) {
                        if (TypeUtil.isInstanceOf(portionEnumerator.next(), MathPortion.class)) {
                            return true;
                        }
                    }
                } finally {
                    if (TypeUtil.implementsInterface(portionEnumerator, IDisposable.class)) {
                        portionEnumerator.dispose();
                    }
                }
            }
            return false;
        } finally {
            if (TypeUtil.implementsInterface(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }

    /**
     * Returns false at once when a math portion is not inline. Otherwise it returns false only
     * when both math and non-math portions occur. For example, inline math alone gives true,
     * inline math plus text gives false, and no portions give true.
     */
    final boolean hasMixedMath() {
        boolean containsMath = false;
        boolean containsText = false;
        MathPortion mathportion;
        IGenericEnumerator<IParagraph> enumerator = getParagraphs().iterator();
        try {
            while (enumerator.hasNext()) {
                IGenericEnumerator<IPortion> portionEnumerator = enumerator.next().getPortions().iterator();
                try {
                    while (portionEnumerator.hasNext()) {
                        mathportion = TypeUtil.tryCast(portionEnumerator.next(), MathPortion.class);
                        if (mathportion != null) {
                            if (!((MathParagraph) mathportion.getMathParagraph()).isInlineMath()) {
                                return false;
                            }

                            containsMath = true;
                        } else {
                            containsText = true;
                        }
                    }
                } finally {
                    if (TypeUtil.implementsInterface(portionEnumerator, IDisposable.class)) {
                        portionEnumerator.dispose();
                    }
                }
            }
        } finally {
            if (TypeUtil.implementsInterface(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        return !containsMath || !containsText;
    }

    /**
     * Set once in the constructor and used for every component lookup and format resolution.
     */
    private ParentObject parent = null;
    private IParagraphFormat[] cachedFormats;
    /**
     * Starts at -1 and cachedFormats starts as null, so the first getParagraphFormats call always
     * builds the formats.
     */
    private int formatsVersion = -1;

    @Override
    public final ParentObject getParent_Immediate() {
        return parent;
    }

    /**
     * Package-visible so that other frames' formats can be read directly in buildFormatsForShape
     * and inheritFormatting.
     */
    TextFrameFormat format;
    private ParagraphCollection paragraphs;
    /**
     * Created on first request and then reused.
     */
    private HyperlinkQueries hyperlinkQueries;

    final void copyFormatFrom(TextFrame source) {
        format.copyFrom(source.format);
    }

    final boolean isLayoutDirty() {
        return layoutDirty;
    }

    /**
     * Only stored and returned here; nothing in this class reads it when deciding whether to
     * rebuild the layout.
     */
    private boolean layoutDirty;
    private IPresentationComponent presentationComponent;

    final void setLayoutDirty(boolean value) {
        layoutDirty = value;
    }

    /**
     * Text that contains math is routed to applyMathLayout, and its result is returned. Otherwise
     * the existing layout renders its lines, which needs a prior layout pass.
     */
    final boolean applyLayout(ShapeRenderer2 renderer, BulletContext bulletContext) {
        if (containsMath()) {
            return applyMathLayout(renderer, bulletContext);
        }
        layout.renderLines(renderer, bulletContext);
        return true;
    }

    /**
     * Runs computeFrames for its frame result and layout refresh. The bounds and insets go into
     * throwaway arrays.
     */
    final boolean updateFrames(ShapeFrame[] frame, BulletContext bulletContext) {
        RectangleF localBounds = new RectangleF();
        RectangleF[] refTmp0 = new RectangleF[]{localBounds};
        boolean result = computeFrames(frame, refTmp0, new float[]{0},
                new float[]{0}, new float[]{0}, new float[]{0}, bulletContext);
        refTmp0[0].copyTo(localBounds);
        return result;
    }

    /**
     * Starts from the shape's absolute frame and the text bounds from computeBoundsFor. It then
     * may replace the frame with a source transform, switch to rotated bounds, and update the
     * layout for the inner size. Returns false when the frame's height was changed to fit
     * horizontal text, true otherwise.
     */
    final boolean computeFrames(ShapeFrame[] frame, RectangleF[] bounds, float[] insetsLeft, float[] insetsTop, float[] insetsRight, float[] insetsBottom, BulletContext bulletContext) {
        GeometryShape geom = (GeometryShape) parent;
        Shape[] allShapes = geom.getPlaceholderShapes();
        frame[0] = geom.getAbsoluteFrame();

        TextFrame[][] items = new TextFrame[][]{null};
        computeBoundsFor(frame[0], allShapes, insetsLeft, insetsTop, insetsRight, insetsBottom, items).copyTo(bounds[0]);

        FormatItem formatItem = TypeUtil.tryCast(geom.getFormatData(), FormatItem.class);
        // When the format data has a source, its transform replaces the frame. The shape's own
        // rotation is added (a NaN base counts as 0), unset flips (-1) become 0, and the bounds
        // become the whole new frame.
        if (formatItem != null && formatItem.getSource() != null) {
            ShapeGeometry gd = new ShapeGeometry();
            Transform2DPPTXSerialization.applyTransformOf(gd, formatItem.getSource());

            if (!DoubleUtils.isNaN(geom.getFrameDataValue().getRotation())) {
                gd.setRotation((DoubleUtils.isNaN(gd.getRotation()) ? 0.0f : gd.getRotation())
                        + geom.getFrameDataValue().getRotation());
            }

            gd.setFlipHorizontal(gd.getFlipHorizontal() == -1 ? (byte) 0 : gd.getFlipHorizontal());
            gd.setFlipVertical(gd.getFlipVertical() == -1 ? (byte) 0 : gd.getFlipVertical());

            frame[0] = geom.toAbsoluteFrame(new ShapeFrame(gd.getLeft(), gd.getTop(), gd.getWidth(), gd.getHeight(),
                    gd.getFlipHorizontal(), gd.getFlipVertical(), gd.getRotation()));

            bounds[0] = new RectangleF(frame[0].getX(), frame[0].getY(), frame[0].getWidth(), frame[0].getHeight());
        }

        // When the text rotates with the shape, the bounds are replaced by the rotated box and the
        // frame's rotation is set to 0, so computeTransform does not rotate the text a second
        // time.
        if (format.isRotatedWithShape()) {
            computeRotatedBounds(geom, frame[0]).copyTo(bounds[0]);
            frame[0] = new ShapeFrame(frame[0].getX(), frame[0].getY(), frame[0].getWidth(), frame[0].getHeight(), frame[0].getFlipH(), frame[0].getFlipV(), 0.0f);
        }

        updateLayout(bounds[0].getWidth() - insetsLeft[0] - insetsRight[0], bounds[0].getHeight() - insetsTop[0] - insetsBottom[0], geom.getShapeStyle(), bulletContext);

        // Compares the layout's frame width with the inner height. For example, 150 against 100
        // gives 1.5, which is outside 0.8 to 1.25. Only autofit type 2 with vertical type 0 and
        // level 0 then changes the frame height to the layout width plus the top and bottom
        // insets.
        float aspectRatio = layout.getFrameWidth() / (bounds[0].getHeight() - insetsTop[0] - insetsBottom[0]);
        if (aspectRatio > 1.25f || aspectRatio < 0.8f) {
            TextFrameFormatEffective effectiveFormat = format.getEffectiveFormat();
            // Shape is resized to fit horizontal text
            if (effectiveFormat.getAutofitType() == 2 && effectiveFormat.getTextVerticalType() == 0
                    && effectiveFormat.getPresentationFlags().getLevel() == 0) {
                // Inside a chart component, x and y are made relative to the parent group's frame
                // data left and top.
                if (TypeUtil.isInstanceOf(geom.findParentGroup().getSlideComponent(), IChartComponent.class)) {
                    frame[0] = new ShapeFrame(frame[0].getX() - geom.findParentGroup().getFrameData().getLeft(),
                            frame[0].getY() - geom.findParentGroup().getFrameData().getTop(), frame[0].getWidth(),
                            layout.getFrameWidth() + insetsTop[0] + insetsBottom[0], frame[0].getFlipH(), frame[0].getFlipV(),
                            frame[0].getRotation());
                } else {
                    frame[0] = new ShapeFrame(frame[0].getX(), frame[0].getY(), frame[0].getWidth(),
                            layout.getFrameWidth() + insetsTop[0] + insetsBottom[0], frame[0].getFlipH(), frame[0].getFlipV(),
                            frame[0].getRotation());
                }
                return false;
            }
        }
        return true;
    }

    /**
     * A source that is not a TextFrame is ignored. Otherwise the format is copied before the
     * paragraphs.
     */
    final void copyFrom(ITextFrame source) {
        TextFrame other = TypeUtil.tryCast(source, TextFrame.class);
        if (other == null) return;

        copyFormatFrom(other);
        copyParagraphsFrom(other);
    }

    /**
     * Here the parameter parent is the target frame, not this frame's owner. The target gets this
     * frame's vertical type. Column count (0), column spacing (NaN), wrap, anchoring and center
     * text (-1) that are unset here take the first set value found among items, in order. The
     * target's text style levels 1 to 9 then receive this frame's resolved level formats 0 to 8.
     */
    final void inheritFormatting(TextFrame[] items, TextFrame parent) {

        GeometryShape geom = (GeometryShape) this.parent;
        TextFrameFormat txfrmt = (TextFrameFormat) parent.getTextFrameFormat();

        txfrmt.setTextVerticalType(this.format.getTextVerticalType());

        int columnCount = format.getColumnCount();
        double columnSpacing = format.getColumnSpacing();
        byte wrapText = format.getWrapText();
        byte anchoringType = format.getAnchoringType();
        byte centerText = format.getCenterText();

        if (items != null) {
            for (int i = 0; i < items.length; ++i) {
                if (columnCount == 0) {
                    columnCount = items[i].format.getColumnCount();
                }
                if (DoubleUtils.isNaN(columnSpacing)) {
                    columnSpacing = items[i].format.getColumnSpacing();
                }
                if (wrapText == -1) {
                    wrapText = items[i].format.getWrapText();
                }
                if (anchoringType == -1) {
                    anchoringType = items[i].format.getAnchoringType();
                }
                if (centerText == -1) {
                    centerText = items[i].format.getCenterText();
                }
            }
        }

        txfrmt.setColumnCount(columnCount);
        txfrmt.setColumnSpacing(columnSpacing);
        txfrmt.setWrapText(wrapText);
        txfrmt.setAnchoringType(anchoringType);
        txfrmt.setCenterText(centerText);

        IParagraphFormat[] formats = getParagraphFormats();
        for (int i = 0; i < formats.length; ++i) {
            TextStyle textStyle = (TextStyle) parent.getTextFrameFormat().getTextStyle();
            textStyle.setLevelStyle(i + 1, (ParagraphFormat) formats[i]);
        }
    }

    /**
     * Set by layoutText on the math path, in place of building a ParagraphLayout.
     */
    final void setAutofitter(MathPortionMeasurer value) {
        autofitter = value;
    }

    private MathPortionMeasurer autofitter;

    final ParagraphLayout getLayout() {
        return layout;
    }

    final void setLayout(ParagraphLayout value) {
        layout = value;
    }

    private ISlideComponent slideComponent;

    /**
     * Resolved once from the parent through ComponentResolver and cached. When resolution gives
     * null, it is tried again on the next call, and getSlide and getPresentation then return null.
     */
    final ISlideComponent getSlideComponent() {
        ISlideComponent component = this.slideComponent;
        if (component == null) {
            Class c = ISlideComponent.class;
            ISlideComponent[] components = {component};
            ComponentResolver.resolve(c, parent, components);
            this.slideComponent = components[0];
        }
        return this.slideComponent;
    }

    @Override
    public final IHyperlinkQueries getHyperlinkQueries() {
        if (hyperlinkQueries == null) {
            hyperlinkQueries = new HyperlinkQueries(this);
        }
        return hyperlinkQueries;
    }

    @Override
    public final IParagraphCollection getParagraphs() {
        return paragraphs;
    }

    /**
     * Each paragraph merges its own adjacent portions; portions are never merged across
     * paragraphs.
     */
    @Override
    public final void joinPortionsWithSameFormatting() {
        IGenericEnumerator<IParagraph> enumerator = getParagraphs().iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().joinPortionsWithSameFormatting();
            }
        } finally {
            if (TypeUtil.implementsInterface(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }

    /**
     * Works only when the pattern matches the plain text at least once. It records the start
     * offset of each portion and the start and length of each match, then hands these
     * front-consumed lists to applyHighlightPortions. For example, paragraphs "ab" and "cd" give
     * portion starts 0 and 3.
     */
    private void highlightMatches(HighlightPattern pattern, Color2 color) {
        String source = getPlainText();
        if (pattern.hasMatch(source)) {
            List<Integer> partsFirstIndex = new List<Integer>();
            List<Portion> parts = new List<Portion>();
            List<Integer> matchesFirstIndex = new List<Integer>();
            List<Integer> matchesLength = new List<Integer>();
            IGenericEnumerator<IParagraph> enumerator = getParagraphs().iterator();
            int currentIndex = 0;
            try {
                while (enumerator.hasNext()) {
                    IGenericEnumerator<IPortion> portionEnumerator = ((Paragraph) enumerator.next()).getPortions().iterator();
                    try {
                        while (portionEnumerator.hasNext()) {
                            Portion portion = (Portion) portionEnumerator.next();
                            partsFirstIndex.addItem(currentIndex);
                            parts.addItem(portion);
                            currentIndex += portion.resolveText().length();
                        }
                    } finally {
                        if (TypeUtil.implementsInterface(portionEnumerator, IDisposable.class)) {
                            portionEnumerator.dispose();
                        }
                    }
                    // paragraph separator
                    currentIndex++;
                }
            } finally {
                if (TypeUtil.implementsInterface(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
            Iterator<HighlightMatch> matchEnumerator = pattern.findMatches(source).iterator();
            try {
                while (matchEnumerator.hasNext()) {
                    HighlightMatch match = matchEnumerator.next();
                    matchesFirstIndex.addItem(match.getIndex());
                    matchesLength.addItem(match.getLength());
                }
            } finally {
                if (TypeUtil.implementsInterface(matchEnumerator, IDisposable.class)) {
                    ((IDisposable) matchEnumerator).dispose();
                }
            }
            // The lists are consumed and changed by applyHighlightPortions, so they are built
            // fresh on each call.
            applyHighlightPortions(source, partsFirstIndex, parts, matchesFirstIndex, matchesLength, color.copy());
        }
    }

    final void setTextInternal(String value) {
        paragraphs.setText(value);
    }

    /**
     * Walks the text one character at a time, using the lists as queues taken from the front. When
     * a portion starts and the next match begins or ends inside it, the portion is split at that
     * offset and the remainder is queued again. Each portion that falls inside a match gets the
     * color once.
     */
    private void applyHighlightPortions(String source, List<Integer> partsFirstIndex, List<Portion> parts, List<Integer> matchesFirstIndex, List<Integer> matchesLength, Color2 color) {
        Portion currentPortion = null;
        boolean inMatch = false;
        boolean portionHighlighted = false;
        int remainingMatchLength = 0;
        for (int i = 0; i < source.length(); i++) {
            if (partsFirstIndex.size() > 0 && i == partsFirstIndex.get_Item(0).intValue()) {
                currentPortion = parts.get_Item(0);
                partsFirstIndex.removeAt(0);
                parts.removeAt(0);
                // Split the portion so that a match starts or ends on a portion boundary
                if (matchesFirstIndex.size() > 0 && currentPortion.resolveText().length() + i > matchesFirstIndex.get_Item(0).intValue()) {
                    if (i < matchesFirstIndex.get_Item(0).intValue()) {
                        int splitAt = matchesFirstIndex.get_Item(0).intValue() - i;
                        String portionText = StringHelper.substring(currentPortion.resolveText(), 0, splitAt);
                        String continuationText = StringHelper.substring(currentPortion.resolveText(), splitAt);
                        Portion portion = new Portion(currentPortion);
                        portion.assignText(portionText);
                        currentPortion.assignText(continuationText);
                        partsFirstIndex.insertItem(0, matchesFirstIndex.get_Item(0));
                        parts.insertItem(0, currentPortion);
                        int idx = currentPortion.getParagraph().getPortions().indexOf(currentPortion);
                        currentPortion.getParagraph().getPortions().insert(idx, portion);
                        currentPortion = portion;
                    } else if (currentPortion.resolveText().length() + i > matchesFirstIndex.get_Item(0).intValue() + matchesLength.get_Item(0).intValue()) {
                        int splitAt = matchesFirstIndex.get_Item(0).intValue() + matchesLength.get_Item(0).intValue() - i;
                        String portionText = StringHelper.substring(currentPortion.resolveText(), 0, splitAt);
                        String continuationText = StringHelper.substring(currentPortion.resolveText(), splitAt);
                        Portion portion = new Portion(currentPortion);
                        portion.assignText(continuationText);
                        currentPortion.assignText(portionText);
                        partsFirstIndex.insertItem(0, matchesFirstIndex.get_Item(0).intValue() + matchesLength.get_Item(0).intValue());
                        parts.insertItem(0, portion);
                        int idx = currentPortion.getParagraph().getPortions().indexOf(currentPortion) + 1;
                        currentPortion.getParagraph().getPortions().insert(idx, portion);
                    }
                }
                portionHighlighted = false;
            }
            // The match queue must not be empty here. This holds because the caller runs only
            // after a match was found, and the loop breaks once the last match is removed.
            if (remainingMatchLength == 0) remainingMatchLength = matchesLength.get_Item(0).intValue();
            if (!inMatch) inMatch = i == matchesFirstIndex.get_Item(0).intValue();
            if (inMatch) {
                if (!portionHighlighted) {
                    ((ColorFormat) currentPortion.getPortionFormat().getHighlightColor()).setColorValue(color.copy());
                }
                portionHighlighted = true;
                // The match is removed after its last character, and the next match is then
                // checked against later positions.
                if (--remainingMatchLength == 0) {
                    matchesFirstIndex.removeAt(0);
                    matchesLength.removeAt(0);
                    inMatch = false;
                }
            }
            if (matchesFirstIndex.size() == 0) break;
        }
    }

    /**
     * Reads the load mode and any stored bytes through the presentation's handle. When the mode is
     * DISABLED and bytes are present, the version strings are replaced by the decoded lines. The
     * plain text is returned unchanged when the library is not licensed, the mode is ENABLED or
     * DISABLED, or the export save format is 1; otherwise LicenseManager truncates it.
     */
    @Override
    public final String getText() {
        LoadOption handle = getPresentationComponent() != null && getPresentationComponent().getPresentation() != null
                ? (LoadOption) ((Presentation) getPresentationComponent().getPresentation()).getHandle() : null;
        String[] vSeparator = new String[]{null};
        int[] loadMode = new int[]{0};
        String[][] versionStrings = new String[][]{null};
        byte[][] legacyBytes = new byte[][]{null};
        loadMode[0] = Presentation.extractSourceFormat(handle, legacyBytes);
        byte[] legacyReplaceStr = legacyBytes[0];
        versionStrings[0] = LicenseManager.getVersionStrings();
        if (loadMode[0] == LoadModeFlags.DISABLED && legacyReplaceStr != null && legacyReplaceStr.length > 0) {
            versionStrings[0] = StringHelper.split(Presentation.decodeString(legacyReplaceStr),
                    new String[]{"\r\n", "\n", "\r", "\n\r"}, 0);
        }
        boolean result = !LicenseManager.isLicensed() || (loadMode[0] == LoadModeFlags.ENABLED) || (ExportOptions.getSaveFormat() == 1);
        vSeparator[0] = StringHelper.join(" ", versionStrings[0]);

        boolean value = result || (loadMode[0] == LoadModeFlags.DISABLED);

        String localText = getPlainText();
        if (value) return localText;
        // Without a licence the text is truncated
        return LicenseManager.truncateText(localText);
    }

    /**
     * Returns the collection's text with no licence check. Highlighting uses this text, so match
     * offsets refer to it.
     */
    final String getPlainText() {
        return paragraphs.getText();
    }

    private boolean enabled;

    final boolean isEnabled() {
        return enabled;
    }

    final MathPortionMeasurer getAutofitter() {
        return autofitter;
    }

    @Override
    public final void setText(String text) {
        setTextInternal(text);
    }

    public final TextFrameFormat getFormat() {
        return format;
    }

    @Override
    public final ITextFrameFormat getTextFrameFormat() {
        return format;
    }

    /**
     * The same width choice as getTextExtent, but the layout's frame width is used as the other
     * side. For vertical types 1 to 6 the two sides are swapped, so the returned size is in the
     * frame's orientation rather than the text's.
     */
    final SizeF getTextSize() {
        SizeF textExtent = new SizeF(0, 0);
        float localWidth;
        if (layout.isWrapText()) {
            localWidth = layout.getAvailableWidth();
        } else {
            localWidth = layout.getFirstLineIndent();
        }
        byte verticalType = format.getTextVerticalType();
        if ((verticalType == 1) || (verticalType == 2) || (verticalType == 4) || (verticalType == 5) || (verticalType == 3) || (verticalType == 6)) {
            textExtent.setWidth(textExtent.getWidth() + layout.getFrameWidth());
            textExtent.setHeight(textExtent.getHeight() + localWidth);
        } else {
            textExtent.setWidth(textExtent.getWidth() + localWidth);
            textExtent.setHeight(textExtent.getHeight() + layout.getFrameWidth());
        }
        return textExtent;
    }

    /**
     * Runs computeFrames only for its effect of refreshing the layout, then discards the results.
     * The null bullet context makes updateLayout compare against slide index 0.
     */
    final void recomputeLayout() {
        RectangleF bounds = new RectangleF();
        float[] insetsLeft = new float[]{0};
        float[] insetsTop = new float[]{0};
        float[] insetsRight = new float[]{0};
        float[] insetsBottom = new float[]{0};
        RectangleF[] boundsLocal = new RectangleF[]{bounds};
        ShapeFrame[] frameLocal = new ShapeFrame[]{null};
        computeFrames(frameLocal, boundsLocal, insetsLeft, insetsTop, insetsRight, insetsBottom, null);
        boundsLocal[0].copyTo(bounds);
    }

    /**
     * Converts the platform color and highlights every match of the given regular expression.
     */
    @Override
    public final void highlightRegex(String regex, Integer highlightColor, ITextHighlightingOptions options) {
        highlightRegexMatches(regex, Color2.fromPlatform(highlightColor), options);
    }

    /**
     * Rejects a null or empty pattern. Flags 2|64 are passed when matching is not case sensitive,
     * 0 otherwise. The whole-words option wraps the pattern in \b only when it does not already
     * contain \b.
     */
    void highlightRegexMatches(String regex, Color2 highlightColor, ITextHighlightingOptions options) {
        if (StringHelper.isNullOrEmpty(regex)) {
            throw new ArgumentException("Regex to highlight can not be null or empty", "regex");
        }
        int flags = options != null && !options.getCaseSensitive() ? 2 | 64 : 0;
        String text = regex;
        if (options != null && options.getWholeWordsOnly() && !StringHelper.contains(text, "\\b")) {
            text = "\\b" + text + "\\b";
        }
        highlightMatches(new HighlightPattern(text, flags), highlightColor.copy());
    }

    /**
     * Uses a fresh default options object, so the default matching rules of
     * TextHighlightingOptions apply.
     */
    void highlightPlainText(String text, Color2 highlightColor) {
        highlightTextWithOptions(text, highlightColor.copy(), new TextHighlightingOptions());
    }

    /**
     * Rejects null or empty text before escaping. After escaping, the whole-words option wraps the
     * text in \b boundaries, and the same case flags as the regex path are used.
     */
    void highlightTextWithOptions(String text, Color2 highlightColor, ITextHighlightingOptions options) {
        if (StringHelper.isNullOrEmpty(text)) {
            throw new ArgumentException("Text to highlight can not be null or empty", "text");
        }
        int flags = options != null && !options.getCaseSensitive() ? 2 | 64 : 0;
        // Escape regex metacharacters so that the text is matched literally
        String escapedText = new HighlightPattern("[-\\[\\]{}()*+?.,\\\\^$|#\\s]").replaceAll(text, "\\$0");
        if (options != null && options.getWholeWordsOnly()) {
            escapedText = "\\b" + escapedText + "\\b";
        }
        highlightMatches(new HighlightPattern(escapedText, flags), highlightColor.copy());
    }

}
