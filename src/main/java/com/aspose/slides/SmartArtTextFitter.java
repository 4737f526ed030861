/*
 * Fits the text of a layout node's shape into its box by changing the node values behind the font
 * sizes. doLayout first sets the node's raw width and height from its values. It then either
 * autofits, by widening the shape and shrinking the font one step at a time, or takes a fitted
 * height from computeFit; when that leaves autosize off, it bisects a font size until
 * checkOverflow reports no overflow. applyFormatting builds each shape's text frame from copies of
 * its references' paragraphs, which applyParagraphs then walks in the same order to set font
 * heights, tabs, indents and margins before it relays the text. checkOverflow compares the
 * measured text plus margins with the layout box, and prepareNode may grow the font and then
 * shrink every node's height.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Layout algorithm that reports itself as fixed and text-oriented; it declares no fields and reads
 * its options through getOptions.
 */
class SmartArtTextFitter extends SmartArtLayout {
    @Override
    public boolean isFixed() {
        return true;
    }

    public boolean isTextLayout() {
        return true;
    }

    /**
     * Accepts only value types 22, 27, 33, 5, 19 and 25: computeMetrics reads 22 and 27, and
     * pickMargin reads 33, 5, 19 and 25 for the top, bottom, left and right margins.
     */
    public boolean isSupportedValueType(int type) {
        return type == 22 || type == 27 || type == 33 || type == 5 || type == 19 || type == 25;
    }

