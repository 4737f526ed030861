/*
 * Builds and solves one node of a diagram layout tree. Each node pairs a layout shape with child
 * nodes, the source views that refer to it, and per-attribute value tables keyed by integer codes.
 * getValue prefers explicit values, then current values, then numbers derived from the shape or
 * the ancestor. maxValues caps the magnitude of what setBaseValue and setCurrentValue store, and
 * baseValues holds scaled values until resetValues commits them. solve repeats solveStep until the
 * step reports balance or the pass cap is reached; each step hands the node to its returnContext
 * for constraints, child layout and layout, re-solves descendants bottom-up and checks text fit.
 * resetAllValues must run before anything touches baseValues or maxValues, because only it creates
 * those two tables.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.internal.odf.LayoutVariables;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Each node adds itself to its context's node list in the constructor.
 */
class LayoutNode extends LayoutItemInfo {
    /**
     * Maps a keyword to its index for getModeCode: index 0 gives code 0, index 1 gives 1, index 2
     * gives 3, and any other index gives 4.
     */
    private static final NameTable modeLookup = new NameTable("l", "r", "std", "init");
    private final SmartArtNodeView sourceItem;
    private final List<LayoutNode> children;
    private final List<SmartArtNodeView> references;
    /**
     * Named constraint group this node belongs to. findNode and collectNodes match against its
     * name, and adjustOffset uses its container bounds to clamp offsets.
     */
    private ConstraintName context;
    private Vector2D minOffset = new Vector2D();
    private Vector2D maxOffset = new Vector2D();
    /**
     * Set from frame data in the constructor and later overwritten in place by applyScale, so
     * holders of the getScale reference see the new values.
     */
    private Vector2D scale = new Vector2D();
    /**
     * Filled through setCurrentValue and setMaxValue; getValue reads these only when no explicit
     * value exists.
     */
    private Dictionary<Integer, Double> currentValues;
    /**
     * Filled through setBaseValue and the updateValue path; these win over every other source in
     * getValue.
     */
    private Dictionary<Integer, Double> explicitValues;
    /**
     * Staging area that scaleValue fills through putBaseValue. Nothing here affects getValue until
     * resetValues commits it. Null until resetAllValues runs.
     */
    private Dictionary<Integer, Double> baseValues;
    /**
     * Per-attribute caps: a stored value whose magnitude exceeds the cap is replaced by the cap
     * itself. Null until resetAllValues runs.
     */
    private Dictionary<Integer, Double> maxValues;
    private DependencyGraph dependencies;
    /**
     * Counts retry passes for the 100-pass cap in solve. Only resetAllValues sets it back to zero,
     * so repeated solve calls share the same budget.
     */
    private double iterationCount = 0;
    private ConstraintLayout ruleSet;
    private SmartArtNode2 layout;
    /**
     * Layout strategy that applies constraints, child layout, layout and stability checks for this
     * node. Its type also decides whether the rules below treat the node as a text fitter or an
     * image.
     */
    private SmartArtLayout returnContext;

    public final SmartArtNode2 getLayout() {
        return layout;
    }

    /** The shape settings of this node's layout definition. */
    final LayoutParams getSettings() {
        throw new UnsupportedOperationException("LayoutNode.getSettings is not available here");
    }

    /** The style data of this node's layout definition, which its shape keeps. */
    final com.aspose.slides.internal.odf.ExtensibleElementData getStyleData() {
        throw new UnsupportedOperationException("LayoutNode.getStyleData is not available here");
    }

    /**
     * Walks getAncestor links until none remains and returns the last node reached; a node with no
     * ancestor returns itself.
     */
    public final LayoutNode getRoot() {
        var current = this;
        while (current.getAncestor() != null)
            current = current.getAncestor();
        return current;
    }

    public final LayoutNode getRootNode() {
        return (LayoutNode) super.getRootItem();
    }

    public final LayoutNode getAncestor() {
        return (LayoutNode) super.getOwnerItem();
    }

    public final LayoutNode getParentNode() {
        return (LayoutNode) super.getParentItem();
    }

    /**
     * Commits the staged scaled values bottom-up: children first, then each staged entry goes
     * through updateValue. That call tightens the cap if the new magnitude is smaller and stores
     * the clamped result as an explicit value. The staging table is emptied afterward so the next
     * scaling pass starts fresh.
     */
    public final void resetValues() {
        for (LayoutNode child : getChildren())
            child.resetValues();

        for (int key : baseValues.getKeys())
            updateValue(key, baseValues.get_Item(key));

        baseValues.clear();
    }

