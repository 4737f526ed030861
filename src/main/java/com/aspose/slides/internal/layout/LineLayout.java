/*
 * Lays out a run of child blocks as one line and keeps the resulting render tree in firstChild,
 * with its width in margin and its height in maxExtent. layout builds images through buildSubtree
 * while the TrackingRegistry flag is set, then collects them into a render node through the parent
 * Block. If the result has zero width and the last child has no render yet, layout either
 * re-measures through layoutWithBacktrack, which places each child's character node in a
 * RenderList, or rebuilds the last block through rebuildLastBlock. The static nestingDepth is
 * shared by every instance and tracks nested backtracking. createCharacterBox and advance use
 * position, repeatCount, spacing, offsetValue and maxExtent to report the part of the line still
 * in view.
 */
package com.aspose.slides.internal.layout;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.internal.layout2.Block;
import com.aspose.slides.internal.layout2.TrackingRegistry;
import com.aspose.slides.internal.layout2.ValueNode;
import com.aspose.slides.internal.nodes.CharNode;
import com.aspose.slides.internal.drawing.RenderContainer;
import com.aspose.slides.internal.drawing.RenderGroup;
import com.aspose.slides.internal.drawing.RenderList;
import com.aspose.slides.internal.drawing.RenderNode;
import com.aspose.slides.internal.drawing.RenderProperty;
import com.aspose.slides.internal.figures.FigureLink;
import com.aspose.slides.internal.figures.FigureList;
import com.aspose.slides.internal.figures.FigureNode;
import com.aspose.slides.internal.figures.FigureShape;
import com.aspose.slides.internal.figures.FigureWrapper;
import com.aspose.slides.internal.geometry.CharacterBox;
import com.aspose.slides.internal.geometry.SizeInfo;
import com.aspose.slides.internal.imaging_text.ImageSource;
import com.aspose.slides.internal.imaging_text.ListCursor;
import com.aspose.slides.internal.imaging_text.ListCursorImpl;
import com.aspose.slides.internal.model.Cell;
import com.aspose.slides.internal.nodes.BinaryNode;
import com.aspose.slides.internal.props.PropertyValue;
import com.aspose.slides.internal.styles.BoxStyle;
import com.aspose.slides.internal.styles.StyledCell;
import com.aspose.slides.internal.units.Measure;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;

public class LineLayout extends LayoutBox {
    /**
     * Shared by all instances; each construction increments it and stores the new value in
     * instanceId.
     */
    public static int instanceCount;

    /**
     * Shared by every instance. layoutWithBacktrack increments it on entry and decrements it on
     * each exit path. A value of 1 marks the outermost call, the only one that computes offsets
     * from the parent anchor. layout uses any non-zero value to fold the children's extents into
     * maxExtent.
     */
    private static int nestingDepth;

    /**
     * Set by layout to the render width, plus the group inset when the alignment is 0.
     * applyExtents uses it as the maximum clamp for this layout's subtree, and createCharacterBox
     * reports it as the box width.
     */
    private int margin;

    /**
     * Set by layout to the render height and kept at no less than 1.
     */
    private int maxExtent;

    /**
     * Guards layout: the first call sets it, and later calls return at once until reset clears it.
     * layoutWithBacktrack clears it while measuring and sets it again on success and on failure.
     */
    private boolean busy;

    private int lineIndex;

    private int staticValue;

    /**
     * Accumulated by advance from the lines passed. When a limit is given, it keeps only the
     * amount by which the sum exceeds that limit, and otherwise 0.
     */
    private int switchValue;

    private boolean overflow;

    private int index;

    /**
     * The child blocks of this line. They are handed to the line layout's sink only for the
     * duration of measure. rebuildLastBlock removes the last one.
     */
    private final List<Block> children = new List<>();

    /**
     * -1 means no repeat. setIndex stores index + 1, advance resets it to -1, and
     * createCharacterBox shifts the box by repeatCount * spacing only while it is positive.
     */
    public int repeatCount = -1;

    /**
     * Moved by advance by stepSize for each line passed. createCharacterBox compares it with the
     * box start to find the visible slice.
     */
    private int position = 0;

