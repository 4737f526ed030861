/*
 * Lays out the children of a layout node. doLayout runs the container's constraint rules and fits
 * each child into a size taken from the container, or from the root when the container's value is
 * zero, optionally shaped by fitAspectSize. It then measures the children's bounding box and
 * places children either by their own offset and alignment or relative to a master shape. If the
 * placed children still exceed the available size, their values are scaled down, the container is
 * reset and false is returned so the caller can run the pass again. computeScaledSize and
 * computeAxisSize derive each child's extent and start from keyed node values, storing the starts
 * in adjust slots 0 and 1, which computeBounds, computeOffset and updateMasterOffsets read later.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathUtil;

class SmartArtLayoutEngine extends SmartArtLayout
{
    /**
     * The value of this reader is passed to fitAspectSize in computeSize and, when nonzero,
     * switches applyScaleToChildren to one uniform ratio for both axes.
     */
    private DoubleValueReader getLayout()
    {
        return ((DoubleValueReader)getLayoutData());
    }
    /**
     * Resolves one axis from up to five keyed values and returns the extent, writing the start
     * into startReturn[0]. Each anchor counts only when it is present and nonzero, except that a
     * nonzero tertiaryRefSize counts alone. With primary 100, secondary 0, quinary 300 and
     * quinaryRefSize 0, the extent is 100 and the start is 300 - 100/2 = 250, because only measure
     * is halved in that sum.
     */
    private static double computeAxisSize(LayoutNode head, double measure, int primaryRef, int secondaryRef, int tertiaryRef,
            int tertiaryRefSize, int quaternaryRef, int quaternaryRefSize, int quinaryRef, int quinaryRefSize,
            double[] startReturn)
    {
        // The slot is cleared first so a start left over from the other axis in computeScaledSize
        // never carries over.
        startReturn[0] = 0;

        if (head.hasCurrentValue(primaryRef))
        {
            measure = MathUtil.abs(head.getValue(secondaryRef) + head.getValue(primaryRef));
            if ((head.hasCurrentValue(tertiaryRef) && head.getValue(tertiaryRef) != 0) ||
                    (head.getValue(tertiaryRefSize) != 0))
            {
                startReturn[0] += head.getValue(tertiaryRefSize) + head.getValue(tertiaryRef);
            }
            else if (head.hasCurrentValue(quaternaryRef) && head.getValue(quaternaryRef) != 0)
            {
                startReturn[0] +=
                        head.getValue(quaternaryRefSize) + head.getValue(quaternaryRef) - measure;
            }
            else if (head.hasCurrentValue(quinaryRef) && head.getValue(quinaryRef) != 0)
            {
                startReturn[0] +=
                        head.getValue(quinaryRefSize) + head.getValue(quinaryRef) - measure /
                                2.0;
            }
        }
        else if ((head.hasCurrentValue(tertiaryRef) && head.getValue(tertiaryRef) != 0) || (head.getValue(tertiaryRefSize) != 0))
        {
            // With no primary value, the extent is the span from the tertiary start to the
            // quaternary anchor, twice the span to the quinary anchor, or the incoming measure
            // less the start. Tertiary 50 with quaternary 250 gives 200, and tertiary 50 with
            // quinary 150 gives (150 - 50) * 2 = 200.
            measure =
                    MathUtil.abs(head.hasCurrentValue(quaternaryRef) && head.getValue(quaternaryRef) != 0 ? 
                           head.getValue(quaternaryRef) + head.getValue(quaternaryRefSize) -
                          (head.getValue(tertiaryRef) + head.getValue(tertiaryRefSize)) :
                          head.hasCurrentValue(quinaryRef) && head.getValue(quinaryRef) != 0 ? 
                          (head.getValue(quinaryRef) + head.getValue(quinaryRefSize) -
                         (head.getValue(tertiaryRef) + head.getValue(tertiaryRefSize))) *
                          2.0 :
                          measure - (head.getValue(tertiaryRef) + head.getValue(tertiaryRefSize)) +
                          head.getValue(quaternaryRefSize));
            startReturn[0] = head.getValue(tertiaryRefSize) + head.getValue(tertiaryRef);
        } 
        else if (head.hasCurrentValue(quaternaryRef) && head.getValue(quaternaryRef) != 0)
        {
            if (head.hasCurrentValue(quinaryRef) && head.getValue(quinaryRef) != 0)
            {
                // The quinary anchor is treated as the middle between start and quaternary end.
                // Quaternary 300 and quinary 200 give extent |(200 - 300) * 2| = 200 and start
                // |400 - 300| = 100.
                measure =
                        MathUtil.abs((head.getValue(quinaryRef) + head.getValue(quinaryRefSize) -
                                (head.getValue(quaternaryRef) + head.getValue(quaternaryRefSize)))*2);
                startReturn[0] = MathUtil.abs(
                        (head.getValue(quinaryRef) + head.getValue(quinaryRefSize))*2 -
                        (head.getValue(quaternaryRef) + head.getValue(quaternaryRefSize)));
            }
            else
            {
                measure = MathUtil.abs(head.getValue(quaternaryRef) + head.getValue(quaternaryRefSize));
            }
        }
        else if (head.hasCurrentValue(quinaryRef) && head.getValue(quinaryRef) != 0)
        {
            // Only the quinary anchor is known, so the start sits on it and the extent collapses
            // to zero.
            startReturn[0] = head.getValue(quinaryRef);
            measure = 0;
        }
        else
        {
            // With no anchor at all, the incoming measure is kept and stored as the node's current
            // primary value, and the start stays 0.
            head.setCurrentValue(primaryRef, measure);
        }

        return measure;
    }

    /**
     * Returns the multiplier that applyRules applies to a constraint's distance. When getRefFor()
     * is 1, a scale factor stored on the source node can replace the source's effective value. Any
     * other getRefFor() uses the source's plain value for the reference type.
     */
    private double computeFactor(LayoutNode top, LayoutNode node, LayoutConstraint rule) {

        if (rule.getRefFor() == 1) {
            LayoutNode parent = top.getAncestor();


            int type = rule.getType();
            if (SmartArtMath.isSpecialConnectorType(rule.getRefType()) && (type == 32 || type == 18) && parent != null && TypeUtil.isInstanceOf(parent.getReturnContext(), SnakeLayoutAlgorithm.class)) {

                // Reference type 61 reads adjust slot 10, and any other accepted type reads slot
                // 11.
                int key = rule.getRefType() == 61 ? 10 : 11;
                double abgStartAngle = top.getLayout().getAdjustValue(key);

                // The first box skips node and the second includes every child, so incomplete is
                // true when node widens or heightens the children's extent.
                BoundingBox bounds = computeBounds(top, node).copy();
                BoundingBox boundsWithoutSelf = computeBounds(top, null).copy();
                // Type 18 compares widths and type 32 compares heights.
                boolean incomplete;
                if (type == 18)
                    incomplete = bounds.getWidth() < boundsWithoutSelf.getWidth();
                else
                    incomplete = bounds.getHeight() < boundsWithoutSelf.getHeight();

                if (abgStartAngle != 0 && incomplete)
                    return abgStartAngle;
            } else if (SmartArtMath.isSpecialConnectorType(rule.getRefType()) && parent != null && TypeUtil.isInstanceOf(parent.getReturnContext(), RelationLayout.class)) {

                // Slots 13 and 14 are the per-axis scales that doLayout records when a container
                // under a RelationLayout ancestor has to shrink.
                int key = rule.getRefType() == 61 ? 13 : 14;
                double abgStartAngle = top.getLayout().getAdjustValue(key);

                if (abgStartAngle != 0)
                    return top.getValue(rule.getRefType()) * abgStartAngle;
            }

            return top.getEffectiveValue(rule.getRefType());
        } else
            return top.getValue(rule.getRefType());
    }


    /**
     * Moves each child into the container by applying rules to current values, sizing the child,
     * and capping its values when it does not fit.
     */
    public final void adjustChildren(LayoutNode container)
    {
        DoubleSize size = computeSize(container).copy();

        applyRules(container, true, null);
        for (LayoutNode node : container.getChildren()) {
            
            DoubleSize nodeMeasure = computeScaledSize(node, size.copy()).copy();

            node.getLayout().setRawWidth(nodeMeasure.getWidth());
            node.getLayout().setHeight(nodeMeasure.getHeight());

            // A ratio below one on an axis means the child exceeds the container there, and the
            // smaller ratio decides. Size 400x300 with a child of 800x300 gives ratios 0.5 and 1,
            // so ratio is 0.5. A zero child extent yields an infinite ratio for that axis, leaving
            // the other axis to decide.
            double ratioWidth = size.getWidth() / nodeMeasure.getWidth();
            double ratioHeight = size.getHeight() / nodeMeasure.getHeight();
            double ratio = MathUtil.min(ratioWidth, ratioHeight);

            // Container-algorithm children without a current value take the measured extent as
            // their base value.
            if (!node.hasCurrentValue(61) && TypeUtil.isInstanceOf(node.getReturnContext(), ContainerLayoutAlgorithm.class)) {
                node.setBaseValue(61, nodeMeasure.getWidth());
            }

            if (!node.hasCurrentValue(15) && TypeUtil.isInstanceOf(node.getReturnContext(), ContainerLayoutAlgorithm.class)) {
                node.setBaseValue(15, nodeMeasure.getHeight());
            }

            if (SmartArtLayout.isScaleReduced(ratio))
            {
                // Expandable children are capped on both keys by the common ratio. Other children
                // are capped only under a root container, and then each axis uses its own ratio.
                if (node.getReturnContext().isExpandable())
                {
                    if (node.hasCurrentValue(61)) {
                        node.setMaxValue(61, node.getCurrentValue(61) * ratio);
                    }

                    if (node.hasCurrentValue(15)) {
                        node.setMaxValue(15, node.getCurrentValue(15) * ratio);
                    }
                }
                else if (container.getAncestor() == null)
                {
                    if (node.hasCurrentValue(61) && isScaleReduced(ratioWidth)) {
                        node.setMaxValue(61, node.getCurrentValue(61) * ratioWidth);
                    }

                    if (node.hasCurrentValue(15) && isScaleReduced(ratioHeight)) {
                        node.setMaxValue(15, node.getCurrentValue(15) * ratioHeight);
                    }
                }

                // The size is recomputed so the stored raw width and height reflect the new
                // maximum values.
                computeScaledSize(node, size.copy()).copyTo(nodeMeasure);
                node.getLayout().setRawWidth(nodeMeasure.getWidth());
                node.getLayout().setHeight(nodeMeasure.getHeight());
            }

            // Rules run again after every child so the next child is measured against the updated
            // constraints.
            applyRules(container, true, null);
        }
    }

    /**
     * Finds the box around top's children, ignoring skip. The first pass takes the smallest start
     * from adjust slots 0 and 1, and the second pass takes the furthest edge, using the smaller of
     * effective and raw size. Children at (10,20) sized 50x40 and at (100,20) sized 30x60 give
     * left 10, top 20, right max(50, 30 + 90) = 120 and bottom 60, so the box spans
     * (10,20)-(130,80).
     */
    private static BoundingBox computeBounds(LayoutNode top, LayoutNode skip)
    {
        if (top.getChildren().size() == 0)
        
            return new BoundingBox();
        

        double left = Double.MAX_VALUE;
        double top_ = Double.MAX_VALUE;

        for (LayoutNode node : top.getChildren()) {
            if (node == skip)
                continue;
            
            left = MathUtil.min(left, node.getLayout().getAdjustValue(0));
            top_ = MathUtil.min(top_, node.getLayout().getAdjustValue(1));
        }

        // When every child was skipped, the minima keep their initial value and an empty box is
        // returned.
        if (left == Double.MAX_VALUE || top_ == Double.MAX_VALUE)
        
            return new BoundingBox();
        

        double right = 0;
        double bottom = 0;

        for (LayoutNode node : top.getChildren()) {
            if (node == skip)
                continue;
            
            SmartArtNode2 shape = node.getLayout();
            double width = MathUtil.min(shape.getEffectiveWidth(), shape.getRawWidth());
            double height = MathUtil.min(shape.getEffectiveHeight(), shape.getRawHeight());
            right = MathUtil.max(right, width + (shape.getAdjustValue(0) - left));
            bottom = MathUtil.max(bottom, height + (shape.getAdjustValue(1) - top_));
        }

        return new BoundingBox(left, top_, left + right, top_ + bottom);
    }

    /**
     * Starts from the child's layout parent and moves to higher ancestors while both the current
     * parent's node and the next ancestor have fixed return contexts. Returns null when the child
     * has no parent.
     */
    private SmartArtNode2 findMasterShape(SmartArtNode2 child)
    {
        SmartArtNode2 parent = child.getParent();
        if (parent != null)
        {
            // Climb up while both the master and the ancestor have a fixed return context
            LayoutNode test = parent.getNode();
            for (; ; )
            {
                test = test.getAncestor();
                if (parent.getNode().getReturnContext().isFixed() && test != null && test.getReturnContext().isFixed())
                {
                    parent = test.getLayout();
                }
                else
                {
                    break;
                }
            }
        }
        return parent;
    }

    @Override
    public boolean doLayout(LayoutNode container)
    {
        DoubleSize size = computeSize(container).copy();
        List<LayoutNode> nodes = new List<LayoutNode>();

        for (LayoutNode node : container.getChildren()) {
            // Rules use base values and receive the children already fitted, so constraints of
            // isSpecialConnectorType types are not applied to those children again.
            applyRules(container, false, nodes);

            DoubleSize nodeSize = size.copy();

            fitToSize(node, nodeSize);
            nodes.addItem(node);
        }

        {
            // The container's minimum and raw size are both set to the children's extent, which
            // computeBounds measures from the slots that fitToSize has just written.
            BoundingBox bounds = computeBounds(container, null).copy();

            container.getLayout().setMinWidth(bounds.getWidth());
            container.getLayout().setMinHeight(bounds.getHeight());

            container.getLayout().setRawWidth(bounds.getWidth());
            container.getLayout().setHeight(bounds.getHeight());
        }

        // Offsets to masters are taken from the positions set by fitToSize, before updateSizes
        // moves shapes. updateMasterPosition runs last so it can start from the masters' final
        // positions.
        updateMasterOffsets(container);
        updateSizes(container);
        updateMasterPosition(container);

        container.getLayout().fitToContent();
        SmartArtLayout.applyAlignment(container, getLayout().getHAlign(), getLayout().getVAlign());

        // The first check compares the children with the container's own keyed width and height
        // values. An overflow resets the container and asks for another pass.
        if (applyScaleToChildren(container, new DoubleSize(container.getValue(61), container.getValue(15)).copy()))
        
        {
            container.resetValues();
            return false;
        }

        if (container.getAncestor() != null && TypeUtil.isInstanceOf(container.getAncestor().getReturnContext(),
                SnakeLayoutAlgorithm.class) && applyScaleToChildren(container, size.copy()))
        
        {
            // Under a snake ancestor the children are checked against the size from computeSize,
            // and the layout value is recorded in adjust slot 12 before the retry.
            container.getLayout().setAdjustValue(12, getLayout().getValue());
            container.resetValues();
            return false;
        }

        if (container.getAncestor() != null && TypeUtil.isInstanceOf(container.getAncestor().getReturnContext(), RelationLayout.class))
        {
            DoubleSize requestedSize = new DoubleSize(container.getValue(61), container.getValue(15));
            if (applyScaleToChildren(container, requestedSize.copy()))
            
            {
                // The scales are computed after the children were scaled and are stored only for
                // reduced axes. A requested width of 200 against an effective width of 400 stores
                // 0.5 in slot 13, which computeFactor later reads.
                double scaleWidth = requestedSize.getWidth() / container.getLayout().getEffectiveWidth();
                double scaleHeight = requestedSize.getHeight() / container.getLayout().getEffectiveHeight();

                if (isScaleReduced(scaleWidth))
                
                    container.getLayout().setAdjustValue(13, scaleWidth);
                

                if (isScaleReduced(scaleHeight))
                
                    container.getLayout().setAdjustValue(14, scaleHeight);
                

                container.resetValues();
                return false;
            }
        }

        return true;
    }


    /**
     * Scales child values when the container is larger than available and returns whether anything
     * was scaled. For available 300x200 against effective 600x100, the ratios are 0.5 and 2.
     */
    @Override
    public boolean applyScaleToChildren(LayoutNode container, DoubleSize available)
    {
        double scaleWidth = available.getWidth() / container.getLayout().getEffectiveWidth();
        double scaleHeight = available.getHeight() / container.getLayout().getEffectiveHeight();

        // With a nonzero layout value, one ratio (0.5 in the example) is applied to keys 61, 15,
        // 18 and 32 of every child together.
        if (getLayout().getValue() != 0)
        {
            double ratio = MathUtil.min(scaleWidth, scaleHeight);
            if (isScaleReduced(ratio))
            {
                for (LayoutNode node : container.getChildren()) {
                    node.scaleValues(ratio, new int[] {61, 15, 18, 32});
                }

                return true;
            }
        }
        else
        {
            // Otherwise width is tried first, and height is scaled only when width needed no
            // reduction, so one call never shrinks both axes.
            if (isScaleReduced(scaleWidth))
            {
                for (LayoutNode node : container.getChildren()) {
                    node.scaleValue(scaleWidth, 61);
                }

                return true;
            }

            if (isScaleReduced(scaleHeight))
            {
                for (LayoutNode node : container.getChildren()) {
                    node.scaleValue(scaleHeight, 15);
                }

                return true;
            }
        }

        return false;
    }

    /**
     * Applies each constraint of the node's rule set to its targets, collecting bounds per target
     * and key in a range collection that is built anew on every call. doMove writes current values
     * and otherwise base values are written. The result is false once a checked value ends up
     * equal to its spacing.
     */
    private boolean applyRules(LayoutNode rule, boolean doMove, List<LayoutNode> set) {
        boolean finished = true;

        if (rule.getRuleSet() == null) return finished ;

        AdjustValueRangeCollection ranges = new AdjustValueRangeCollection();
        for (LayoutConstraint constraint : rule.getRuleSet().getChildren().toArray(new LayoutConstraint[0])) {
            LayoutNode start = constraint.getFirstSource(rule);
            if (start == null) continue;

            for (LayoutNode node : constraint.getTargets(rule)) {
                // Targets already fitted by doLayout skip constraints whose type is a special
                // connector type.
                if (set != null && set.containsItem(node) && SmartArtMath.isSpecialConnectorType(constraint.getType()))
                    continue;

                double starting = start.getClosestDistance(constraint);
                double spacing = starting * computeFactor(start, node, constraint);

                // A zero spacing, from a zero distance or factor, never constrains the target.
                if (spacing == 0) continue;

                double curLoc = node.getValue(constraint.getType());
                AdjustValueRange nodeStart = ranges.findOrCreate(node, constraint.getType());


                if (!SmartArtLayout.almostEqual(curLoc, spacing))
                {
                    switch (constraint.getOp())
                    
                    {
                        case 0:
                        case 1:
                            nodeStart.setMaxValue(spacing);
                            break;

                        // A node constrained by its own reference can also lower that reference.
                        // With starting 2, a reference maximum of 100 and a new node maximum of
                        // 150, 150 < 200 so the reference maximum becomes 75.
                        case 2:

                            nodeStart.setMaxValue(spacing);

                            if (node == start)
                            {
                                AdjustValueRange otherStart = ranges.findOrCreate(start, constraint.getRefType());
                                    
                                // Only a value strictly below (by more than the tolerance) the
                                // reference maximum times starting is pushed back into the
                                // reference range.
                                if (!SmartArtLayout.almostEqual(nodeStart.getMaxValue(), otherStart.getMaxValue() * starting)
                                        && nodeStart.getMaxValue() < otherStart.getMaxValue() * starting)
                                {
                                    otherStart.setMaxValue(nodeStart.getMaxValue() / starting);
                                    if (doMove)
                                    {
                                        start.setCurrentValue(constraint.getRefType(), otherStart.getMaxValue());
                                    }
                                    else
                                    {
                                        start.setBaseValue(constraint.getRefType(), otherStart.getMaxValue());
                                    }
                                }
                            }

                            break;

                        // Op 3 pins the range to one value and op 4 raises its minimum. The write
                        // below always takes the range maximum, whatever the op.
                        case 3:
                            nodeStart.pinValue(spacing);
                            break;

                        case 4:
                            nodeStart.setMinValue(spacing);
                            break;
                    }
                }

                // Adjust the "type" property when the range moved it off its current value
                if (!SmartArtLayout.almostEqual(curLoc, nodeStart.getMaxValue()))
                {
                    if (doMove)
                    {
                        node.setCurrentValue(constraint.getType(), nodeStart.getMaxValue());
                    }
                    else
                    {
                        node.setBaseValue(constraint.getType(), nodeStart.getMaxValue());
                        if (node.getReturnContext().allowsOverlap(constraint.getType())
                        || SmartArtMath.isInCodeRange35To60(constraint.getType()))
                        {
                            // Only for types the return context allows to overlap, or types in the
                            // 35-60 code range, does a value equal to spacing clear finished.
                            finished &= node.getValue(constraint.getType()) != spacing;
                        }
                    }
                }
            }
        }

        return finished;
    }

    /**
     * Stores each child's offset from its master's start in adjust slots 8 and 9. A child at
     * (120,80) with its master at (100,50) stores (20,30).
     */
    private void updateMasterOffsets(LayoutNode top)
    {
        for (LayoutNode node : top.getChildren()) {
            SmartArtNode2 parent = findMasterShape(node.getLayout());
            if (parent != null)
            {
                double bx = parent.getAdjustValue(0);
                double by = parent.getAdjustValue(1);

                SmartArtNode2 child = node.getLayout();
                double ax = child.getAdjustValue(0);
                double ay = child.getAdjustValue(1);

                child.setAdjustValue(8, ax - bx);
                child.setAdjustValue(9, ay - by);
            }
        }
    }

    /**
     * Positions children without a master. Size overrides are capped at the container's raw size,
     * and the start comes from computeOffset plus the alignment spacing.
     */
    private void updateSizes(LayoutNode top)
    {
        for (LayoutNode node : top.getChildren()) {
            if (hasMasterShape(node)) continue;

            SmartArtNode2 shape = node.getLayout();

            shape.setWidthOverride(MathUtil.min(shape.getRenderWidth(), top.getLayout().getRawWidth()));
            shape.setHeightOverride(MathUtil.min(shape.getRenderHeight(), top.getLayout().getRawHeight()));


            int valignRelative = node.getReturnContext().getLayoutData().getVAlign();
            int halignRelative = node.getReturnContext().getLayoutData().getHAlign();

            Vector2D offset = computeOffset(node).deepCopy();
            double x = offset.getX();
            double y = offset.getY();

            // Expandable children keep their current x when horizontal alignment is 0 and neither
            // key 18 nor 24 is set, and likewise keep y for keys 32 and 1.
            if (node.getReturnContext().isExpandable())
            {
                if (halignRelative == 0 && !node.hasCurrentValue(18) && !node.hasCurrentValue(24))
                    x = shape.getX();


                if (valignRelative == 0 && !node.hasCurrentValue(32) && !node.hasCurrentValue(1))
                    y = shape.getY();
            }


            shape.moveTo(new Vector2D(x, y));

            Vector2D spacing = SmartArtLayout.computeSpacing(node, halignRelative, valignRelative).deepCopy();
            shape.translate(spacing.getX(), spacing.getY());

        }
    }

    /**
     * Runs computeAxisSize for width (keys 61, 63, 18, 20, 24, 26, 8, 9) and then height (keys 15,
     * 17, 32, 34, 1, 6, 10, 11). The starts are stored in adjust slots 0 and 1 and the extents are
     * returned.
     */
    private static DoubleSize computeScaledSize(LayoutNode top, DoubleSize measure) {

        double[] startWidthReference = new double[1];

        double width = computeAxisSize(top, measure.getWidth(), 61, 63, 18, 20, 24, 26, 8, 9,
                startWidthReference);
        double startWidth = startWidthReference[0];
        top.getLayout().setAdjustValue(0, startWidth);
        startWidthReference[0] = startWidth;

        double height = computeAxisSize(top, measure.getHeight(), 15, 17, 32, 34, 1, 6, 10, 11,
                startWidthReference);
        double startHeight = startWidthReference[0];

        top.getLayout().setAdjustValue(1, startHeight);

        return new DoubleSize(width, height);
    }

    /**
     * Places each master-locked child at its master's offset plus its stored offset, scaled by the
     * master node's scale. Offset (20,30), scale (0.5,2) and master offset (100,50) give
     * (110,110).
     */
    private void updateMasterPosition(LayoutNode top)
    {
        for (LayoutNode node : top.getChildren()) {
            if (!hasMasterShape(node))
                continue;


            SmartArtNode2 r = node.getLayout();
            SmartArtNode2 master = findMasterShape(r);

            if (master == null)
                throw new NullReferenceException("MasterShape couldn't be empty.");

            Vector2D parentScale = master.getNode().getScale().deepCopy();

            double offsetX = r.getAdjustValue(8);
            double offsetY = r.getAdjustValue(9);

            double x = offsetX * parentScale.getX();
            double y = offsetY * parentScale.getY();


            Vector2D offset = master.getOffset().deepCopy();
            r.moveTo(new Vector2D(offset.getX() + x, offset.getY() + y));
        }
    }

    /**
     * Sizes one child and writes its overrides. Fixed children take missing values from the
     * measured size and count as modified when their raw size differs. Other children are scaled
     * per axis when the measured size is smaller than their current one, and a zero current extent
     * gives scale 1.
     */
    private void fitToSize(LayoutNode node, DoubleSize available) {

        DoubleSize original = computeScaledSize(node, available.copy()).copy();

        node.getLayout().setHeightOverride(original.getHeight());
        node.getLayout().setWidthOverride(original.getWidth());

        boolean modified = false;
        if (node.getReturnContext().isFixed())
        {
            if (!node.hasCurrentValue(61))
                node.setBaseValue(61, original.getWidth());


            if (!node.hasCurrentValue(15))
                node.setBaseValue(15, original.getHeight());

            modified = node.getLayout().getRawHeight() != original.getHeight() || node.getLayout().getRawWidth() != original.getWidth();
        }
        else
        {
            double effectiveWidth = MathUtil.min(node.getLayout().getEffectiveWidth(), node.getLayout().getScaledWidth());
            double effectiveHeight = MathUtil.min(node.getLayout().getEffectiveHeight(), node.getLayout().getRenderHeight());

            double scaleWidth = effectiveWidth != 0 ? original.getWidth() / effectiveWidth : 1;
            double scaleHeight = effectiveHeight != 0 ? original.getHeight() / effectiveHeight : 1;

            if (isScaleReduced(scaleWidth))
            
            {
                node.scaleValue(scaleWidth, 61);
                modified = true;
            }

            if (isScaleReduced(scaleHeight))
            {
                node.scaleValue(scaleHeight, 15);
                modified = true;
            }
        }

        // A modified child is reset and solved again so its own content matches the new size.
        if (modified)
        {
            node.resetValues();
            node.solveLayout();
        }
    }

    /**
     * A zero container value falls back to the root's value on that axis. With a nonzero layout
     * value the pair is passed through fitAspectSize.
     */
    private DoubleSize computeSize(LayoutNode container) {
        double maxWidth = container.getValue(61);
        double width = maxWidth != 0 ? maxWidth : container.getRoot().getValue(61);

        double maxHeight = container.getValue(15);
        double height = maxHeight != 0 ? maxHeight : container.getRoot().getValue(15);

        if (getLayout().getValue() != 0)
        {
            return SmartArtMath.fitAspectSize(getLayout().getValue(), width, height);
        }

        return new DoubleSize(width, height);
    }

    /**
     * Fixed children are centred, so raw width 100 with scaled width 60 shifts by 20. Expandable
     * children shift only when the scaled size exceeds the effective size, since min with 0 keeps
     * the shift negative: 100 against 140 gives -20. The stored start is added to both results.
     */
    private static Vector2D computeOffset(LayoutNode node) {
        double offsetX = 0;
        double offsetY = 0;

        SmartArtNode2 layout = node.getLayout();
        if (node.getReturnContext().isFixed())
        {
            offsetX = (layout.getRawWidth() - layout.getScaledWidth()) / 2;
            offsetY = (layout.getRawHeight() - layout.getScaledHeight()) / 2;
        }
        else if (node.getReturnContext().isExpandable())
        {
            offsetX = MathUtil.min(0, (layout.getEffectiveWidth() - layout.getScaledWidth()) / 2);
            offsetY = MathUtil.min(0, (layout.getEffectiveHeight() - layout.getScaledHeight()) / 2);
        }

        return new Vector2D(offsetX + layout.getAdjustValue(0), offsetY + layout.getAdjustValue(1));
    }

    /**
     * A child counts as master-locked only when its layout is locked and has a parent.
     */
    private static boolean hasMasterShape(LayoutNode node) {
        return node.getLayout().isLocked() && node.getLayout().getParent() != null;
    }

    /**
     * Applies the rules to base values with no skip list and returns whether all checked values
     * still differ from their spacing.
     */
    @Override
    public boolean applyChildLayout(LayoutNode base) {
        return applyRules(base, false, null);
    }

}