    public final void resetAllValues() {
        // Clears the pass budget and all four value tables, resets the shape, and repeats this for
        // the whole subtree before the rotation pass below.
        iterationCount = 0;
        currentValues = new Dictionary<>();
        explicitValues = new Dictionary<>();
        baseValues = new Dictionary<>();
        maxValues = new Dictionary<>();
        getLayout().reset();
        for (LayoutNode child : getChildren())
            child.resetAllValues();
        // Dependency attributes with for code 3 and a special shape type mark the text of each of
        // their target nodes as rotated. This happens only after the whole subtree has been reset.
        if (dependencies != null)
            for (AttributeEntry attr : dependencies.getAttributes()) {
                if (attr.getFor() != 3) continue;
                if (!SmartArtMath.isSpecialShapeType(attr.getType())) continue;
                List<LayoutNode> nodes = attr.getTargets(this);
                for (LayoutNode ch : nodes)
                    ch.getLayout().markTextRotated();
            }
    }

    public final List<LayoutNode> getChildren() {
        return children;
    }

    public final SmartArtNodeView getSourceItem() {
        return sourceItem;
    }

    public final List<SmartArtNodeView> getReferences() {
        return references;
    }

    public final ConstraintName getContext() {
        return context;
    }

    public final DependencyGraph getDependencies() {
        return dependencies;
    }

    public final SmartArtLayout getReturnContext() {
        return returnContext;
    }

    public final ConstraintLayout getRuleSet() {
        return ruleSet;
    }

    public final Vector2D getMinOffset() {
        return minOffset;
    }

    public final Vector2D getMaxOffset() {
        return maxOffset;
    }

    public final Vector2D getScale() {
        return scale;
    }

    public LayoutNode(LayoutNode parent, SmartArtShapeWrapper type, ConstraintName context, SmartArtNodeView item) {
        super(parent, type);
        LayoutVariables l = type.getFrameData();
        double sx = l.getCustScaleX();
        double sy = l.getCustScaleY();
        // Custom scale is stored in units of 1/100000, so 50000 becomes 0.5. A zero means no
        // custom scale and maps to 1 rather than collapsing the node.
        scale = new Vector2D(sx != 0 ? sx / 100000d : 1, sy != 0 ? sy / 100000d : 1);
        // Offsets use the same 1/100000 units but keep zero as zero; for example, 25000 gives
        // 0.25.
        minOffset = new Vector2D(l.getCustLinFactX() / 100000d, l.getCustLinFactY() / 100000d);
        maxOffset = new Vector2D(l.getCustLinFactNeighborX() / 100000d, l.getCustLinFactNeighborY() / 100000d);
        this.sourceItem = item;
        children = new List<>();
        references = new List<>();
        currentValues = new Dictionary<Integer, Double>();
        explicitValues = new Dictionary<Integer, Double>();
        this.context = context;
        // The shape is created only after currentValues and explicitValues exist, and only then is
        // the node published into the context's node list.
        layout = new SmartArtNode2(this);
        this.context.getNodes().addItem(this);
    }

    // Emits the reference edges and the child edges of this subtree.
    @Override
    public void writeGraph(GraphWriter writer) {
        // Edge kind 2 runs from each referring view to this node, and kind 3 from this node to
        // each child. Each child's subtree is written right after its own edge, giving depth-first
        // order.
        for (SmartArtNodeView reference : getReferences())
            writer.addEdge(2, reference.getId(), getId(), context.getDiagram().getOptions().getFlags());
        for (LayoutNode child : getChildren()) {
            writer.addEdge(3, getId(), child.getId(), context.getDiagram().getOptions().getFlags());
            child.writeGraph(writer);
        }
    }

    /**
     * True only when the shape has a text frame, the context is a text fitter or a text layout
     * that is not fixed, and both raw width and raw height are non-zero. The && inside the ||
     * applies to the text layout case only.
     */
    public final boolean hasSizedContent() {
        return layout.getShape().getTextFrame() != null && (TypeUtil.isType(returnContext, SmartArtTextFitter.class)
                || TypeUtil.isType(returnContext, SmartArtTextLayout.class) && !returnContext.isFixed())
                && layout.getRawWidth() != 0.0 && layout.getRawHeight() != 0.0;
    }