    private int spacing = 0;

    private int minimumWidth = 0;

    private int offsetValue = 0;

    private boolean breakFlag = false;

    private int level = 0;

    private Object owner = null;

    private RenderNode firstChild = null;

    private Object tag = null;

    private boolean initialized = false;

    private boolean wrapped = false;

    public int instanceId = ++LineLayout.instanceCount;

    /**
     * Sums the leading of every InlineItem's owner level while walking up from item. It stops at
     * null or at the first ancestor whose cell is the block's cell, and that ancestor is not
     * counted. A null item gives 0.
     */
    private int measureBefore(Block block, LayoutItem item) {
        Cell cell = block.getCell();
        int total = 0;
        for (; item != null && cell != item.getCell(); item = item.getParent()) {
            InlineItem inlineItem = com.aspose.slides.internal.util.TypeUtil.tryCast(item, InlineItem.class);
            if (inlineItem != null) {
                total += inlineItem.getOwner().getLevel().leading.measure(inlineItem);
            }
        }
        return total;
    }

    /**
     * Performs a full build: buildSubtree receives a new environment built from env and no stack,
     * list or target block.
     */
    private List<ImageSource> buildLines(EvalEnvironment env, int widthValue) {
        return buildSubtree(new EvalEnvironment(env), widthValue, null, null, null);
    }

    /**
     * Applies the whole list through ValueRef with a fresh environment, then returns the parent's
     * render children. The parent must therefore be a Block, or the cast fails.
     */
    private RenderNode collectResult(List<ImageSource> list) {
        EvalEnvironment env = new EvalEnvironment(0);

        ValueRef.apply(null, new ListSegment<>(list, 0, list.size()), env);

        return ((Block) getParent()).getChildren();
    }

    @Override
    public List<ImageSource> layoutItems(EvalEnvironment env, int widthValue) {
        return super.layoutItems(env, widthValue);
    }

