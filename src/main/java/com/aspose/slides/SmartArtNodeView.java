/*
 * Builds a tree of views over a SmartArt node hierarchy and evaluates layout selection rules
 * against it. Each view wraps a point whose type comes from getOwner. The public constructor gives
 * every child node three consecutive views: its secondary text, the node itself with its own
 * subtree, and its tertiary text. selectRecursive reads one step of a LayoutRuleParams at a time.
 * For each step, selectByRule collects candidates along the step's axis, filters them with
 * matchesType and trims them by count, start and step; each surviving view then applies the next
 * step. The positional helpers count siblings of the same point type.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Default view implementation for working with layout search (select) rules
 */
class SmartArtNodeView extends LayoutItemInfo {
    public SmartArtNodeView(SmartArtNodeView parent, SmartArtNode node) {
        super(parent, node.getPrimaryText());

        // Children are built depth-first in node order, so each triple comes before the triples of
        // later child nodes.
        IGenericEnumerator<ISmartArtNode> enumerator = node.getChildNodes().iterator();
        try {
            while (enumerator.hasNext()) {
                SmartArtNode child = (SmartArtNode) enumerator.next();
                // This order matters to getNextItem, which looks two places ahead within this
                // list.
                children.addItem(new SmartArtNodeView(this, child.getSecondaryText()));
                children.addItem(new SmartArtNodeView(this, child));
                children.addItem(new SmartArtNodeView(this, child.getTertiaryText()));
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }

    /**
     * Collects candidates for one rule step along the numbered axis, then trims them. An axis
     * number outside 1 to 12 leaves the candidate list empty.
     */
    private List<SmartArtNodeView> selectByRule(int axis, int srcId, int count, int startAt, int step, boolean filterLast) {
        List<SmartArtNodeView> items = new List<SmartArtNodeView>();

        switch (axis) {
            case 1:
                collectAncestors(items, srcId);
                break;

            case 2:
                collectSelfAndAncestors(items, srcId);
                break;

            case 3:
                collectChildren(items, srcId);
                break;

            case 4:
                collectDescendants(items, srcId, filterLast);
                break;

            case 5:
                collectDescendantsAndSelf(items, srcId, filterLast);
                break;

            case 6:
                collectFollowingSiblings(items, srcId, filterLast);
                break;

            case 7:
                collectFollowingSiblingsMatching(items, srcId, filterLast);
                break;

            case 8:
                collectParent(items, srcId);
                break;

            case 9:
                collectPrecedingSiblingsMatching(items, srcId, filterLast);
                break;

            case 10:
                collectPrecedingSiblings(items, srcId);
                break;

            case 11:
                collectAncestor(items, srcId);
                break;

            case 12:
                collectSelfOnly(items, srcId, filterLast);
                break;
        }

        // Count 0 with start 1 and step 1 returns every candidate untrimmed.
        if (count == 0 && startAt == 1 && step == 1) {
            return items;
        }

        List<SmartArtNodeView> result = new List<SmartArtNodeView>();
        // Integer.MAX_VALUE means no limit and is replaced by the candidate count, which keeps
        // start + count below from overflowing.
        if (count == Integer.MAX_VALUE)
            count = items.size();
        if (step == 0)
            step = 1;

        // Axes 9 and 10, or a negative step or start, count from the end of the list. With 5
        // candidates, start 2, step 2 and no limit, start = 5 - 1 - 1 = 3, so indices 3 and then 1
        // are taken.
        if (axis == 9 || axis == 10 || step < 0 || startAt < 0) {
            if (step < 0)
                step = -step;
            {
                if (startAt < 0)
                    startAt = -startAt;
                int nr = 0;
                {
                    int start = items.size() - 1 - (startAt - 1);
                    int end = 0;

                    for (int i = start; i >= end && nr < count; i -= step) {
                        // A start of 0 gives the index one past the end, which this check skips.
                        if (i < items.size()) {
                            result.addItem(items.get_Item(i));
                            nr++;
                        }
                    }
                }
            }
        } else {
            if (step <= 0)
                step = 1;
            {
                // On the forward path, start is 1-based and the window holds count slots from
                // there. With 5 candidates, start 2, count 2 and step 1, indices 1 and 2 are
                // taken.
                int start = startAt <= 0 ? 1 : startAt;
                start -= 1;

                int end = start + count;

                for (int i = start; i < items.size() && i < end; i += step) {
                    if (i < items.size())
                        result.addItem(items.get_Item(i));
                }
            }
        }

        return result;
    }

    /**
     * Walks parent links up to the root and adds it only if its type matches, so at most one item
     * is added.
     */
    private void collectAncestor(List<SmartArtNodeView> items, int srcId) {
        SmartArtNodeView parentMost = this;
        {
            for (; parentMost.getParentNode() != null; parentMost = parentMost.getParentNode()) {
            }
        }

        if (parentMost.matchesType(parentMost.getOwner(), srcId))
            items.addItem(parentMost);
    }

    public final String getText() {
        // Returns StringHelper.Empty when the wrapper has no paragraph.
        return getShapeWrapper().getParagraph() != null ? getShapeWrapper().getParagraph().getText()
                : StringHelper.Empty;
    }

    /**
     * Holds the child views in construction order. copyChildren, the sibling searches and the
     * position helpers all read this list.
     */
    private final List<SmartArtNodeView> children = new List<SmartArtNodeView>();

    public final List<SmartArtNodeView> getChildren() {
        return children;
    }

    /**
     * Returns the 1-based rank among siblings of the same point type, counting from the first
     * child: children typed [3, 5, 3] give the last one position 2. A root returns 1, and a view
     * missing from its parent's list throws.
     */
    public final int getPosition() {
        int nodeIdx = 0;

        if (getParentNode() == null)
            return 1;

        for (int i = 0; i < getParentNode().getChildren().size(); i++) {
            SmartArtNodeView node = getParentNode().getChildren().get_Item(i);
            if (node.getOwner() == getOwner())
                nodeIdx++;

            if (node == this)
                return nodeIdx;
        }

        throw new InvalidOperationException("Invalid state of node. Node are not attached to parent");
    }

    /**
     * Takes the same count from the last child backwards, so the first child of [3, 5, 3] has
     * position 2 from the end.
     */
    public final int getPositionFromEnd() {
        int nodeIdx = 0;
        if (getParentNode() == null)
            return 1;

        for (int i = getParentNode().getChildren().size() - 1; i >= 0; i--) {
            SmartArtNodeView node = getParentNode().getChildren().get_Item(i);
            if (node.getOwner() == getOwner())
                nodeIdx++;
            if (node == this)
                return nodeIdx;
        }

        throw new InvalidOperationException("Invalid state of node. Node are not attached to parent");
    }

    /**
     * Builds a leaf view for a text wrapper, with no children added. The public constructor uses
     * it for each child's secondary and tertiary text.
     */
    private SmartArtNodeView(SmartArtNodeView parent, SmartArtShapeWrapper paragraphWrapper) {
        super(parent, paragraphWrapper);
    }

    /**
     * Takes direct children only, with no descent, in list order.
     */
    private void collectChildren(List<SmartArtNodeView> items, int type) {
        List.Enumerator<SmartArtNodeView> enumerator = getChildren().iterator();
        try {
            while (enumerator.hasNext()) {
                SmartArtNodeView child = enumerator.next();
                if (matchesType(child.getOwner(), type)) {
                    items.addItem(child);
                }
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }

    /**
     * This node when it matches, then the matching ancestors, whether or not this node matches.
     */
    private void collectSelfAndAncestors(List<SmartArtNodeView> items, int srcId) {
        if (matchesType(getOwner(), srcId)) {
            items.addItem(this);
        }

        collectAncestors(items, srcId);
    }

    private void collectParent(List<SmartArtNodeView> items, int srcId) {
        if (getParentNode() != null && matchesType(getParentNode().getOwner(), srcId)) {
            items.addItem(getParentNode());
        }
    }

    /**
     * Adds the siblings before this view, in list order, without their subtrees; a root adds
     * nothing.
     */
    private void collectPrecedingSiblings(List<SmartArtNodeView> items, int type) {
        if (getParentNode() != null) {
            List.Enumerator<SmartArtNodeView> enumerator = getParentNode().getChildren().iterator();
            try {
                while (enumerator.hasNext()) {
                    SmartArtNodeView node = enumerator.next();
                    if (node == this)
                        break;

                    if (matchesType(node.getOwner(), type))
                        items.addItem(node);
                }
            } finally {
                if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
        }
    }

    private void collectSelfOnly(List<SmartArtNodeView> items, int srcId, boolean filterLast) {
        if (matchesType(getOwner(), srcId)) {
            items.addItem(this);
        }
    }

    /**
     * Starts at step 0 and chains every later step.
     */
    public final List<SmartArtNodeView> selectAll(LayoutRuleParams rules, boolean filterLast) {
        return selectRecursive(rules, filterLast, 0, true);
    }

    /**
     * Each sibling after this view is added together with its matching subtree through
     * collectDescendantsAndSelf; siblings before it are skipped.
     */
    private void collectFollowingSiblings(List<SmartArtNodeView> items, int type, boolean filterLast) {
        if (getParentNode() != null) {
            List.Enumerator<SmartArtNodeView> enumerator = getParentNode().getChildren().iterator();
            boolean started = false;
            try {
                while (enumerator.hasNext()) {
                    SmartArtNodeView node = enumerator.next();
                    if (started) {
                        node.collectDescendantsAndSelf(items, type, filterLast);
                    } else if (node == this) {
                        started = true;
                    }
                }
            } finally {
                if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
        }
    }

    /**
     * Adds this view first when it matches, then its matching descendants in pre-order.
     */
    private void collectDescendantsAndSelf(List<SmartArtNodeView> items, int srcId, boolean filterLast) {
        if (matchesType(getOwner(), srcId)) {
            items.addItem(this);
        }

        collectDescendants(items, srcId, filterLast);
    }

    /**
     * Unlike axis 6, only the later siblings themselves are tested, through matchesSibling, so
     * under filterLast a last child of type 6 can be left out.
     */
    private void collectFollowingSiblingsMatching(List<SmartArtNodeView> items, int type, boolean filterLast) {
        if (getParentNode() != null) {
            boolean started = false;
            for (int i = 0; i < getParentNode().getChildren().size(); i++) {
                SmartArtNodeView node = getParentNode().getChildren().get_Item(i);
                if (started) {
                    if (matchesSibling(node, type, i, getParentNode().getChildren().size(), filterLast))
                        items.addItem(node);
                } else if (node == this) {
                    started = true;
                }
            }
        }
    }

    /**
     * Adds the siblings before this view together with their matching subtrees. For this axis,
     * selectByRule then reads the list from the end.
     */
    private void collectPrecedingSiblingsMatching(List<SmartArtNodeView> items, int srcId, boolean filterLast) {
        if (getParentNode() != null) {
            List.Enumerator<SmartArtNodeView> enumerator = getParentNode().getChildren().iterator();
            try {
                while (enumerator.hasNext()) {
                    SmartArtNodeView node = enumerator.next();
                    if (node == this)
                        break;
                    node.collectDescendantsAndSelf(items, srcId, filterLast);
                }
            } finally {
                if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
        }
    }

    /**
     * Missing entries in each per-step list fall back to defaults: source id 1 (also used for 0),
     * no count limit (also used for 0), start 1 and step 1. The step's flag can only narrow
     * filterLast, yet the original filterLast is passed on to the next step.
     */
    public final List<SmartArtNodeView> selectRecursive(LayoutRuleParams rules, boolean filterLast, int idx,
            boolean handleNext) {
        if (rules.getAxes().size() == 0) {
            return new List<SmartArtNodeView>();
        }
        int srcId = rules.getSourceIds().size() > 0 && idx < rules.getSourceIds().size()
                ? rules.getSourceIds().get_Item(idx)
                : 1;
        srcId = srcId == 0 ? 1 : srcId;

        int max = rules.getCounts().size() > idx ? rules.getCounts().get_Item(idx) : Integer.MAX_VALUE;
        max = max == 0 ? Integer.MAX_VALUE : max;

        int min = rules.getMaxCounts().size() > idx ? rules.getMaxCounts().get_Item(idx) : 1;
        int step = rules.getValues().size() > idx ? rules.getValues().get_Item(idx) : 1;
        boolean filterLastCurrent = rules.getFlags().size() > idx ? rules.getFlags().get_Item(idx) && filterLast
                : filterLast;

        // The value read from getMaxCounts is passed as the start position.
        List<SmartArtNodeView> items = selectByRule(rules.getAxes().get_Item(idx), srcId, max, min, step,
                filterLastCurrent);
        idx++;

        // With handleNext false, only the first step is applied.
        if (idx == rules.getAxes().size() || !handleNext) {
            return items;
        }
        {
            List<SmartArtNodeView> result = new List<SmartArtNodeView>();
            List.Enumerator<SmartArtNodeView> enumerator = items.iterator();
            try {
                while (enumerator.hasNext()) {
                    // Each candidate's results are concatenated in candidate order, so a view
                    // reached from two candidates appears twice.
                    result.addRange(enumerator.next().selectRecursive(rules, filterLast, idx, handleNext));
                }
            } finally {
                if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }

            return result;
        }
    }

    /**
     * A root counts as last. An empty sibling list, which cannot contain this view, gives false.
     */
    public final boolean isLastChild() {
        {
            if (getParentNode() == null) {
                return true;
            }
        }
        {
            if (getParentNode().getChildren().size() == 0) {
                return false;
            }
        }
        return getParentNode().getChildren().get_Item(getParentNode().getChildren().size() - 1) == this;
    }

    public final SmartArtNodeView getParentNode() {
        return (SmartArtNodeView) super.getParent();
    }

    /**
     * Adds matching ancestors from the nearest one up to the root.
     */
    private void collectAncestors(List<SmartArtNodeView> items, int type) {
        SmartArtNodeView ancestor = getParentNode();
        while (true) {
            if (ancestor == null) {
                break;
            }

            if (matchesType(ancestor.getOwner(), type))
                items.addItem(ancestor);

            ancestor = ancestor.getParentNode();
        }
    }

    /**
     * Walks the subtree in pre-order: each child is tested with its index among its own siblings,
     * and its subtree follows before the next child.
     */
    private void collectDescendants(List<SmartArtNodeView> items, int type, boolean filterLast) {
        for (int i = 0; i < getChildren().size(); i++) {
            SmartArtNodeView child = getChildren().get_Item(i);

            if (matchesSibling(child, type, i, getChildren().size(), filterLast))
                items.addItem(child);

            child.collectDescendants(items, type, filterLast);
        }
    }

    /**
     * Source type 1 accepts every point. Types 2, 6, 7, 8, 9 and 10 each match one fixed point
     * type, and 3 matches two. Any other source type, 4 and 5 included, matches nothing.
     */
    public final boolean matchesType(int ownerType, int sourceType) {
        switch (sourceType) {
            case 1:
                return true;

            case 2:
                return ownerType == 3;

            case 3:
                return ownerType == 1 || ownerType == 2;

            case 8:
                return ownerType == 5;

            case 6:
                return ownerType == 2;

            case 7:
                return ownerType == 1;

            case 9:
                return ownerType == 4;

            case 10:
                return ownerType == 6;
        }

        return false;
    }

    private boolean matchesSibling(SmartArtNodeView node, int type, int index, int count, boolean filterLast) {
        // With filterLast set, a point of type 6 in the last slot of its list is rejected; for 4
        // siblings that slot is index 3.
        boolean validNode = !(index == count - 1 && node.getOwner() == 6);
        return matchesType(node.getOwner(), type) && (!filterLast || validNode);
    }

    public final SmartArtNodeView getFirstChild() {
        return (SmartArtNodeView) super.getFirstChildItem();
    }

    public final SmartArtNodeView getLastChild() {
        return (SmartArtNodeView) super.getLastChildItem();
    }

    /**
     * A type 3 view is its own paragraph node, type 5 defers to its parent and type 6 to its first
     * child; other types give null.
     */
    public final SmartArtNodeView getParagraphNode() {
        if (getOwner() == 3) {
            return this;
        } else if (getOwner() == 5) {
            return getParentNode();
        } else if (getOwner() == 6) {
            return getFirstChild();
        }

        return null;
    }

    /**
     * For type 6, returns the sibling two places later, e.g. index 4 from index 2 of 6 siblings.
     * It gives null when fewer than two siblings follow or the view is the last child.
     */
    public final SmartArtNodeView getNextItem() {
        if (getOwner() == 3) {
            return this;
        } else if (getOwner() == 5) {
            return getLastChild();
        } else if (getOwner() == 6 && getParentNode() != null) {
            for (int i = 0; i < getParentNode().getChildren().size(); i++) {
                if (i == getParentNode().getChildren().size() - 1)
                    continue;

                if (getParentNode().getChildren().get_Item(i) == this) {
                    if (getParentNode().getChildren().size() > i + 2) {
                        return getParentNode().getChildren().get_Item(i + 2);
                    } else {
                        return null;
                    }
                }
            }
        }

        return null;
    }

    @Override
    protected List<LayoutItemInfo> copyChildren() {
        // Builds a new list holding the same child view objects, typed as LayoutItemInfo.
        List<LayoutItemInfo> list = new List<LayoutItemInfo>(children.size());
        List.Enumerator<SmartArtNodeView> enumerator = children.iterator();
        try {
            while (enumerator.hasNext()) {
                list.addItem(enumerator.next());
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        return list;
    }

    @Override
    public LayoutItemInfo getParent() {
        return getParentNode();
    }
    /** The point type of the wrapped data-model point (3, 5 and 6 are told apart by the selections above). */
    final int getOwner() {
        return getWrapper().getNodeType();
    }

    final SmartArtShapeWrapper getShapeWrapper() {
        return getWrapper();
    }

    /** The view's level in the tree (0 for the root). */
    final int getIndex() {
        return getDepth();
    }

    final AutoShape getNodeShape() {
        return getWrapper().getShape();
    }

    final String getModelId() {
        return getWrapper().getLayoutId();
    }

    private SmartArtNodeList connections;
    private ShapeEvent styleResolver;

    /** Keeps the point index the layout view resolves points with. */
    final void setStyleResolver(ShapeEvent value) {
        styleResolver = value;
    }

    /** Keeps the connection list that the layout view was built with. */
    final void children(SmartArtNodeList list) {
        connections = list;
    }
}