    /**
     * The first loop finds the smallest value among multi-line text fitters that are not
     * auto-sized, despite the variable name. The second loop lowers every multi-line fitter,
     * auto-sized or not, whose value is larger and passes isSteepSlope against that minimum.
     * Example: values 40, 30 and 50 give 30, and the nodes at 40 and 50 drop to 30 if the slope
     * test passes. Returns false when any node was lowered; with no eligible node nothing changes
     * and it returns true.
     */
    private static boolean propagateValue(List<LayoutNode> input, int attr) {
        boolean isBalanced = true;
        double maxVal = Double.NaN;
        for (LayoutNode node : input)
            if (TypeUtil.isType(node.getReturnContext(), SmartArtTextFitter.class) &&
                    node.getLayout().hasMultiLineText() && !node.getLayout().isAutoSize()) {
                double nodeVal = node.getValue(attr);
                if (DoubleHelper.isNaN(maxVal) || maxVal > nodeVal)
                    maxVal = nodeVal;
            }

        if (!DoubleHelper.isNaN(maxVal))
            for (LayoutNode node : input) {
                if (TypeUtil.isType(node.getReturnContext(), SmartArtTextFitter.class) && node.getLayout().hasMultiLineText()) {
                    double nodeVal = node.getValue(attr);
                    if (maxVal < nodeVal && SmartArtMath.isSteepSlope(nodeVal, maxVal)) {
                        node.updateValue(attr, maxVal);
                        isBalanced = false;
                    }
                }
            }
        return isBalanced;
    }

    /**
     * Finds the largest value among multi-line text fitters; for attribute 15 only auto-sized
     * nodes count, for other attributes only nodes with text. Every text fitter that passes
     * isSteepSlope against that maximum then gets it, multi-line or not. Only attributes 15 (shape
     * height) and 61 (raw width) are written; any other attribute is measured but left unchanged.
     */
    private static void applyMaximumValue(List<LayoutNode> input, int attr) {
        double maxVal = Double.NaN;
        for (LayoutNode node : input)
            if (TypeUtil.isType(node.getReturnContext(), SmartArtTextFitter.class) && node.getLayout().hasMultiLineText() &&
                    (attr == 15 ? node.getLayout().isAutoSize() : node.getLayout().hasText())) {
                double nodeVal = node.getValue(attr);
                if (DoubleHelper.isNaN(maxVal) || maxVal < nodeVal)
                    maxVal = nodeVal;
            }

        if (!DoubleHelper.isNaN(maxVal))
            for (LayoutNode node : input) {
                if (TypeUtil.isType(node.getReturnContext(), SmartArtTextFitter.class)) {
                    double val = node.getValue(attr);
                    if (SmartArtMath.isSteepSlope(val, maxVal)) {
                        if (attr == 15)
                            node.getLayout().setHeight(maxVal);
                        else if (attr == 61)
                            node.getLayout().setRawWidth(maxVal);
                    }
                }
            }
    }

    /**
     * Pushes all children, then each child's descendants, so every node lands on the stack after
     * its parent and pops before any of its ancestors. Example: children A and B, where A has a1
     * and B has b1, give the stack A, B, a1, b1, which pops as b1, a1, B, A.
     */
    private void pushDescendants(Stack<LayoutNode> items) {
        for (var node1 : getChildren())
            items.push(node1);
        for (var node1 : getChildren())
            node1.pushDescendants(items);
    }

    /**
     * Each referenced node is handled once, even if several attributes name it. Only the first
     * attribute that reaches a node supplies its value for the minimum and its fit bound, passed
     * as both limits to fitsWithin. If any node fails, all collected nodes are rescaled with that
     * one minimum and the step is reported unbalanced. No dependencies means true.
     */
    private boolean checkDependencies(LayoutNode node) {
        if (node.getDependencies() == null) return true;
        boolean isBalanced = true;
        List<LayoutNode> expanders = new List<>();
        double minValue = Double.MAX_VALUE;
        for (AttributeEntry item : node.getDependencies().getAttributes()) {
            for (LayoutNode expander : item.getReferencedNodes(node)) {
                if (expanders.containsItem(expander)) continue;
                expanders.addItem(expander);
                SmartArtTextFitter textRefs = TypeUtil.asType(expander.getReturnContext(), SmartArtTextFitter.class);
                minValue = MathHelper.min(minValue, expander.getValue(item.getType()));
                isBalanced &= textRefs.fitsWithin(expander, item.getValue(), item.getValue());
            }
        }
        if (!isBalanced) {
            for (LayoutNode item : expanders)
                SmartArtTextFitter.adjustScale(item, minValue);
            return false;
        }
        return isBalanced;
    }