    /**
     * Re-measures the span with lineLayout, then places each child's character node inside one
     * RenderList attached to sink's character node. It returns the measured size, or fallback when
     * nothing was consumed. Every exit restores busy to true and undoes the nestingDepth
     * increment. Throwables, including checked ones, pass through rethrow$. The enumerator is
     * disposed when the loop ends normally and when a child throws.
     */
    private SizeInfo layoutWithBacktrack(int start, int end, int width, LineLayout2 lineLayout,
                                         SizeInfo fallback, RenderNode sink) {
        try {
            SizeInfo result;
            RenderList group;
            List.Enumerator<Block> enumerator;
            int runningOffset;
            Throwable e;
            try {
                nestingDepth++;

                busy = false;

                // The sink sees this layout's children only while measure runs, and is reset to
                // null right after.
                lineLayout.getSink().setItems(children);

                ShapePath shapePath = lineLayout.measure(start, end, width);

                lineLayout.getSink().setItems(null);

                // A full width with a count of 0 means the measure changed nothing, so the
                // caller's size is kept. Otherwise, for width 100, a shape width of 40 and a count
                // of 2, the result is SizeInfo(62, 1).
                result = shapePath.getWidth() == width && shapePath.getCount() == 0 ? fallback
                        : new SizeInfo(width - shapePath.getWidth() + shapePath.getCount(), 1);

                group = new RenderList();

                runningOffset = 0;

                enumerator = children.iterator();
            } catch (Throwable e1) {
                e = e1;
                busy = true;

                nestingDepth--;

                throw e;
            }
            // Each iteration either places one child or finishes. A throwable from hasNext or from
            // placing a child falls out of the labelled block, disposes the enumerator and is
            // rethrown below.
            while (true) {
                Throwable e1;
                l2: {
                    boolean hasNext;
                    try {
                        try {
                            hasNext = enumerator.hasNext();
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l2;
                        }
                    } catch (Throwable e2) {
                        e = e2;
                        break;
                    }
                    if (!hasNext) {
                        try {
                            if (com.aspose.slides.internal.util.TypeUtil.instanceOf(enumerator, IDisposable.class)) {
                                enumerator.dispose();
                            }

                            // The group attaches to sink itself when sink is a character node, or
                            // else to the first child of sink's RenderGroup.
                            setFirstChild(sink);

                            ((CharNode) com.aspose.slides.internal.util.TypeUtil.tryCast(
                                    !com.aspose.slides.internal.util.TypeUtil.isType(getFirstChild(), RenderGroup.class)
                                            ? getFirstChild()
                                            : (RenderNode) com.aspose.slides.internal.util.TypeUtil.tryCast(
                                                    ((RenderGroup) getFirstChild()).getChildren().get_Item(0),
                                                    CharNode.class),
                                    CharNode.class))
                                    .addGroup(group);

                            sink.laidOut = true;
                        } catch (Throwable e2) {
                            e = e2;

                            break;
                        }

                        busy = true;

                        nestingDepth--;

                        return result;
                    }
                    try {
                        // Each child block contributes the layout held as its first child. That
                        // layout's render must already exist, since its character node is read
                        // next.
                        LineLayout childLayout = enumerator.next().getFirstChild();

                        FigureNode figure = new FigureWrapper();

                        CharNode charNode = (CharNode) com.aspose.slides.internal.util.TypeUtil.tryCast(
                                !com.aspose.slides.internal.util.TypeUtil.isType(childLayout.getFirstChild(),
                                        RenderGroup.class)
                                        ? childLayout.getFirstChild()
                                        : (RenderNode) com.aspose.slides.internal.util.TypeUtil
                                                .tryCast(((RenderGroup) childLayout.getFirstChild())
                                                        .getChildren().get_Item(0), CharNode.class),
                                CharNode.class);
                        // A child whose render yields no character node adds no figure and does
                        // not move runningOffset.
                        if (charNode == null) {
                            continue;
                        }

                        int itemWidth = childLayout.getMinimumWidth();

                        // For a child with a break, its own margin is taken out of the width given
                        // to its character node.
                        if (childLayout.isBreakFlag()) {
                            itemWidth -= childLayout.getMargin();
                        }
                        // Only the outermost backtracking call offsets children by the leading
                        // before the anchor and the anchor's edges. Nested calls place them at
                        // zero.
                        if (nestingDepth == 1) {
                            int before = measureBefore((Block) getParent(),
                                    ((Block) childLayout.getParent()).anchor);

                            int[] leadingRef = new int[] { 0 };

                            int[] trailingRef = new int[] { 0 };

                            computeMargins(((Block) getParent()).anchor, leadingRef, trailingRef, lineLayout.getSink());

                            int leadingValue = leadingRef[0];
                            // The trailing edge widens the item, and the leading edge shifts it.
                            itemWidth += trailingRef[0];

                            // For example, before = 10 and leading = 4 give an offset of 14. With
                            // a line width of 6 and a height of 2, the child's minimum clamp
                            // becomes 14 - 3 - 2 = 9 and runningOffset becomes 17.
                            int offset = before + leadingValue;
                            // A negative line width is replaced by 1 for the figure.
                            figure.lineWidth = lineLayout.getWidth() < 0 ? 1 : lineLayout.getWidth();

                            applyExtents(childLayout.getFirstChild(), offset - lineLayout.getWidth() / 2
                                    - lineLayout.getHeight(), childLayout.margin);

                            runningOffset = offset + lineLayout.getWidth() / 2;

                            wrapped = true;
                        } else {
                            applyExtents(childLayout.getFirstChild(), 0, childLayout.margin);
                        }

                        charNode.setExtent(itemWidth, true, true);
                        // runningOffset stays 0 until the outermost call sets it, so nested
                        // placement uses only the child's offsetValue.
                        charNode.initPlacement(childLayout.getOffsetValue() + runningOffset, true, true);

                        // Line-end and paragraph-end children are flagged and carry their margin
                        // as the count.
                        if (childLayout.isEndOfLine() || childLayout.isEndOfParagraph()) {
                            charNode.setFlagged(true);
                            charNode.setCount(childLayout.getMargin());
                        }

                        figure.setContent(childLayout.getFirstChild());

                        group.addFigure(figure);
                        continue;
                    } catch (Throwable e2) {
                        e1 = e2;
                    }
                }
                try {
                    if (com.aspose.slides.internal.util.TypeUtil.instanceOf(enumerator, IDisposable.class)) {
                        enumerator.dispose();
                    }

                    throw e1;
                } catch (Throwable e2) {
                    e = e2;

                    break;
                }
            }
            // This is reached only when a throwable escaped the loop. The flag and counter are
            // restored before rethrowing.
            busy = true;

            nestingDepth--;

            throw e;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void applyStyle(RenderNode sink) {
        // Kind 13 flows as a block, kinds 135 and 39 as line ends, and every other kind as inline.
        // The parent then applies its own style to the same sink.
        int kind = ((StyledCell) getCell()).getKind();
        sink.setFlowMode(kind == 13 ? RenderNode.FLOW_BLOCK
                : kind != 135 && kind != 39 ? RenderNode.FLOW_INLINE : RenderNode.FLOW_LINE_END);
        getParent().applyStyle(sink);
    }

    /**
     * Closes the last child block and removes it from children. It links the chain between that
     * block and this layout, re-adds the block to its parent and rebuilds only that part of the
     * subtree. The new render replaces firstChild and takes sizes[0] as its size. The registry
     * flags are cleared in finally even when the build throws.
     */
    private RenderNode rebuildLastBlock(int width, EvalEnvironment env, int widthValue, RenderNode sink, SizeInfo[] sizes) {
        List<Block> children = this.children;
        // The block is marked closed before it is removed, so the rebuild sees it as closed.
        children.get_Item(children.size() - 1).setClosed(true);

        List<Block> children1 = this.children;

        BlockItem block = (Block) children1.get_Item(children1.size() - 1);
        List<Block> children2 = this.children;
        children2.removeAt(children2.size() - 1);

        RenderNode sink2;
        try {
            TrackingRegistry.instance().setFlag(true);

            Stack<LayoutItem> stack = new Stack<LayoutItem>();

            // This fills the stack with the ancestors below this layout, so buildSubtree can
            // follow that path back to the block.
            linkAncestors(stack, block.getParent());
            block.getParent().addChild(block);
            invalidate();

            List<ImageSource> list = buildSubtree(new EvalEnvironment(env), widthValue, stack, null, block);

            TrackingRegistry.instance().setDirty(true);
            sink2 = collectResult(list);
        } finally {
            // Dirty is cleared before the flag, the reverse of the order in which they were set.
            TrackingRegistry.instance().setDirty(false);
            TrackingRegistry.instance().setFlag(false);
        }
        setFirstChild(sink2);

        sink2.attachLayout(this);

        // The caller's size is reused for the new render's bounds.
        sink2.getBounds(false).setSize(sizes[0]);

        return sink2;
    }

    public final void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * Lays out this line once. The busy check and the firstChild check make every call after the
     * first a no-op until reset. The render is built and collected under the registry flag, then
     * its bounds give margin and maxExtent. Blocks still without a render are queued on the sink's
     * pending list, or on the registry's list when the sink has none. start, end and width are
     * used only on the backtracking path.
     */
    public final void layout(int start, int end, int width, LineLayout2 lineLayout) {
        if (busy) {
            return;
        }

        // busy is set before the firstChild check, so a layout that already has a render also ends
        // up busy.
        busy = true;

        if (getFirstChild() != null) {
            return;
        }

        prepare();

        int maxChildExtent = 0;

        RenderNode sink;
        try {
            TrackingRegistry.instance().setFlag(true);

            List<ImageSource> list = buildLines(lineLayout.getEnv(), lineLayout.getWidthValue());

            TrackingRegistry.instance().setDirty(true);
            sink = collectResult(list);
        } finally {
            TrackingRegistry.instance().setDirty(false);
            TrackingRegistry.instance().setFlag(false);
        }
        setFirstChild(sink);

        sink.attachLayout(this);

        SizeInfo size = sink.getBounds(false).getSize();

        // Unfinished child blocks go to the sink's pending list, or to the registry's block list
        // when the sink has none.
        List<Block> list = lineLayout.getSink().getPendingBlocks();
        if (list == null) {
            list = TrackingRegistry.instance().getItems().getBlocks();
        }
        List<Block> children;
        // A zero-width result with a last child not yet rendered means the line must be redone
        // instead of queued.
        if (size.getWidth() == 0 && this.children.size() > 0
                && ((Block) (children = this.children).get_Item(children.size() - 1))
                        .getFirstChild() == null) {
            SizeInfo result;
            // A fixed parent layout rebuilds the last block. Otherwise the span is re-measured,
            // and a copy of size serves as the fallback result.
            if (!((Block) getParent()).isFixedLayout()) {
                result = layoutWithBacktrack(start, end, width, lineLayout, size.copy(), sink);
            } else {
                SizeInfo[] sizes = new SizeInfo[] { size };

                sink = rebuildLastBlock(width, lineLayout.getEnv(), lineLayout.getWidthValue(), sink, sizes);

                result = sizes[0];
            }
            // The chosen result is combined with size through assign before the extents below are
            // read from size.
            result.assign(size);
        } else {
            List.Enumerator<Block> enumerator = this.children.iterator();
            try {
                while (enumerator.hasNext()) {
                    Block block = enumerator.next();

                    // A block without a render is queued for later. A rendered one raises
                    // maxChildExtent to its own maxExtent.
                    if (block.getFirstChild() == null) {
                        list.addItem(block);
                    } else {
                        maxChildExtent = MathHelper.max(maxChildExtent, block.getFirstChild().getMaxExtent());
                    }
                }
            } finally {
                if (com.aspose.slides.internal.util.TypeUtil.instanceOf(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
        }

        maxExtent = size.getHeight();

        margin = size.getWidth();
        // Inside a backtracking pass, the line is at least as tall as its tallest rendered child.
        if (nestingDepth != 0) {
            maxExtent = MathHelper.max(maxExtent, maxChildExtent);
        }
        // A zero height becomes 1, so the range that createCharacterBox tests against maxExtent is
        // never empty.
        if (maxExtent == 0) {
            maxExtent = 1;
        }

        RenderGroup renderGroup = com.aspose.slides.internal.util.TypeUtil.tryCast(sink, RenderGroup.class);

        sink.setProperty(RenderProperty.MAX_SIZE, new Measure(1000.0, 10));
        if (renderGroup != null) {
            // The inset counts toward the margin only for alignment 0.
            if (renderGroup.getAlignment() == 0) {
                margin += renderGroup.getInset();
            }
            // A group without FIXED_OFFSET shifts this line by the negated group offset.
            if (!renderGroup.hasProperty(RenderProperty.FIXED_OFFSET)) {
                offsetValue = -renderGroup.getOffset();
            }
        }
    }

    /**
     * Moves the view down by the lines passed since repeatCount, and only while the box still has
     * width. For example, a height of 25 and a stepSize of 10 give lineCount 3. current 5 and
     * repeatCount 3 give 2 lines passed, so position grows by 20 and switchValue rises by min(3,
     * 2) = 2. From 1, it reaches 3, and a limit of 2 leaves 1.
     */
    public final void advance(int current, int stepSize, int limit, LayoutState state) {
        if (createCharacterBox().getWidth() > 0) {
            BinaryNode binaryNode = state.getBreakNode();
            // A finished break node ends the call before repeatCount and staticValue are reset.
            if (binaryNode != null && binaryNode.isFinished()) {
                return;
            }

            int linesPassed = current - repeatCount;

            // Both createCharacterBox calls see the same state, because position changes only
            // after this line.
            int lineCount = com.aspose.slides.internal.util.TypeUtil.clampToInt(
                    MathHelper.ceiling((float) createCharacterBox().getHeight() / stepSize), 14);

            position += stepSize * linesPassed;
            int step = lineCount <= linesPassed ? lineCount : linesPassed;
            int next = switchValue + step;
            switchValue = next;
            if (limit != -1) {
                switchValue = next > limit ? next - limit : 0;
            }
        }
        // A repeat range is consumed by a single advance, whether or not the box had width.
        repeatCount = -1;
        setStatic(0);
    }

    /**
     * Recurses from item up to this layout and pushes every item on the way except this one, so
     * the ancestor nearest this ends on top. An item is attached to its parent only when that
     * parent has no children yet, which keeps an existing child list unchanged. A null item stops
     * the walk.
     */
    private void linkAncestors(Stack<LayoutItem> stack, LayoutItem item) {
        if (item == null) {
            return;
        }
        if (item != this) {
            LayoutItem parent = item.getParent();
            if (parent.getChildrenList().size() == 0) {
                parent.addChild(item);
            }
            stack.push(item);
            linkAncestors(stack, parent);
        }
    }

    /**
     * Reads the edges of the nearest ValueNode at or above item, and only that one. Both outputs
     * stay 0 when no ValueNode is found. An edge of type 9 leaves its output at 0. When the state
     * has a container, the trailing value is reduced by the container owner's level trailing.
     */
    private void computeMargins(LayoutItem item, int[] leadingOut, int[] trailingOut, LayoutState state) {
        leadingOut[0] = 0;
        trailingOut[0] = 0;
        while (item != null) {
            StyledItem node = (ValueNode) com.aspose.slides.internal.util.TypeUtil.tryCast(item,
                    ValueNode.class);
            if (node == null) {
                item = item.getParent();

                continue;
            }
            BoxStyle style = (BoxStyle) node.getCell();
            if (style.getTrailingEdge().getType() != 9) {
                trailingOut[0] = style.getTrailingEdge().measure(node);
                if (state.getContainer() != null) {
                    trailingOut[0] -= state.getContainer().getHost().getOwner().getLevel().trailing.getValue();
                }
            }
            if (style.getLeadingEdge().getType() != 9) {
                leadingOut[0] = style.getLeadingEdge().measure(node);
            }
            break;
        }
    }

    /**
     * Collects the unwrapped tokens of Wrapper entries, skipping those owned by this layout and
     * dropping tokens that are not wrappers. It then hands each popped entry a shared stack2 and
     * env2. Flag 128 is set only for the owner of the last collected token, and only when env
     * reports the last item. The loop ends when pop yields null.
     */
    @Override
    public void processTokens(ListCursor<Token> cursor, EvalEnvironment env) {
        EvalEnvironment env2 = new EvalEnvironment(0);

        List list = new List<>();

        LayoutItem lastItem = null;

        while (cursor.hasNext()) {
            Token token = cursor.next();

            if (com.aspose.slides.internal.util.TypeUtil.isType(token, Wrapper.class)) {
                Token inner = (token).unwrap();

                if (inner.getOwner() == this) {
                    continue;
                }

                list.addItem(inner);

                lastItem = inner.getOwner();
            }
        }
        Stack2 stack2 = new Stack2<>(new ListCursorImpl<>(list));
        while (true) {
            LayoutItem item = (LayoutItem) stack2.pop();

            if (item == null) {
                return;
            }
            env2.setFlag(128, env.isLastItem() && item == lastItem);

            item.processTokens(stack2, env2);
        }
    }

    // Walks the render tree and clamps the minimum and maximum of every character node to the given bounds.
    public static void applyExtents(RenderNode sink, int minValue, int maxValue) {
        // The type checks run in a fixed order, and a node matching an earlier type never reaches
        // a later branch.
        RenderContainer container = (RenderGroup) com.aspose.slides.internal.util.TypeUtil
                .tryCast(sink, RenderGroup.class);

        if (container != null) {
            List.Enumerator<RenderNode> enumerator = container.getChildren().iterator();
            try {
                while (enumerator.hasNext()) {
                    applyExtents(enumerator.next(), minValue, maxValue);
                }
            } finally {
                if (com.aspose.slides.internal.util.TypeUtil.instanceOf(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
            return;
        }
        RenderList group = com.aspose.slides.internal.util.TypeUtil.tryCast(sink,
                RenderList.class);

        if (group != null) {
            List.Enumerator<FigureNode> enumerator = group.getFigures().iterator();
            try {
                while (enumerator.hasNext()) {
                    RenderNode node = enumerator.next();

                    // A link whose target is a FigureWrapper descends into that wrapper's content.
                    // A plain wrapper descends into its own content. A FigureShape is passed on as
                    // it is, and any other figure is skipped.
                    FigureLink link = com.aspose.slides.internal.util.TypeUtil
                            .tryCast(node, FigureLink.class);
                    FigureWrapper wrapper;
                    if (link != null && (wrapper = com.aspose.slides.internal.util.TypeUtil
                            .tryCast(link.getTarget(), FigureWrapper.class)) != null) {
                        node = wrapper.getContent();
                    } else {
                        FigureWrapper innerWrapper = com.aspose.slides.internal.util.TypeUtil.tryCast(node,
                                FigureWrapper.class);

                        if (innerWrapper != null) {
                            node = innerWrapper.getContent();
                        } else if (!com.aspose.slides.internal.util.TypeUtil.isType(node, FigureShape.class)) {
                            continue;
                        }
                    }
                    applyExtents(node, minValue, maxValue);
                }
            } finally {
                if (com.aspose.slides.internal.util.TypeUtil.instanceOf(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
            return;
        }
        CharNode charNode = com.aspose.slides.internal.util.TypeUtil
                .tryCast(sink, CharNode.class);

        if (charNode != null) {
            // A RuntimeException in this block skips the remaining clamping for this node only,
            // and applyExtents still returns normally.
            try {
                List<RenderNode> list = charNode.getChildNodes();
                if (list != null) {
                    List.Enumerator<RenderNode> enumerator = list.iterator();
                    try {
                        while (enumerator.hasNext()) {
                            RenderNode child = com.aspose.slides.internal.util.TypeUtil
                                    .tryCast(enumerator.next(), RenderNode.class);

                            if (child != null) {
                                applyExtents(child, minValue, maxValue);
                            }
                        }
                    } finally {
                        if (com.aspose.slides.internal.util.TypeUtil.instanceOf(enumerator, IDisposable.class)) {
                            enumerator.dispose();
                        }
                    }
                }
                // A zero minimum or maximum is left as it is. Only non-zero values outside
                // [minValue, maxValue] are moved to the bound.
                if (charNode.getMinimum() != 0 && charNode.getMinimum() < minValue) {
                    charNode.setMinimum(minValue);
                }

                if (charNode.getMaximum() != 0 && charNode.getMaximum() > maxValue) {
                    charNode.setMaximum(maxValue);
                }
            } catch (RuntimeException e) {
            }
            return;
        }
        FigureWrapper wrapper = com.aspose.slides.internal.util.TypeUtil
                .tryCast(sink, FigureWrapper.class);

        if (wrapper != null) {
            applyExtents(wrapper.getContent(), minValue, maxValue);
            return;
        }
        FigureList figureList = com.aspose.slides.internal.util.TypeUtil
                .tryCast(sink, FigureList.class);

        // The FigureList branch is the last check; any other node type is left unchanged.
        if (figureList != null) {
            List.Enumerator<FigureNode> enumerator = figureList.getItems().iterator();
            try {
                while (enumerator.hasNext()) {
                    applyExtents(enumerator.next(), minValue, maxValue);
                }
            } finally {
                if (com.aspose.slides.internal.util.TypeUtil.instanceOf(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
        }
    }

    public final void setOwner(Object owner) {
        this.owner = owner;
    }

    public LineLayout(StyledCell style) {
        super(style);
    }

    public final Object getTag() {
        return tag;
    }

    @Override
    public PropertyValue getStartSpacing() {
        return getStyleRoot().getStartSpacing();
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final boolean isInitialized() {
        return initialized;
    }

    public final void setMinWidth(int minimumWidth) {
        this.minimumWidth = minimumWidth;
    }

    public final void setOffsetX(int offsetValue) {
        this.offsetValue = offsetValue;
    }

    public final boolean isBreakFlag() {
        return breakFlag;
    }

    @Override
    public PropertyValue getEndSpacing() {
        return getStyleRoot().getEndSpacing();
    }

    public final boolean isBusy() {
        return busy;
    }

    public final void setStatic(int staticValue) {
        this.staticValue = staticValue;
    }

    @Override
    public PropertyValue getInnerSpacing() {
        return getStyleRoot().getInnerSpacing();
    }

    public final int getMargin() {
        return margin;
    }

    public final Object getOwner() {
        return owner;
    }

    public final void setFirstChild(RenderNode firstChild) {
        this.firstChild = firstChild;
    }

    public final int getMaxExtent() {
        return maxExtent;
    }

    /**
     * Writes the same value to staticValue and lineIndex.
     */
    public final void setWidth(int staticValue) {
        this.staticValue = staticValue;
        lineIndex = staticValue;
    }

    public final int getMinimumWidth() {
        return minimumWidth;
    }

    public final int getOffsetValue() {
        return offsetValue;
    }

    public final void setHasBreak(boolean breakFlag) {
        this.breakFlag = breakFlag;
    }

    public final int getStatic() {
        return staticValue;
    }

    public final int getSwitchValue() {
        return switchValue;
    }

    public final int getIndex() {
        return index;
    }

    public final void setSwitch(int switchValue) {
        this.switchValue = switchValue;
    }

    /**
     * root must be a StyledCell, or the cast fails.
     */
    public final StyledCell getStyleRoot() {
        return (StyledCell) root;
    }

    /**
     * Returns the slice of this line's extent that lies at or after position, with the start
     * shifted by repeatCount * spacing when repeatCount is positive. For example, offsetValue 10,
     * repeatCount 2 and spacing 5 give a start of 20. With maxExtent 30, position 5 gives a top of
     * 15 and a height of 30, and position 35 gives a top of 0 and a height of 15. Position 60
     * gives a height of 0, unless position is 0.
     */
    public final CharacterBox createCharacterBox() {
        int repeatOffset;

        int repeatCount = this.repeatCount;
        if (repeatCount > 0) {
            repeatOffset = repeatCount * spacing;
        } else {
            repeatOffset = 0;
        }
        int position = this.position;

        int offsetValue = this.offsetValue;
        if (position < offsetValue + repeatOffset) {
            return new CharacterBox(minimumWidth, this.offsetValue + repeatOffset - this.position,
                    margin, maxExtent);
        }
        if (position < offsetValue + repeatOffset + maxExtent) {
            return new CharacterBox(minimumWidth, 0, margin,
                    this.offsetValue + repeatOffset + maxExtent - this.position);
        }
        // A position of 0 past the range reports the full height, which can happen when the start
        // is negative.
        if (position == 0) {
            return new CharacterBox(minimumWidth, 0, margin, maxExtent);
        }
        return new CharacterBox(minimumWidth, 0, margin, 0);
    }

    public final boolean isWrapped() {
        return wrapped;
    }

    /**
     * Reopens layout by clearing busy. It rewinds position and switchValue and restores tag from
     * owner. firstChild is kept, so layout still returns early if a render exists.
     */
    public final void reset() {
        busy = false;

        position = 0;
        switchValue = 0;
        tag = owner;

        initialized = true;
    }

    public final boolean isEndOfLine() {
        return getKind() == 135;
    }

    public final boolean isEndOfParagraph() {
        return getKind() == 39;
    }

    public final boolean isOverflow() {
        return overflow;
    }

    public final int getKind() {
        return ((StyledCell) getCell()).getKind();
    }

    public final List<Block> getChildren() {
        return children;
    }

    public final RenderNode getFirstChild() {
        return firstChild;
    }

    /**
     * Index 0 yields repeatCount 1, so even the first repeat shifts createCharacterBox by spacing.
     */
    public final void setIndex(int index) {
        this.index = index;
        repeatCount = index + 1;
    }

    public final void setNative(int spacing) {
        this.spacing = spacing;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables leave methods that do not declare them. The
        // declared return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