    @Override
    public void prepareNode(LayoutNode node) {
        // Nodes without multi-line text are left untouched.
        SmartArtNode2 smartArtNode = node.getLayout();
        if (smartArtNode.hasMultiLineText() == false) {
            return;
        }
        int shapeType = smartArtNode.getShape().getShapeType();
        // Shape types 5, 26 and 35 never take part in the growth pass below.
        boolean trackText = shapeType != 5 &&
                shapeType != 26 &&
                shapeType != 35;
        // The ratios use 10% headroom: text height divided by getLayoutX, and default height
        // divided by getLayoutY. For example, text height 40 over layout X 50 gives 44 / 50 =
        // 0.88, and that ratio is handed to isScaleReduced.
        boolean alwaysTrackText =
                isScaleReduced((smartArtNode.getTextHeight() * 1.1) / smartArtNode.getLayoutX()) ||
                        isScaleReduced((smartArtNode.getDefaultHeight() * 1.1) / smartArtNode.getLayoutY());
        // Growth also requires that hasText and isAutoSize both be false.
        if (trackText && alwaysTrackText && !smartArtNode.hasText() && !smartArtNode.isAutoSize()) {
            double minWidth = node.getInitialValue(22);
            double minHeight = node.getInitialValue(27);
            // Flags and text size are copied so each round can be compared with the one before it.
            FitFlags prevFlags = getFitFlags(node, minWidth, minHeight).copy();
            DoubleSize prevSize = DoubleSize.fromSizeF(smartArtNode.getShape().getShapeTextFrame().getTextSize()).copy();
            // Grow the font while the text keeps fitting and its size keeps changing.
            while (!prevFlags.needsShrink()) {
                // Each round adds 1 to both metrics with guaranteed set. A false return means each
                // stored value matches the requested one, or both metrics lie outside the 1 to
                // 1000 range, and either case ends the growth.
                if (!scaleFontSize(node, 1.0, true, true, true)) {
                    break;
                }
                FitFlags currentFlags = getFitFlags(node, minWidth, minHeight);
                currentFlags.copyTo(prevFlags);
                DoubleSize currentSize = DoubleSize.fromSizeF(smartArtNode.getShape().getShapeTextFrame().getTextSize()).copy();
                // The loop goes on only while the text grows in some dimension; a round that
                // leaves both width and height unchanged stops it.
                if (currentSize.getWidth() > prevSize.getWidth() || currentSize.getHeight() > prevSize.getHeight()) {
                    currentSize.copyTo(prevSize);
                    // If the larger font now overflows, the step is undone with -1 (not
                    // guaranteed) and getFitFlags relays the text. prevFlags still reports the
                    // overflow, so the while condition then ends the loop.
                    if (prevFlags.needsShrink()) {
                        scaleFontSize(node, -1.0, true, true, false);
                        getFitFlags(node, minWidth, minHeight);
                    }
                } else {
                    break;
                }
            }
        }
        // The height pass needs both initial value 15 and initial value 22 to be set, that is, not
        // NaN.
        if (!DoubleUtils.isNaN(node.getInitialValue(15)) &&
                !DoubleUtils.isNaN(node.getInitialValue(22))) {
            // Heights change only when some reference portion carries an explicit font height,
            // which sets the changed flag.
            FitMetrics fontMetrics = applyParagraphs(node);
            if (fontMetrics.isChanged()) {
                SmartArtShape shape = smartArtNode.getShape();
                ITextFrameFormat tf = shape.getShapeTextFrame().getTextFrameFormat();
                SizeF textSize = shape.getShapeTextFrame().getTextSize().copy();
                double textHeight = textSize.getHeight();
                double textWidth = textSize.getWidth();
                // A zero text width or height skips the pass.
                if (textHeight != 0 && textWidth != 0) {
                    // Content height is the text plus top and bottom margins, capped by the
                    // smaller of the root's value 15 and this node's max value 15.
                    double minBottomAndTop = MathHelper.min(node.getRoot().getValue(15),
                            node.getMaxValue(15));
                    double contentHeight = MathHelper.min(textHeight + (tf.getMarginTop() + tf.getMarginBottom()), minBottomAndTop);
                    // The height is taken back to unscaled units through the ratio getLayoutY /
                    // getScaledHeight and the node's Y scale. Example: content 60, layout Y 100,
                    // scaled height 200 (ratio 0.5) and scale Y 1 give a new height of 120.
                    double verticalScale = smartArtNode.getLayoutY() / smartArtNode.getScaledHeight();
                    double newHeight = contentHeight / verticalScale / node.getScale().getY();
                    // Only a reduction below initial value 15 is applied.
                    if (newHeight < node.getInitialValue(15)) {
                        // The pass is dropped if any node in this layout has a raw height above
                        // the new height.
                        boolean noHeightReferences = true;
                        List.Enumerator<LayoutNode> enumerator = getNodes().iterator();
                        try {
                            while (enumerator.hasNext()) {
                                LayoutNode referenceNode = enumerator.next();
                                if (newHeight < referenceNode.getLayout().getRawHeight()) {
                                    noHeightReferences = false;
                                    break;
                                }
                            }
                        } finally {
                            // Enumerators are disposed in finally when they implement IDisposable;
                            // every enumerator in this class follows the same pattern.
                            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                                enumerator.dispose();
                            }
                        }
                        if (noHeightReferences) {
                            // Every node gets the new height and is moved down by half of the gap
                            // between its scaled height and its Y-scaled new height, which keeps
                            // it centred.
                            List.Enumerator<LayoutNode> siblingEnumerator = getNodes().iterator();
                            try {
                                while (siblingEnumerator.hasNext()) {
                                    LayoutNode siblingNode = siblingEnumerator.next();
                                    // The offset is computed before setHeight, so it uses the old
                                    // scaled height. Example: scaled height 200, scale 1 and new
                                    // height 120 give (200 - 120) / 2 = 40.
                                    double newSiblingY = (siblingNode.getLayout().getScaledHeight() - (siblingNode.getScale().getY() * newHeight)) / 2.0;
                                    siblingNode.getLayout().setHeight(newHeight);
                                    siblingNode.getLayout().translate(0.0, newSiblingY);
                                }
                            } finally {
                                if (TypeUtil.isInstanceOf(siblingEnumerator, IDisposable.class)) {
                                    siblingEnumerator.dispose();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean doLayout(LayoutNode node) {
        // Raw width comes from value 61, plus value 63 when 61 has a current value; height comes
        // from value 15, plus value 17 in the same way. Every path of the method returns true.
        node.getLayout().setRawWidth(node.getValue(61));
        if (node.hasCurrentValue(61)) {
            node.getLayout().setRawWidth(node.getLayout().getRawWidth() + node.getValue(63));
        }
        node.getLayout().setHeight(node.getValue(15));
        if (node.hasCurrentValue(15)) {
            node.getLayout().setHeight(node.getLayout().getRawHeight() + node.getValue(17));
        }
        // When the source item's text frame is a disabled TextFrame, the node keeps those sizes
        // and no fitting is done.
        if (node.getSourceItem() != null && node.getSourceItem().getShapeWrapper() != null) {
            TextFrame content = TypeUtil.as(node.getSourceItem().getShapeWrapper().getTextFrame(), TextFrame.class);
            if (content != null && !content.isEnabled()) {
                return true;
            }
        }
        // Autofit path: unless value 61 is explicit, the width is fitted to the text, then the
        // font shrinks until the text fits.
        if (hasAutofitFlag(node)) {
            node.getLayout().setAutoSize(true);
            // PaddingY keeps the first raw width seen and serves as the lower bound in
            // fitShapeWidth; it is set only while still NaN, so later passes keep that first
            // value.
            if (DoubleUtils.isNaN(node.getLayout().getPaddingY())) {
                node.getLayout().setPaddingY(node.getLayout().getRawWidth());
            }
            boolean widthFixed = node.getExplicitValues().containsKey(61);
            if (!widthFixed) {
                // The width is made unbounded so the paragraphs are measured before fitShapeWidth
                // sets the real width.
                node.getLayout().setRawWidth(Double.MAX_VALUE);
                applyParagraphs(node);
                fitShapeWidth(node);
            }
            double minWidth = node.getInitialValue(22);
            double minHeight = node.getInitialValue(27);
            FitFlags fitFlags = getFitFlags(node, minWidth, minHeight).copy();
            // Shrink the font step by step until the text fits.
            while (fitFlags.needsShrink() && scaleFontSize(node, -1.0, fitFlags.widthOverflow, fitFlags.heightOverflow, false)) {
                // Each step shrinks only the sides that overflow, by 1. The loop also ends when
                // scaleFontSize reports false, so text that cannot get smaller is left
                // overflowing.
                getFitFlags(node, minWidth, minHeight).copyTo(fitFlags);
            }
            if (!widthFixed) {
                // The width is fitted again because shrinking changed the text extent.
                fitShapeWidth(node);
            }
        } else {
            // computeFit may turn autosize on and return a height; when it leaves autosize off,
            // the bisection below is used instead.
            double fitHeight = computeFit(node);
            if (!node.getLayout().isAutoSize()) {
                double minWidth = node.getInitialValue(22);
                double minHeight = node.getInitialValue(27);
                FitFlags fitFlags = getFitFlags(node, minWidth, minHeight).copy();
                // The search drives one dimension, width when width overflows and height
                // otherwise, and it keeps that choice for the whole search.
                boolean widthOverflow = fitFlags.widthOverflow;
                FitMetrics metrics = computeMetrics(node);
                // Upper bound is the current metric, and lower bound is half of the initial
                // minimum, rounded. Example: minWidth 20 with a metric of 36 gives bounds 10 and
                // 36.
                double upper = widthOverflow ? metrics.getWidth() : metrics.getHeight();
                double lower = MathHelper.round(widthOverflow ? minWidth / 2.0 : minHeight / 2.0);
                // Bisect the font size between the lower and the upper bound.
                do {
                    if (!fitFlags.needsShrink()) {
                        return true;
                    }
                    double range = upper - lower;
                    double middle;
                    // When the bounds are less than one unit apart, the lower bound is tried
                    // directly.
                    if (range < 1.0) {
                        middle = lower;
                    } else {
                        middle = lower + range / 2.0;
                    }
                    // Both deltas are the same middle value, written as absolute new maxima for
                    // the sides flagged by the previous check.
                    applyMetricsStep(node, middle, middle, fitFlags.widthOverflow, fitFlags.heightOverflow, true);
                    double[] scaleWidth = {0.0};
                    double[] scaleHeight = {0.0};
                    boolean[] textCut = {false};
                    checkOverflow(node, minWidth, minHeight, scaleWidth, scaleHeight, textCut).copyTo(fitFlags);
                    double widthScale = scaleWidth[0];
                    double heightScale = scaleHeight[0];
                    boolean cut = textCut[0];
                    // Scales of at least 0.9999 on both axes and no cut word mean the text fits.
                    // If either scale also exceeds 1.001 there is spare room, so the lower bound
                    // rises and the flags are forced so the next step still adjusts the driving
                    // dimension. A fit with no spare room leaves the flags clear, and the next
                    // pass returns.
                    if (!(widthScale < 0.9999) && !(heightScale < 0.9999) && !cut) {
                        if (widthScale > 1.001 || heightScale > 1.001) {
                            FitMetrics current = computeMetrics(node);
                            lower = widthOverflow ? current.getWidth() : current.getHeight();
                            fitFlags.widthOverflow = widthOverflow;
                            fitFlags.heightOverflow = !widthOverflow;
                        }
                    } else {
                        // Otherwise the text is too big, so the upper bound drops to the current
                        // metric.
                        FitMetrics current = computeMetrics(node);
                        upper = widthOverflow ? current.getWidth() : current.getHeight();
                    }
                } while (!(upper - lower <= 1.0));
                return true;
            }
            // For autosized text, value 15 is only ever raised to the fitted height here, never
            // lowered.
            if (fitHeight > node.getLayout().getRawHeight()) {
                node.setBaseValue(15, fitHeight);
                node.getLayout().setHeight(node.getValue(15));
            }
        }
        return true;
    }

    public final boolean fitsWithin(LayoutNode node, double minWidth, double minHeight) {
        // Runs the same check as doLayout, so it also reapplies constraints and paragraphs to the
        // node.
        return !getFitFlags(node, minWidth, minHeight).needsShrink();
    }

    public static void adjustScale(LayoutNode node, double degrees) {
        // The step is (degrees - toDegrees(1) - value 22), converted with toSmartArtUnits;
        // scaleFontSize adds it to both metrics with guaranteed set.
        double width = node.getValue(22);
        double widthDelta = SmartArtMath.toSmartArtUnits(degrees - SmartArtMath.toDegrees(1.0) - width);
        scaleFontSize(node, widthDelta, true, true, true);
    }

    private double computeFit(LayoutNode node) {
        // A height is returned only for multi-line text that has initial value 15 set, initial
        // values 22 and 27 both unset, and nonzero raw width and height; every other case clears
        // autosize and returns 0.
        double minWidth = node.getInitialValue(22);
        double minHeight = node.getInitialValue(27);
        double widthOffset = node.getInitialValue(15);
        if (DoubleUtils.isNaN(widthOffset) == false &&
                DoubleUtils.isNaN(minWidth) && DoubleUtils.isNaN(minHeight) &&
                node.getLayout().hasMultiLineText() && node.getLayout().getRawWidth() != 0 &&
                node.getLayout().getRawHeight() != 0) {
            applyConstraints(node);
            SmartArtShape shape = node.getLayout().getShape();
            FitMetrics fontMetrics = applyParagraphs(node).copy();
            ITextFrameFormat tf = shape.getShapeTextFrame().getTextFrameFormat();
            SizeF textSize = shape.getShapeTextFrame().getTextSize().copy();
            double textHeight = textSize.getHeight();
            double textWidth = textSize.getWidth();
            if (textHeight != 0 && textWidth != 0) {
                // Margins are added so the measured size can be compared with the box.
                textHeight += tf.getMarginTop() + tf.getMarginBottom();
                textWidth += tf.getMarginLeft() + tf.getMarginRight();
                double layoutY = node.getLayout().getLayoutY();
                double verticalScale = layoutY / node.getLayout().getScaledHeight();
                double maxValue = node.getMaxValue(15);
                // Without explicit font heights, the height is capped at max value 15. When scale
                // Y is below 1, PaddingX caches the first height and later calls reuse it, capped
                // again.
                if (fontMetrics.isChanged() == false) {
                    textHeight = MathHelper.min(textHeight, maxValue);
                    if (node.getScale().getY() < 1.0) {
                        if (DoubleUtils.isNaN(node.getLayout().getPaddingX())) {
                            node.getLayout().setPaddingX(textHeight);
                        } else {
                            textHeight = MathHelper.min(node.getLayout().getPaddingX(), maxValue);
                        }
                    }
                } else {
                    // With explicit font heights, max value 15 is raised to the text height
                    // instead of capping it.
                    if (textHeight > maxValue) {
                        node.updateMaxValue(15, textHeight, true);
                    }
                }
                // Autosize stays on only when the height is returned below; falling through to the
                // end resets it.
                node.getLayout().setAutoSize(true);
                // A height is returned only when initial value 15 reaches layout Y. It is the text
                // height divided by layoutY / scaledHeight; for example, 30 with a ratio of 0.5
                // gives 60.
                if (widthOffset >= layoutY) {
                    double fitScale = textHeight / verticalScale;
                    return fitScale;
                }
            }
        }
        node.getLayout().setAutoSize(false);
        return 0.0;
    }

    private FitFlags checkOverflow(LayoutNode node, double minWidth, double minHeight, double[] scaleWidth, double[] scaleHeight, boolean[] textCut) {
        // The out values start at zero and false, so every early exit reports no overflow.
        scaleWidth[0] = 0.0;
        scaleHeight[0] = 0.0;
        textCut[0] = false;
        applyConstraints(node);
        FitFlags fitFlags = new FitFlags();
        if (node.getLayout().getRawWidth() != 0 && node.getLayout().getRawHeight() != 0) {
            SmartArtShape shape = node.getLayout().getShape();
            // A missing shape or an empty reference list also means no overflow.
            if (shape != null && node.getReferences().size() > 0) {
                FitMetrics fontMetrics = applyParagraphs(node).copy();
                if (node.getLayout().hasMultiLineText()) {
                    ITextFrameFormat tf = shape.getShapeTextFrame().getTextFrameFormat();
                    DoubleSize textSize = DoubleSize.fromSizeF(shape.getShapeTextFrame().getTextSize()).copy();
                    if (textSize.getHeight() != 0 && textSize.getWidth() != 0) {
                        // The layout's isRightToLeft flag is set when a line had to split a word.
                        textCut[0] = shape.getShapeTextFrame().getLayout().isRightToLeft();
                        DoubleSize.add(textSize, new DoubleSize(tf.getMarginLeft() + tf.getMarginRight(), tf.getMarginTop() + tf.getMarginBottom())).copyTo(textSize);
                        // Each ratio is the box divided by text plus margins, so below 1 means the
                        // text is larger than the box; for example, layout X 90 over width 100
                        // gives 0.9.
                        scaleWidth[0] = node.getLayout().getLayoutX() / textSize.getWidth();
                        scaleHeight[0] = node.getLayout().getLayoutY() / textSize.getHeight();
                        boolean textWithoutWidthScale = isScaleReduced(scaleWidth[0]);
                        boolean textWithoutHeightScale = isScaleReduced(scaleHeight[0]);
                        // Overflow is flagged only when no portion has an explicit font height and
                        // some check fails. Each side is flagged only when its converted minimum
                        // lies below the current metric, which keeps the font from shrinking under
                        // the minimum; a NaN minimum turns that side off.
                        if (fontMetrics.isChanged() == false && (textWithoutHeightScale || textWithoutWidthScale || textCut[0])) {
                            if (DoubleUtils.isNaN(minWidth) == false) {
                                if (SmartArtMath.toSmartArtUnits(minWidth) < fontMetrics.getWidth()) {
                                    fitFlags.widthOverflow = true;
                                }
                            }
                            if (DoubleUtils.isNaN(minHeight) == false) {
                                if (SmartArtMath.toSmartArtUnits(minHeight) < fontMetrics.getHeight()) {
                                    fitFlags.heightOverflow = true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return fitFlags;
    }

    private FitFlags getFitFlags(LayoutNode node, double minWidth, double minHeight) {
        // Discards the ratios and the cut flag and returns only a copy of the flags.
        double[] scaleWidth = {0};
        double[] scaleHeight = {0};
        boolean[] textCut = {false};
        return checkOverflow(node, minWidth, minHeight, scaleWidth, scaleHeight, textCut).copy();
    }

    /**
     * Unlike scaleFontSize, this sets absolute values, converted with toDegrees. A metric outside
     * the open range 1 to 1000 is not touched. resetValues runs after each update so getValue
     * reads the stored result, and the method returns true when a stored value does not match the
     * requested one.
     */
    private static boolean applyMetricsStep(LayoutNode node, double widthDelta, double heightDelta, boolean adjustWidth, boolean adjustHeight, boolean guaranteed) {
        FitMetrics metrics = computeMetrics(node).copy();
        boolean fontSizeChanged = false;
        if (adjustWidth) {
            if (metrics.getWidth() > 1.0 && metrics.getWidth() < 1e3) {
                double newWidth = SmartArtMath.toDegrees(widthDelta);
                node.updateMaxValue(22, newWidth, guaranteed);
                node.resetValues();
                fontSizeChanged |= !almostEqual(node.getValue(22), newWidth);
            }
        }
        if (adjustHeight) {
            if (metrics.getHeight() > 1.0 && metrics.getHeight() < 1e3) {
                double newHeight = SmartArtMath.toDegrees(heightDelta);
                node.updateMaxValue(27, newHeight, guaranteed);
                node.resetValues();
                fontSizeChanged |= !almostEqual(node.getValue(27), newHeight);
            }
        }
        return fontSizeChanged;
    }

    /**
     * Adds the same step to each selected metric and stores the result with updateMaxValue.
     * Example: width 20 and step -1 give 19, stored as toDegrees(19); the height gets the same
     * step.
     */
    private static boolean scaleFontSize(LayoutNode node, double widthDelta, boolean adjustWidth, boolean adjustHeight, boolean guaranteed) {
        FitMetrics metrics = computeMetrics(node);
        metrics = metrics.copy();
        boolean fontSizeChanged = false;
        double scaleFactor = 1.0;
        if (adjustWidth) {
            if (metrics.getWidth() > 1.0 && metrics.getWidth() < 1e3) {
                double newWidth = metrics.getWidth() + widthDelta;
                scaleFactor = MathHelper.min(1.0, newWidth / metrics.getWidth());
                newWidth = SmartArtMath.toDegrees(newWidth);
                node.updateMaxValue(22, newWidth, guaranteed);
                node.resetValues();
                fontSizeChanged |= !almostEqual(node.getValue(22), newWidth);
            }
        }
        if (adjustHeight) {
            if (metrics.getHeight() > 1.0 && metrics.getHeight() < 1e3) {
                double newHeight = metrics.getHeight() + widthDelta;
                scaleFactor = MathHelper.min(scaleFactor, newHeight / metrics.getHeight());
                newHeight = SmartArtMath.toDegrees(newHeight);
                node.updateMaxValue(27, newHeight, guaranteed);
                node.resetValues();
                fontSizeChanged |= !almostEqual(node.getValue(27), newHeight);
            }
        }
        return fontSizeChanged;
    }

    /**
     * Walks the references and the shape's paragraphs together: the paragraphs of each reference
     * map onto consecutive shape paragraphs, and the walk stops when either side runs out.
     */
    private FitMetrics applyParagraphs(LayoutNode node) {
        FitMetrics metrics = computeMetrics(node).copy();
        int depthBase = findMinLevel(node.getReferences());
        SmartArtShape shape = node.getLayout().getShape();
        if (shape == null || node.getReferences().size() <= 0) {
            return metrics;
        }
        IParagraphCollection paragraphs = shape.getShapeTextFrame().getParagraphs();
        List.Enumerator<SmartArtNodeView> enumerator = node.getReferences().iterator();
        // firstFontSize is reset for every paragraph, so after the loop it holds the explicit
        // first-portion height of the last paragraph, or NaN.
        double firstFontSize = Double.NaN;
        int paragraphIndex = 0;
        try {
            while (enumerator.hasNext()) {
                SmartArtNodeView nodeView = enumerator.next();
                // A reference is an anchor when the anchor option is at most its level minus the
                // shallowest level, plus 1. Example: levels 2 and 3 with anchor 2 give 1 and 2, so
                // only level 3 is an anchor.
                boolean isAnchor = getOptions().getAnchor() <= nodeView.getIndex() - depthBase + 1;
                int minVisibleLevel = findMinVisibleLevel(node.getReferences(), depthBase);
                for (int i = 0; i < nodeView.getNodeShape().getTextFrame().getParagraphs().getCount() && paragraphIndex < paragraphs.getCount(); paragraphIndex++, i++) {
                    IParagraph referenceParagraph = nodeView.getNodeShape().getTextFrame().getParagraphs().get_Item(i);
                    IParagraph currentParagraph = paragraphs.get_Item(paragraphIndex);
                    double fontSize = metrics.getWidth();
                    firstFontSize = Double.NaN;
                    // The loop counts the current paragraph's portions, so the reference paragraph
                    // needs at least as many portions.
                    for (int bulletIndex = 0; bulletIndex < currentParagraph.getPortions().getCount(); ++bulletIndex) {
                        IPortion referencePortion = referenceParagraph.getPortions().get_Item(bulletIndex);
                        IPortion currentPortion = currentParagraph.getPortions().get_Item(bulletIndex);
                        fontSize = referencePortion.getPortionFormat().getFontHeight();
                        // A portion without a font height takes the metric height for anchors and
                        // the metric width otherwise; an explicit height marks the metrics as
                        // changed.
                        if (DoubleUtils.isNaN(fontSize)) {
                            fontSize = isAnchor ? metrics.getHeight() : metrics.getWidth();
                        } else {
                            if (bulletIndex == 0) {
                                firstFontSize = fontSize;
                            }
                            metrics.setChanged(true);
                        }
                        currentPortion.getPortionFormat().setFontHeight((float) fontSize);
                    }
                    // The end-of-paragraph format always takes the metric value, even when the
                    // portions carry explicit heights.
                    if (((Paragraph) currentParagraph).getEndParagraphPortionFormat() != null) {
                        ((Paragraph) currentParagraph).getEndParagraphPortionFormat().setFontHeight((float) (isAnchor ? metrics.getHeight() : metrics.getWidth()));
                    }
                    IParagraphFormat referenceFormat = referenceParagraph.getParagraphFormat();
                    IParagraphFormat currentFormat = currentParagraph.getParagraphFormat();
                    if (DoubleUtils.isNaN(referenceFormat.getDefaultTabSize())) {
                        // Without an explicit tab size, it follows the font: a font of 20 gives 20
                        // / 0.286, about 69.9.
                        currentFormat.setDefaultTabSize((float) (fontSize / 0.286));
                    } else {
                        currentFormat.setDefaultTabSize(referenceFormat.getDefaultTabSize());
                    }
                    if (isAnchor) {
                        // Without an explicit indent, a hanging indent is built. The margin is 4.5
                        // plus 4.5 for each threshold (11, 15, 19, 27) that the rounded font
                        // exceeds, and the loop stops at the first one it doesn't. Example: font
                        // 18 gives 13.5, so level 1 gets a left margin of 27 and an indent of
                        // -13.5.
                        if (FloatHelper.isNaN(referenceFormat.getIndent())) {
                            short level = (short) MathHelper.max(0, nodeView.getIndex() - minVisibleLevel);
                            int intFontSize = TypeUtil.roundToPrecision(fontSize, 14);
                            double depthMargin = 4.5;
                            int[] fontSizeLevels = {11, 15, 19, 27};
                            for (int levelIdx = 0; levelIdx < fontSizeLevels.length && intFontSize > fontSizeLevels[levelIdx]; ++levelIdx) {
                                depthMargin += 4.5;
                            }
                            currentFormat.setDepth(level);
                            currentFormat.setMarginLeft((float) ((level + 1) * depthMargin));
                            currentFormat.setIndent((float) -depthMargin);
                        } else {
                            currentFormat.setIndent(referenceFormat.getIndent());
                        }
                    } else {
                        currentFormat.setDepth((short) 0);
                    }
                }
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        // For each rule that refers to value 22, the rule's own type gets toDegrees(firstFontSize)
        // times the closest distance, but only when that equals distance times the current value
        // 22.
        if (metrics.isChanged() && node.getRuleSet() != null && !DoubleUtils.isNaN(firstFontSize)) {
            for (LayoutConstraint ruleEntry : node.getRuleSet().getChildren().toArray(new LayoutConstraint[0])) {
                if (ruleEntry.getRefType() == 22) {
                    double distance = node.getClosestDistance(ruleEntry);
                    double groupWidth = SmartArtMath.toDegrees(firstFontSize) * distance;
                    if (almostEqual(groupWidth, distance * node.getCurrentValue(ruleEntry.getRefType()))) {
                        node.setBaseValue(ruleEntry.getType(), groupWidth);
                    }
                }
            }
        }
        // Margins scale with the explicit first font height, or with the metric width when no
        // explicit height was found.
        double tabFontSize = firstFontSize;
        if (!metrics.isChanged()) {
            tabFontSize = metrics.getWidth();
        }

        // Explicit margins from the first reference win, and pickMargin fills the others.
        ITextFrameFormat baseTextFrameFormat = node.getReferences().get_Item(0).getNodeShape().getTextFrame().getTextFrameFormat();
        ITextFrameFormat frameFormat = shape.getShapeTextFrame().getTextFrameFormat();
        frameFormat.setMarginTop(pickMargin(node, 33, tabFontSize, baseTextFrameFormat.getMarginTop()));
        frameFormat.setMarginBottom(pickMargin(node, 5, tabFontSize, baseTextFrameFormat.getMarginBottom()));
        frameFormat.setMarginLeft(pickMargin(node, 19, tabFontSize, baseTextFrameFormat.getMarginLeft()));
        frameFormat.setMarginRight(pickMargin(node, 25, tabFontSize, baseTextFrameFormat.getMarginRight()));

        // The text is relaid here so that later getTextSize calls see the new fonts and margins.
        shape.getShapeTextFrame().recomputeLayout();
        return metrics;
    }

    private static double pickMargin(LayoutNode node, int type, double num, double defaultValue) {
        // Order of precedence: the explicit margin, then the node's current value for the type
        // rounded to whole units, then 0.56 times the font size (18 gives 10.08).
        if (DoubleUtils.isNaN(defaultValue) == false) {
            return defaultValue;
        }
        if (node.hasCurrentValue(type)) {
            return getScaledMetric(type, node);
        } else {
            return num * 0.56;
        }
    }

    private static FitMetrics computeMetrics(LayoutNode node) {
        // Width is value 22 rounded to one decimal. When it is zero and unset, the width defaults
        // to 38 and is stored as the base value, so later calls read it back.
        double width = getScaledMetric(22, node);
        if (width == 0.0 && !node.hasCurrentValue(22)) {
            width = 38;
            node.setBaseValue(22, SmartArtMath.toDegrees(width));
        }
        // Height is value 27 when set, otherwise round(0.78 × width); a width of 38 gives
        // round(29.64) = 30.
        double height = node.hasCurrentValue(27)
                ? getScaledMetric(27, node)
                : MathHelper.round(0.78 * width);
        return new FitMetrics(width, height);
    }

    private static double getScaledMetric(int type, LayoutNode node) {
        // Types 22 and 27 keep one decimal place; every other type is rounded to a whole unit.
        if (type == 22 || type == 27) {
            return MathHelper.roundToDigits(SmartArtMath.toSmartArtUnits(node.getValue(type)), 1);
        } else {
            return MathHelper.round(SmartArtMath.toSmartArtUnits(node.getValue(type)));
        }
    }

    private static int findMinLevel(List<SmartArtNodeView> nodes) {
        // Returns the smallest reference index, or 0 for an empty list.
        if (nodes.size() == 0) {
            return 0;
        }
        List.Enumerator<SmartArtNodeView> enumerator = nodes.iterator();
        int minLevel = Integer.MAX_VALUE;
        try {
            while (enumerator.hasNext()) {
                SmartArtNodeView referenceNode = enumerator.next();
                if (minLevel > referenceNode.getIndex()) {
                    minLevel = referenceNode.getIndex();
                }
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        return minLevel;
    }

    /**
     * Returns the smallest index among anchor references, using the same anchor test as
     * applyParagraphs, or 0 when none is an anchor.
     */
    private int findMinVisibleLevel(List<SmartArtNodeView> nodes, int depthBase) {
        List.Enumerator<SmartArtNodeView> enumerator = nodes.iterator();
        int minVisibleLevel = Integer.MAX_VALUE;
        try {
            while (enumerator.hasNext()) {
                SmartArtNodeView referenceNode = enumerator.next();
                boolean levelVisible = getOptions().getAnchor() <= referenceNode.getIndex() - depthBase + 1;
                if (levelVisible && minVisibleLevel > referenceNode.getIndex()) {
                    minVisibleLevel = referenceNode.getIndex();
                }
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        if (minVisibleLevel == Integer.MAX_VALUE) {
            minVisibleLevel = 0;
        }
        return minVisibleLevel;
    }

    private TextBodyProperties getOptions() {
        // The cast throws ClassCastException if the layout data is any other type.
        return (TextBodyProperties) getLayoutData();
    }

    /**
     * Maps 1, 2 and 3 to 0, 1 and 2, and every other value to -1; the result is a byte used as the
     * anchoring type.
     */
    private static byte toAlignByte(int textAlign) {
        switch (textAlign) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            default:
                return -1;
        }
    }

    /**
     * Same mapping as toAlignByte, returned as an int and used for paragraph alignment.
     */
    private static int toAlignIndex(int textAlign) {
        switch (textAlign) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            default:
                return -1;
        }
    }

    /**
     * For each node that has a shape and references, replaces the shape's text frame with a new
     * one filled with copies of every reference paragraph in order. Unset spacing and alignment
     * are filled from the options, and anchors get bullets; the frame settings are then taken from
     * the options, with explicit values from the first reference overriding them.
     */
    protected void applyFormatting() {
        List.Enumerator<LayoutNode> enumerator = getNodes().iterator();
        try {
            while (enumerator.hasNext()) {
                LayoutNode referenceNode = enumerator.next();
                // The index is set from the wrap mode on every node, including the ones skipped
                // just below.
                referenceNode.getLayout().setIndex(getOptions().getWrapMode());
                SmartArtShape shape = referenceNode.getLayout().getShape();
                if (shape == null || referenceNode.getReferences().size() <= 0) {
                    continue;
                }
                shape.setShapeTextFrame(new TextFrame(shape));
                int depthBase = findMinLevel(referenceNode.getReferences());
                TextFrameFormat format = shape.getShapeTextFrame().format;
                boolean hasAnchor = false;
                boolean hasCut = false;
                List.Enumerator<SmartArtNodeView> nodeEnumerator = referenceNode.getReferences().iterator();
                try {
                    while (nodeEnumerator.hasNext()) {
                        SmartArtNodeView itemValue = nodeEnumerator.next();
                        boolean isAnchor = getOptions().getAnchor() <= itemValue.getIndex() - depthBase + 1;
                        if (isAnchor) {
                            hasAnchor = true;
                        }
                        IGenericEnumerator<IParagraph> paragraphEnumerator = itemValue.getNodeShape().getTextFrame().getParagraphs().iterator();
                        try {
                            while (paragraphEnumerator.hasNext()) {
                                Paragraph referenceParagraph = (Paragraph) paragraphEnumerator.next();
                                Paragraph newParagraph = new Paragraph(referenceParagraph);
                                shape.getShapeTextFrame().getParagraphs().add(newParagraph);
                                IParagraphFormat paragraphFormat = newParagraph.getParagraphFormat();
                                // Unset spacing comes from different option fields for anchor and
                                // non-anchor paragraphs.
                                if (FloatHelper.isNaN(paragraphFormat.getSpaceAfter())) {
                                    paragraphFormat.setSpaceAfter((float) (isAnchor == false ? getOptions().getMarginTop() : getOptions().getMarginLeft()));
                                }
                                if (FloatHelper.isNaN(paragraphFormat.getSpaceBefore())) {
                                    paragraphFormat.setSpaceBefore(0);
                                }
                                if (FloatHelper.isNaN(paragraphFormat.getSpaceWithin())) {
                                    paragraphFormat.setSpaceWithin((float) (isAnchor == false ? getOptions().getVertRotation() : getOptions().getRotation()));
                                }
                                if (isAnchor) {
                                    // Anchor paragraphs get a character bullet using U+2022.
                                    paragraphFormat.getBullet().setType((byte) 1);
                                    paragraphFormat.getBullet().setChar('\u2022');
                                }
                                if (paragraphFormat.getAlignment() == -1) {
                                    // Unset alignment uses the column option for a single
                                    // non-anchor reference and the anchor index otherwise, both
                                    // mapped through toAlignIndex.
                                    paragraphFormat.setAlignment(toAlignIndex(referenceNode.getReferences().size() == 1 && isAnchor == false
                                            ? getOptions().getNumColumns() : getOptions().getAnchorIndex()));
                                }
                            }
                        } finally {
                            if (TypeUtil.isInstanceOf(paragraphEnumerator, IDisposable.class)) {
                                paragraphEnumerator.dispose();
                            }
                        }
                    }
                } finally {
                    if (TypeUtil.isInstanceOf(nodeEnumerator, IDisposable.class)) {
                        nodeEnumerator.dispose();
                    }
                }
                format.setTextMode((byte) 0);
                // If any reference is an anchor, anchoring and centering come from the wrap style
                // and the vertical-centering option; otherwise they come from the auto-fit mode
                // and the centered option.
                if (hasAnchor) {
                    format.setAnchoringType(toAlignByte(getOptions().getWrapStyle()));
                    hasCut = getOptions().isCenteredVertically();
                } else {
                    format.setAnchoringType(toAlignByte(getOptions().getAutoFitMode()));
                    hasCut = getOptions().isCentered();
                }
                format.setCenterText((byte) (hasCut ? 1 : 0));
                ITextFrameFormat refFormat = referenceNode.getReferences().get_Item(0).getNodeShape().getTextFrame().getTextFrameFormat();
                // A value of -1 in the first reference means unset; any other value overrides the
                // option-based setting.
                if (refFormat.getAnchoringType() != -1) {
                    format.setAnchoringType(refFormat.getAnchoringType());
                }
                if (refFormat.getCenterText() != -1) {
                    format.setCenterText(refFormat.getCenterText());
                }
                // Column spacing, wrap and autofit type are fixed here for every shape.
                format.setColumnSpacing((float) 0.1);
                format.setWrapText((byte) 1);
                format.setAutofitType((byte) 0);
                if (refFormat.getTextVerticalType() != -1) {
                    format.setTextVerticalType(refFormat.getTextVerticalType());
                } else {
                    format.setTextVerticalType((byte) (getOptions().isVertical() ? 1 : 0));
                }
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }

    private static boolean hasAutofitFlag(LayoutNode node) {
        // True only for multi-line text whose dependencies hold key 61 with value 1.
        if (node.getLayout().hasMultiLineText() && node.getDependencies() != null) {
            for (AttributeEntry entry : node.getDependencies().getEntries()) {
                if (entry.getKey() == 61 && entry.getValue() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void fitShapeWidth(LayoutNode node) {
        SmartArtShape shape = node.getLayout().getShape();
        ITextFrameFormat frameFormat = shape.getShapeTextFrame().getTextFrameFormat();
        double textSize = shape.getShapeTextFrame().getTextExtent().getHeight();
        // Width is max(PaddingY, 1.01 × text extent height + 15 + left and right margins). For
        // example, an extent of 100 with margins of 7.2 each gives 130.4; it is stored both as
        // base value 61 and as raw width so the two agree.
        double originalWidth = MathHelper.max(
                node.getLayout().getPaddingY(),
                1.01 * textSize + 15.0 + frameFormat.getMarginLeft() + frameFormat.getMarginRight()
        );
        node.setBaseValue(61, originalWidth);
        node.getLayout().setRawWidth(originalWidth);
    }

    /**
     * Mutable pair of metrics plus a changed flag; callers take a copy() of any result they keep,
     * so later edits to one instance don't reach the other.
     */
    private static class FitMetrics extends ValueType {
        private double width;
        private double height;
        private boolean changed;

        public FitMetrics(double width, double height) {
            this.width = width;
            this.height = height;
            changed = false;
        }

        public final double getWidth() {
            return width;
        }

        public final double getHeight() {
            return height;
        }

        private boolean sameAs(FitMetrics other) {
            return other.height == height && other.width == width && other.changed == changed;
        }

        public void copyTo(FitMetrics other) {
            other.height = height;
            other.width = width;
            other.changed = changed;
        }

        public final void setChanged(boolean changed) {
            this.changed = changed;
        }

        /**
         * Leaves zeros and false; copy builds on this constructor.
         */
        public FitMetrics() {
        }

        @Override
        public Object Clone() {
            return this.copy();
        }

        @Override
        public void CloneTo(Object dest) {
            this.copyTo((FitMetrics) dest);
        }

        @Override
        public Object clone() {
            return Clone();
        }

        @Override
        public boolean equals(Object obj) {
            if (TypeHelper.referenceEquals(null, obj)) {
                return false;
            }
            if (TypeHelper.referenceEquals(this, obj)) {
                return true;
            }
            return (obj instanceof FitMetrics) == false ? false : sameAs((FitMetrics) obj);
        }

        @Override
        public int hashCode() {
            // Adding 0.0 turns -0.0 into 0.0, so the two zeros, which == treats as equal in
            // sameAs, also hash the same.
            return java.util.Objects.hash(height + 0.0, width + 0.0, changed);
        }

        public final boolean isChanged() {
            return changed;
        }

        public FitMetrics copy() {
            FitMetrics dst = new FitMetrics();
            copyTo(dst);
            return dst;
        }
    }

    /**
     * Pair of overflow flags, and needsShrink is true if either is set. The fields are
     * package-visible so doLayout can set them directly.
     */
    private static class FitFlags extends ValueType {
        boolean widthOverflow;
        boolean heightOverflow;

        public FitFlags() {
        }

        @Override
        public Object Clone() {
            return this.copy();
        }

        @Override
        public void CloneTo(Object dest) {
            this.copyTo((FitFlags) dest);
        }

        @Override
        public Object clone() {
            return Clone();
        }

        @Override
        public boolean equals(Object obj) {
            if (TypeHelper.referenceEquals(null, obj)) {
                return false;
            }
            if (TypeHelper.referenceEquals(this, obj)) {
                return true;
            }
            return (obj instanceof FitFlags) == false ? false : sameAs((FitFlags) obj);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(widthOverflow, heightOverflow);
        }

        private boolean sameAs(FitFlags other) {
            return other.widthOverflow == widthOverflow && other.heightOverflow == heightOverflow;
        }

        public final boolean needsShrink() {
            return widthOverflow || heightOverflow;
        }

        public FitFlags copy() {
            FitFlags dst = new FitFlags();
            copyTo(dst);
            return dst;
        }

        public void copyTo(FitFlags other) {
            other.widthOverflow = widthOverflow;
            other.heightOverflow = heightOverflow;
        }
    }
}