    /**
     * Type 1 selects only the start node and type 0 selects nothing. Any other type examines the
     * children, and type 3 also descends into every child whether or not it matched. A child
     * matches when its context name equals the keyword. Failing that, with a null or empty keyword
     * it matches when queryType is 1 or any of its references passes matchesType. The while loop
     * runs once, and its breaks only end the match test for the current child.
     */
    private void collectNodes(LayoutNode node, int type, String keyword, int queryType, List<LayoutNode> items) {
        if (type == 1) items.addItem(node);
        else if (type != 0)
            for (LayoutNode ch : node.getChildren()) {
                while (true) {
                    {
                        if (StringHelper.areEqual(keyword, ch.getContext().getName())) {
                            items.addItem(ch);
                            break;
                        }
                        if (!StringHelper.isNullOrEmpty(keyword)) {
                            break;
                        }
                        boolean hasRef = (queryType == 1);
                        if (!hasRef)
                            for (SmartArtNodeView reference : ch.getReferences()) {
                                if (reference.matchesType(reference.getType(), queryType)) {
                                    hasRef = true;
                                }

                            }
                        if (hasRef) {
                            items.addItem(ch);
                        }
                    }

                    break;
                }

                if (type == 3) collectNodes(ch, type, keyword, queryType, items);
            }

    }

    /**
     * Searches descendants only, never this node. Each child is tested by the model ids of its
     * references, then its own subtree is searched before the next sibling, so the first hit in
     * depth-first order wins.
     */
    public final LayoutNode findNodeByName(String name) {
        for (LayoutNode container : getChildren()) {
            for (SmartArtNodeView reference : container.getReferences())
                if (StringHelper.areEqual(reference.getModelId(), name)) return container;
            LayoutNode candidate = container.findNodeByName(name);
            if (candidate != null) return candidate;
        }

        return null;
    }

    /**
     * Tests this node first, then the children in order. Returns the first node in pre-order whose
     * context name matches and, when ref is given, whose source item is that exact object.
     */
    public final LayoutNode findNode(String name, SmartArtNodeView ref) {
        if (StringHelper.areEqual(getContext().getName(), name) && (ref == null || getSourceItem() == ref))
            return this;

        for (LayoutNode ch : getChildren()) {
            LayoutNode retval = ch.findNode(name, ref);
            if (retval != null) return retval;
        }

        return null;
    }

    public final List<LayoutNode> findNodes(int type, String keyword, int queryType) {
        List<LayoutNode> items = new List<LayoutNode>();
        collectNodes(this, type, keyword, queryType, items);
        return items;
    }

    //Translate the whole subtree
    public final void applyOffsets() {
        // All children are moved before any child recurses, so a grandchild's own offset is added
        // to the move that translateChildren already passed down. A zero offset is skipped; any
        // other offset is first clamped by adjustOffset and written back into the same vector.
        for (LayoutNode node0 : getChildren()) {
            Vector2D offset = returnContext.getScaledSize(node0).deepCopy();
            if (offset.getX() != 0 || offset.getY() != 0) {
                node0.adjustOffset(offset.deepCopy()).copyTo(offset);
                node0.getLayout().translate(offset.getX(), offset.getY());
                node0.getLayout().translateChildren(offset.getX(), offset.getY());
            }
        }

        for (LayoutNode node0 : getChildren())
            node0.applyOffsets();
    }

    // Keeps the shifted node inside the diagram bounds.
    private Vector2D adjustOffset(Vector2D coords) {
        // Each axis is clamped on its own, checking the left or top edge first. Example: x 10,
        // width 50 and shift -30 give a left edge of -20, so the shift becomes -10 and the node
        // stops at 0. With x 180, width 50 and shift 10 in a 200-wide container, the right edge
        // would be 240, so the shift becomes -30 and the right edge lands on 200.
        double dx2 = coords.getX();
        double dy2 = coords.getY();
        DoubleSize maxBounds = getContext().getContainer().getBounds();
        double lx = getLayout().getX() + coords.getX();
        double rx = getLayout().getRawWidth() + lx;
        if (lx < 0)
            dx2 -= lx;
        else if (rx > maxBounds.getWidth())
            dx2 -= rx - maxBounds.getWidth();

        double ly = getLayout().getY() + coords.getY();
        double ry = getLayout().getRawHeight() + ly;
        if (ly < 0)
            dy2 -= ly;
        else if (ry > maxBounds.getHeight())
            dy2 -= ry - maxBounds.getHeight();
        return new Vector2D(dx2, dy2);
    }

    /**
     * Only shrinks: a factor of 1 or more returns at once. Results are staged with putBaseValue
     * and take effect only when resetValues commits them. When the layout data is a
     * DoubleValueReader and attr is a special connector type, a non-zero reader value scales 61
     * and 15 together. A zero reader value scales attr from at least the shape's effective width
     * or height. Otherwise, 61 and 15 also scale their partner 63 or 17 when both have current
     * values, and fall back to the raw shape size when they do not.
     */
    public final void scaleValue(double scaleFactor, int attr) {
        if (scaleFactor >= 1) return;
        DoubleValueReader lv = TypeUtil.asType(getReturnContext().getLayoutData(), DoubleValueReader.class);
        double val;
        boolean isHorizontalAdj =
            lv != null && SmartArtMath.isSpecialConnectorType(attr);
        if (isHorizontalAdj) {
            if (lv.getValue() != 0) {
                putBaseValue(61, getValue(61) * scaleFactor);
                putBaseValue(15, getValue(15) * scaleFactor);
            } else {
                SmartArtNode2 childLayout = getLayout();
                double limit;
                if (attr == 61)
                    limit = childLayout.getEffectiveWidth();
                else
                    limit = childLayout.getEffectiveHeight();
                double cv = getValue(attr);
                if (cv < limit) cv = limit;
                putBaseValue(attr, cv * scaleFactor);
            }
        } else {
            if (attr == 61) {
                if (hasCurrentValue(61) && hasCurrentValue(63)) {
                    val = getValue(attr);
                    putBaseValue(63, getValue(63) * scaleFactor);
                } else {
                    val = getLayout().getRawWidth();
                }
            }
            else if (attr == 15) {
                if (hasCurrentValue(15) && hasCurrentValue(17)) {
                    val = getValue(attr);
                    putBaseValue(17, getValue(17) * scaleFactor);
                } else {
                    val = getLayout().getRawHeight();
                }
            }
            else
                val = getValue(attr);

            putBaseValue(attr, val * scaleFactor);
        }
        // With a reader, a non-zero reader value repeats the paired 61 and 15 scaling on each
        // child, and an expandable child gets the same factor. Any other child uses the shape's
        // adjust value 13 or 14 when non-zero, or a fitted factor otherwise. Without a reader,
        // every child simply gets the same factor.
        for (LayoutNode node : getChildren()) {
            if (isHorizontalAdj) {
                if (lv.getValue() != 0) {
                    node.scaleValue(scaleFactor, 61);
                    node.scaleValue(scaleFactor, 15);
                } else if (node.getReturnContext().isExpandable()) {
                    node.scaleValue(scaleFactor, attr);
                } else {
                    double reductionFactor;
                    if (attr == 61 && getLayout().getAdjustValue(13) != 0)
                        reductionFactor = getLayout().getAdjustValue(13);
                    else if (attr == 15 && getLayout().getAdjustValue(14) != 0)
                        reductionFactor = getLayout().getAdjustValue(14);
                    else {
                        // With no adjust value, the child shrinks only enough to fit the parent's
                        // new size, and never by more than the parent's factor. Example: factor
                        // 0.8, parent raw width 100 and staged width 80 give w = 80. A child 90
                        // wide gets max(0.8, 80/90) ≈ 0.889, while a child 60 wide has ratio 1.33
                        // and is left alone.
                        double w, w0;
                        if (attr == 61) {
                            w = MathHelper.min(getLayout().getRawWidth() * scaleFactor, baseValues.get_Item(61));
                            w0 = node.getLayout().getRawWidth();
                        } else {
                            w = MathHelper.min(getLayout().getRawHeight() * scaleFactor, baseValues.get_Item(15));
                            w0 = node.getLayout().getRawHeight();
                        }
                        double relativeScale = w / w0;
                        if (relativeScale < 1) {
                            double finalScale = MathHelper.max(
                                    scaleFactor, relativeScale);
                            node.scaleValue(finalScale, attr);
                        }
                        continue;
                    }
                    // The adjust value r becomes 1 - (1 - r)/4 and is then multiplied by the
                    // parent's factor; r 0.6 and factor 0.8 give 0.9 × 0.8 = 0.72.
                    node.scaleValue((1 - (1 - reductionFactor) / 4) * scaleFactor, attr);
                }
            } else
                node.scaleValue(scaleFactor, attr);
        }
    }

    /**
     * Each call stages into the same baseValues table, so a later attribute can overwrite entries
     * such as 61 or 15 staged by an earlier one.
     */
    public final void scaleValues(double scaleFactor, int... attrs) {
        for (int attr : attrs)
            scaleValue(scaleFactor, attr);
    }

    /**
     * Order matters. Constraints come first, then the equalizing primary rules; if those lowered a
     * value, child layout is applied and descendants are re-solved so they see it. Child layout is
     * applied again, and a false result counts as a rule change that forces another re-solve.
     * Maximum equalizers run just before doLayout. The checks after doLayout short-circuit, so
     * checkDependencies, which may rescale nodes, runs only when the layout itself balanced.
     */
    private boolean solveStep() {
        returnContext.applyConstraints(this);
        if (!applyPrimaryRules()) {
            returnContext.applyChildLayout(this);
            resetSubtree();
        }
        boolean isRuleChanged = !returnContext.applyChildLayout(this);

        if (isRuleChanged)
            resetSubtree();

        applyRuleUpdates();

        boolean isBalanced = returnContext.doLayout(this);
        if (isBalanced) isBalanced &= checkDependencies(this);
        if (isBalanced) isBalanced &= !isRuleChanged;
        if (isBalanced) isBalanced &= returnContext.isStable(this);
        return isBalanced;
    }

    /**
     * Double.MAX_VALUE here means no cap.
     */
    public final double getMaxValue(int attr) {
        return maxValues.containsKey(attr) ? maxValues.get_Item(attr) : Double.MAX_VALUE;
    }

    public final boolean hasMaxValue(int attr) {
        return maxValues.containsKey(attr);
    }

    /**
     * For special connector types, the raw width (61) or raw height (15) is used when non-zero.
     * Otherwise the ancestor's effective value is used when the ancestor's context is a
     * SmartArtLayoutEngine, and otherwise 0.
     */
    public final double getValue(int attr) {
        if (explicitValues.containsKey(attr)) return explicitValues.get_Item(attr);
        if (currentValues.containsKey(attr)) return currentValues.get_Item(attr);
        if (SmartArtMath.isSpecialConnectorType(attr)) {
            if (attr == 61 && getLayout().getRawWidth() != 0) return getLayout().getRawWidth();
            else if (attr == 15 && getLayout().getRawHeight() != 0) return getLayout().getRawHeight();
            else if (TypeUtil.isType(getAncestor().getReturnContext(), SmartArtLayoutEngine.class))
                return getAncestor().getEffectiveValue(attr);
            else return 0;
        }
        // Other codes come from adjust values 0 and 1 and the raw size. With adjust 0 at 10 and
        // raw width 40, code 18 gives 10, code 8 gives 30 and code 24 gives 50. Unlisted codes
        // give 0.
        switch (attr) {
            case 1:
                return getLayout().getAdjustValue(1) + getLayout().getRawHeight();
            case 8:
                return getLayout().getAdjustValue(0) + getLayout().getRawWidth() / 2;
            case 10:
                return getLayout().getAdjustValue(1) + getLayout().getRawHeight() / 2;
            case 18:
                return getLayout().getAdjustValue(0);
            case 24:
                return getLayout().getAdjustValue(0) + getLayout().getRawWidth();
            case 32:
                return getLayout().getAdjustValue(1);
        }

        return 0;
    }

    /**
     * Returns the value of the first dependency attribute with this type and for code 1. Returns
     * NaN when there are no dependencies or no such entry, so callers must test with isNaN.
     */
    public final double getInitialValue(int attr) {
        if (dependencies != null)
            for (AttributeEntry dep : dependencies.getAttributes())
                if (dep.getType() == attr && dep.getFor() == 1)
                    return dep.getValue();
        return Double.NaN;
    }

    /**
     * With a non-zero DoubleValueReader and a special connector type, the result is one side of
     * the size that fitAspectSize builds from the reader value and the values of 61 and 15. It
     * returns the width for 61 and the height for any other such code; otherwise the result is
     * plain getValue.
     */
    public final double getEffectiveValue(int attr) {
        DoubleValueReader lv = TypeUtil.asType(returnContext.getLayoutData(), DoubleValueReader.class);
        if (lv != null && lv.getValue() != 0 && SmartArtMath.isSpecialConnectorType(attr)) {
            DoubleSize size = SmartArtMath.fitAspectSize(lv.getValue(), getValue(61), getValue(15));
            return attr == 61 ? size.getWidth() : size.getHeight();
        } else {
            return getValue(attr);
        }
    }

    public final double getCurrentValue(int attr) {
        // Returns 0 when unset, which cannot be told apart from a stored 0 without
        // hasCurrentValue.
        return currentValues.containsKey(attr) ? currentValues.get_Item(attr) : 0;
    }

    public final boolean hasCurrentValue(int attr) {
        return currentValues.containsKey(attr);
    }

    public final void setBaseValue(int attr, double value) {
        // The cap compares magnitudes, and when it is exceeded the stored value becomes the cap
        // itself, sign included: cap -5 and value 8 store -5. Codes 22 and 27 also make the shape
        // capture its defaults after storing.
        if (maxValues.containsKey(attr) && MathHelper.abs(maxValues.get_Item(attr)) < MathHelper.abs(value))
            value = maxValues.get_Item(attr);
        if (!explicitValues.containsKey(attr))
            explicitValues.addItem(attr, value);
        else
            explicitValues.set_Item(attr, value);
        if (attr == 22 || attr == 27)
            getLayout().captureDefaults();
    }

    public final void applyScale(Vector2D vec) {
        // Copies into the existing vector instead of replacing it, so references obtained from
        // getScale stay current.
        vec.copyTo(scale);
    }

    public final void setCurrentValue(int attr, double value) {
        // Same magnitude clamp as setBaseValue, but it writes the current table, which getValue
        // consults only when no explicit value exists.
        if (maxValues.containsKey(attr) && MathHelper.abs(maxValues.get_Item(attr)) < MathHelper.abs(value))
            value = maxValues.get_Item(attr);
        if (currentValues.containsKey(attr))
            currentValues.set_Item(attr, value);
        else
            currentValues.addItem(attr, value);
    }

    private void putBaseValue(int attr, double value) {
        // No clamp here; the cap is enforced when resetValues commits the entry through
        // updateValue.
        if (!baseValues.containsKey(attr))
            baseValues.addItem(attr, value);
        else
            baseValues.set_Item(attr, value);
    }

    public final void setReturnContext(SmartArtLayout layoutHandler) {
        returnContext = layoutHandler;
    }

    public final void setRuleSet(ConstraintLayout adj) {
        ruleSet = adj;
    }

    public final void setDependencies(DependencyGraph dep) {
        dependencies = dep;
    }

    public final void updateValue(int attr, double value) {
        // Non-forced, so the cap only tightens. With cap 50, updateValue(80) keeps the cap and
        // stores 50 explicitly; updateValue(30) then lowers the cap to 30 and stores 30.
        updateMaxValue(attr, value, false);
    }

    public final int getModeCode(ConstraintName name) {
        String keyword = name.getAttributeValue(7, this);
        switch (modeLookup.indexOf(keyword)) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 3;
        }

        return 4;
    }

    public final void resetState() {
        // Resets shape positions for the whole subtree but leaves every value table untouched.
        getLayout().resetPosition();
        for (LayoutNode node : getChildren())
            node.resetState();
    }

    public final void setMaxValue(int attr, double value) {
        // Adds the cap if absent or tightens it when the new magnitude is smaller, then stores the
        // value as current, clamped by whichever cap now holds.
        if (!maxValues.containsKey(attr))
            maxValues.addItem(attr, value);
        else if (MathHelper.abs(maxValues.get_Item(attr)) > MathHelper.abs(value))
            maxValues.set_Item(attr, value);
        setCurrentValue(attr, value);
    }

    public final void updateMaxValue(int attr, double value, boolean forced) {
        // With forced set, an existing cap is replaced even by a larger magnitude, so the limit
        // can loosen. The value is then stored as explicit, clamped by the resulting cap.
        if (!maxValues.containsKey(attr))
            maxValues.addItem(attr, value);
        else if (forced || MathHelper.abs(maxValues.get_Item(attr)) > MathHelper.abs(value))
            maxValues.set_Item(attr, value);
        setBaseValue(attr, value);
    }

    private void resetSubtree() {
        // Resets positions from this node down, then solves each descendant deepest first by stack
        // order. Each of those solve calls can itself re-solve its own subtree.
        resetState();
        Stack<LayoutNode> descendantNodes = new Stack<LayoutNode>();
        pushDescendants(descendantNodes);
        while (descendantNodes.size() != 0) {
            LayoutNode item = descendantNodes.pop();
            item.solve();
        }
    }

    double getClosestDistance(LayoutConstraint rule) {
        // Starts at the rule's scale and lowers it to the smallest distance among dependency
        // constraints that share the rule's for code, for name and type. When the rule's ref-for
        // code is 1, no constraint qualifies and the scale is returned unchanged.
        double dist = rule.getScale();
        if (dependencies != null)
            for (AttributeEntry item : dependencies.getConstraints())
                if (item.getFor() == rule.getFor() &&
                        StringHelper.areEqual(item.getForName(), rule.getForName()) &&
                        item.getType() == rule.getType() && rule.getRefFor() != 1 && item.getDistance() < dist)
                    dist = item.getDistance();
        return dist;
    }

    public final void solve() {
        // Descendants are re-solved before each retry. The loop stops after 100 retries counted
        // since the last resetAllValues, so solve may return while still unbalanced.
        boolean isBalanced = solveStep();
        while (!isBalanced && iterationCount < 100) {
            resetSubtree();
            isBalanced = solveStep();
            iterationCount++;
        }
    }

    private boolean applyPrimaryRules() {
        // Equalizer rules of special shape types balance their targets. Child rules with type and
        // reference type 22 and operator 2 balance targets and sources together, but only when at
        // least two nodes are involved. Returns false if any group had to lower a value, and true
        // without a rule set.
        boolean isStable = true;
        if (ruleSet != null) {
            for (LayoutConstraint rule : ruleSet.getEqualizers())
                if (SmartArtMath.isSpecialShapeType(rule.getType()))
                    isStable &= propagateValue(rule.getTargets(this), rule.getType());
            for (LayoutConstraint rule : ruleSet.getForChildren())
                if (rule.getType() == 22 &&
                        rule.getRefType() == 22 &&
                        rule.getOp() == 2) {
                    List<LayoutNode> nodes = rule.getTargets(this);
                    nodes.addRange(rule.getSources(this));
                    if (nodes.size() > 1)
                        isStable &= propagateValue(nodes, rule.getType());
                }
        }
        return isStable;
    }

    private void applyRuleUpdates() {
        // Runs the raising pass for equalizers of special connector types; unlike
        // applyPrimaryRules, it reports nothing back.
        if (ruleSet != null)
            for (LayoutConstraint rule : ruleSet.getEqualizers())
                if (SmartArtMath.isSpecialConnectorType(rule.getType()))
                    applyMaximumValue(rule.getTargets(this), rule.getType());
    }

    public final void computeLayoutDistances() {
        // For each equalizer of type 7, takes the smallest non-NaN metric among targets whose
        // context is an ImageNode. It stores that value through updateValue on every target, image
        // or not; groups with no usable metric are left alone. The context then prepares this node
        // before the children follow, so the pass runs top-down.
        if (getRuleSet() != null)
            for (LayoutConstraint rule : getRuleSet().getEqualizers()) {
                if (rule.getType() != 7) continue;
                List<LayoutNode> refs = rule.getTargets(this);
                double minValue = Double.NaN;
                for (LayoutNode node : refs) {
                    ImageNode img = TypeUtil.asType(node.getReturnContext(), ImageNode.class);
                    if (img != null) {
                        double dist = img.computeMetric(node);
                        if (!DoubleHelper.isNaN(dist) && (DoubleHelper.isNaN(minValue) || minValue > dist))
                            minValue = dist;
                    }
                }
                if (!DoubleHelper.isNaN(minValue)) {
                    for (LayoutNode node : refs)
                        node.updateValue(7, minValue);
                }
            }
        returnContext.prepareNode(this);
        for (LayoutNode node0 : getChildren())
            node0.computeLayoutDistances();
    }

    @Override
    protected List<LayoutItemInfo> getChildNodes() {
        // Builds a fresh upcast list, so edits to the result do not reach children.
        List<LayoutItemInfo> rv = new List<LayoutItemInfo>(children.size());
        for (LayoutNode item : children) rv.addItem(item);
        return rv;
    }

    public final List<LayoutNode> getVisibleChildren() {
        // Leaves out children whose context is an ImageNode; the result is a new list.
        List<LayoutNode> children1 = new List<LayoutNode>();
        for (LayoutNode child : getChildren())
            if (!TypeUtil.isType(child.returnContext, ImageNode.class))
                children1.addItem(child);
        return children1;
    }

    public final void solveLayout() {
        // Descendants are solved bottom-up before this node's own passes start.
        resetSubtree();
        solve();
    }

    @Override
    public String toString() {
        return getReturnContext().toString();
    }

    public final Dictionary<Integer, Double> getExplicitValues() {
        // Returns the live table, so writes by the caller bypass the cap that setBaseValue
        // applies.
        return this.explicitValues;
    }
}
