/*
 * Rebuilds a sequence of content items into a new output tree that repeats their container
 * ancestry. orderItems sends each item through processCase, which finds its container ancestors
 * and enclosing BlockState group. processItem then closes the open group when the group or item
 * index changes, pops containers that are not on the item's ancestor path, and places the item.
 * Two parallel stacks hold the originals and their copies, and each item or closed group attaches
 * to the top copy or, with no copies open, to the result list. A container reopened later gets a
 * fresh copy whose position decides which start-side and end-side keys are cleared.
 */
package com.aspose.slides.internal.ordering;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.internal.imaging_text.ListCursor;
import com.aspose.slides.internal.imaging_text.ListCursorImpl;
import com.aspose.slides.internal.nodes.ParamBinding;
import com.aspose.slides.internal.model.PropertyKeys;
import com.aspose.slides.internal.model.TreeNode;
import com.aspose.slides.internal.nodes.BlockState;
import com.aspose.slides.internal.nodes.BoundContainer;
import com.aspose.slides.internal.nodes.ContainerNode;
import com.aspose.slides.internal.nodes.ContentNode;
import com.aspose.slides.internal.nodes.CountableNode;
import com.aspose.slides.internal.nodes.FixedBlockState;
import com.aspose.slides.internal.nodes.MeasuredContainer;
import com.aspose.slides.internal.util.TypeUtil;

public class GroupOrderer {
    private List<ContentNode> items;
    /**
     * The open group: a fresh copy collecting items, or for a FixedBlockState the original block
     * itself; null when no group is open.
     */
    private BlockState currentGroup;
    /**
     * Group of the last placed item, used to detect a group change; reset to null after a covered
     * item.
     */
    private BlockState lastGroup;
    /**
     * Index of the last placed item, or -1 before any item is placed, so the first item never
     * forces a group close.
     */
    private int lastIndex;
    private List<ContentNode> result;
    /**
     * Counts how many copies of each original container have been opened, which classifyPosition
     * turns into first, middle or last part.
     */
    private Dictionary<ContainerNode, Integer> ancestorDepth;

    /**
     * A null item list yields an empty result. Fields are not reset here, so a second call appends
     * to the same result list.
     */
    public final List<ContentNode> orderItems() {
        if (items != null) {
            for (ContentNode item : items) {
                processCase(item);
            }
        }
        finish();
        return result;
    }

    private void processCase(ContentNode item) {
        List<ContainerNode> ancestors = collectAncestors(item);
        BlockState group = findGroup(item);
        processItem(ancestors, group, item);
    }

    /**
     * Skipping an item whose group equals currentGroup only happens for a FixedBlockState, because
     * other groups are open as copies that never equal the original. This lets the whole fixed
     * block stand in for all its items.
     */
    private void processItem(List<ContainerNode> ancestors, BlockState group, ContentNode item) {
        if (currentGroup != null && group == currentGroup) {
            return;
        }
        // The group is closed before containers are popped, so it attaches to the container copy
        // that was on top while it collected items.
        closeGroupIfChanged(group, item);
        closeMismatched(ancestors, group);
        processNode(ancestors, group, item);
    }

    private boolean needsNewGroup(BlockState group, ContentNode item) {
        if (lastGroup != null && group != lastGroup) {
            return true;
        }
        // A change of item index closes the group even within the same BlockState, splitting it
        // into separate copies.
        if (lastIndex != -1 && item.getIndex() != lastIndex) {
            return true;
        }
        return false;
    }

    private void closeGroupIfChanged(BlockState group, ContentNode item) {
        if (needsNewGroup(group, item)) {
            closeCurrentGroup(group);
        }
    }

    /**
     * updateLength runs before attaching, so the group's length is final once it is placed in its
     * parent copy or in the result.
     */
    private void closeCurrentGroup(BlockState nextGroup) {
        if (currentGroup != null) {
            updateLength(currentGroup);
            if (groupStack.size() != 0) {
                ((ContainerNode) groupStack.peek()).addChild(currentGroup);
            } else {
                result.addItem(currentGroup);
            }
        }
        currentGroup = null;
    }

    private void closeMismatched(List<ContainerNode> ancestors, BlockState group) {
        if (needsFlush(ancestors, group)) {
            flushStack(ancestors, group);
        }
    }

    /**
     * With ancestors, a flush is needed only if the stack is open and the nearest ancestor is
     * neither the top container nor a direct child of it. For example, with section S on top, an
     * item inside S or inside a direct child of S keeps S open. With no ancestors, any open
     * container must be closed.
     */
    private boolean needsFlush(List<ContainerNode> ancestors, BlockState group) {
        if (ancestors != null && ancestors.size() != 0) {
            if (activeStack.size() != 0) {
                ContainerNode ancestor = ancestors.get_Item(0);
                ContainerNode top = (ContainerNode) activeStack.peek();
                if (ancestor == top) {
                    return false;
                }
                if (isChildOf(ancestor, top)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        if (activeStack.size() == 0) {
            return false;
        }
        return true;
    }

    private void flushAll() {
        flushStack(null, null);
    }

    /**
     * A covered item is dropped, but the open group is still closed so later items start a new
     * group. lastIndex keeps its old value.
     */
    private void processNode(List<ContainerNode> ancestors, BlockState group, ContentNode item) {
        // Only top-level result entries are checked, not nodes already attached inside container
        // copies.
        boolean covered = isCoveredByResult(item);
        if (covered) {
            if (currentGroup != null) {
                flushGroup();
            }
            lastGroup = null;
        } else {
            if (ancestors != null && ancestors.size() != 0) {
                // Containers are pushed before the item is added, so the item lands in its nearest
                // ancestor's copy.
                pushChain(ancestors);
            }
            if (group != null) {
                addToGroup(group, item);
            } else {
                addToOutput(item);
            }
            lastGroup = group;
            lastIndex = item.getIndex();
        }
    }

    private boolean isCoveredByResult(ContentNode item) {
        for (ContentNode existing : result) {
            if (item.covers(existing)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each pop moves the top copy into the copy beneath it, or into the result when it was the
     * bottom one, so nesting is kept. With no target the stacks are emptied completely.
     */
    private void flushStack(List<ContainerNode> target, BlockState group) {
        if (target == null || target.size() == 0) {
            while (groupStack.size() != 0) {
                activeStack.pop();
                ContainerNode popped = (ContainerNode) groupStack.pop();
                if (groupStack.size() != 0) {
                    ((ContainerNode) groupStack.peek()).addChild(popped);
                } else {
                    result.addItem(popped);
                }
            }
            return;
        }
        // Walks the target ancestors nearest first, popping at most one container per step. It
        // stops once the top is a target ancestor or the new top equals the current ancestor.
        ListCursor cursor = new ListCursorImpl<ContainerNode>(target);
        while (cursor.hasNext()) {
            ContainerNode t = (ContainerNode) cursor.next();
            ContainerNode top = activeStack.size() == 0 ? null : (ContainerNode) activeStack.peek();
            if (top == null) {
                continue;
            }
            if (containsNode(target, top)) {
                return;
            }
            activeStack.pop();
            ContainerNode popped = (ContainerNode) groupStack.pop();
            if (groupStack.size() != 0) {
                ((ContainerNode) groupStack.peek()).addChild(popped);
            } else {
                result.addItem(popped);
            }
            if (activeStack.size() != 0 && activeStack.peek() == t) {
                return;
            }
        }
    }

    private static boolean containsNode(List<ContainerNode> nodes, ContainerNode node) {
        for (ContainerNode n : nodes) {
            if (n == node) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ancestors come nearest first. Collection stops at the first one already open, and the rest
     * are reversed so the outermost is pushed first. Each ancestor's copy count is raised before
     * its position is classified.
     */
    private void pushChain(List<ContainerNode> ancestors) {
        List<ContainerNode> reversed = new List<ContainerNode>();
        for (ContainerNode ancestor : ancestors) {
            if (activeStack.contains(ancestor)) {
                break;
            }
            reversed.insertItem(0, ancestor);
            if (ancestorDepth.containsKey(ancestor)) {
                ancestorDepth.set_Item(ancestor, ancestorDepth.get_Item(ancestor).intValue() + 1);
            } else {
                ancestorDepth.addItem(ancestor, 1);
            }
        }
        for (ContainerNode ancestor : reversed) {
            activeStack.push(ancestor);
            // Since the count was raised just above, the first copy of a container sees depth 1
            // and is classified as the first part.
            int position = classifyPosition(ancestor);
            ContainerNode copy = createNodeCopy(ancestor, position);
            groupStack.push(copy);
        }
    }

    private static ContainerNode createNodeCopy(ContainerNode original, int position) {
        if (original instanceof BoundContainer) {
            return copyForNode((BoundContainer) original, position);
        }
        if (original instanceof MeasuredContainer) {
            return copyNewNode((MeasuredContainer) original, position);
        }
        return copyNode(original, position);
    }

    // 0: first part, 1: last part, 2: middle part, 3: the only child
    private int classifyPosition(ContainerNode ancestor) {
        if (ancestor.children.size() == 1) {
            return 3;
        }
        // Example: a container with 3 children opened three times gets positions 0, 2 and 1 in
        // turn.
        int depth = ancestorDepth.get_Item(ancestor).intValue();
        if (depth == 1) {
            return 0;
        }
        if (depth == ancestor.children.size()) {
            return 1;
        }
        return 2;
    }

    /**
     * Ungrouped items go to the innermost open copy, or straight to the result when no container
     * is open.
     */
    private void addToOutput(ContentNode item) {
        if (groupStack.size() == 0) {
            result.addItem(item);
        } else {
            ((ContainerNode) groupStack.peek()).addChild(item);
        }
    }

    private void addToGroup(BlockState group, ContentNode item) {
        // A FixedBlockState is kept as is and the item is not added to it. Other groups get one
        // copy per run of items, and each item is added to that copy.
        if (group instanceof FixedBlockState) {
            currentGroup = group;
        } else {
            if (currentGroup == null) {
                currentGroup = copyGroup(group);
            }
            currentGroup.addChild(item);
        }
    }

    private void flushGroup() {
        closeCurrentGroup(null);
    }

    /**
     * The group is closed before the stacks are flushed so it nests inside the innermost open
     * copy.
     */
    private void finish() {
        flushGroup();
        flushAll();
    }

    /**
     * activeStack holds original containers and groupStack their copies. They are always pushed
     * and popped together, so both have equal size and matching entries.
     */
    private Stack activeStack;
    private Stack groupStack;

    public GroupOrderer(List<ContentNode> items) {
        this.ancestorDepth = new Dictionary<ContainerNode, Integer>();
        this.items = items;
        this.result = new List<ContentNode>();
        this.lastIndex = -1;
        this.activeStack = new Stack();
        this.groupStack = new Stack();
    }

    /**
     * Walks parents while they are ContentNode, keeping only non-BlockState containers, nearest
     * first. The walk stops at the first parent that is not a ContentNode, or at null.
     */
    private static List<ContainerNode> collectAncestors(ContentNode item) {
        List<ContainerNode> ancestors = new List<ContainerNode>();
        TreeNode parent = item.getParent();
        while (parent != null) {
            if (TypeUtil.isInstance(parent, ContentNode.class)) {
                if (!TypeUtil.isInstance(parent, BlockState.class) && TypeUtil.isInstance(parent, ContainerNode.class)) {
                    ancestors.addItem((ContainerNode) parent);
                }
                parent = ((ContentNode) parent).getParent();
            } else {
                break;
            }
        }
        return ancestors;
    }

    /**
     * The item itself counts, so a BlockState item is its own group. Returns null when no
     * ContentNode ancestor is a BlockState.
     */
    private static BlockState findGroup(ContentNode item) {
        ContentNode current = item;
        BlockState found = null;
        while (found == null) {
            if (TypeUtil.isInstance(current, BlockState.class)) {
                found = (BlockState) current;
            } else {
                TreeNode parent = current.getParent();
                if (TypeUtil.isInstance(parent, ContentNode.class)) {
                    current = (ContentNode) parent;
                } else {
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Only the direct parent is compared, not deeper ancestry.
     */
    private static boolean isChildOf(ContainerNode node, ContainerNode parent) {
        return node.getParent() == parent;
    }

    /**
     * Example: 3 counted children with unit 2 raise a total length of 10 to 16. With no counted
     * children the length is left unchanged. For a FixedBlockState this changes the original
     * block.
     */
    private static void updateLength(BlockState block) {
        int count = 0;
        for (ContentNode child : block.getChildren()) {
            if (TypeUtil.isInstance(child, CountableNode.class)) {
                if (((CountableNode) child).isCounted()) {
                    ++count;
                }
            }
        }
        if (count > 0) {
            block.setTotalLength(block.getTotalLength() + (count * block.getUnit()));
        }
    }

    /**
     * Children are not copied. The copy starts empty and addToGroup fills it.
     */
    private static BlockState copyGroup(BlockState original) {
        BlockState copy = new BlockState();
        if (original != null) {
            copy.setLabel(original.getLabel());
            copy.setItems(original.getItems());
            copy.setPosition(original.getPosition());
            copy.setFlags(original.getFlags());
            copy.setUnit(original.getUnit());
            copy.setExtra(original.getExtra());
        }
        return copy;
    }

    private static ContainerNode copyNode(ContainerNode original, int position) {
        ContainerNode copy = new ContainerNode();
        if (original != null) {
            copyNodeProperties(copy, original, position);
        }
        return copy;
    }

    // A copy that does not hold the last part drops the end-side keys,
    // one that does not hold the first part drops the start-side keys.
    private static void copyNodeProperties(ContainerNode dst, ContainerNode src, int position) {
        // Position 3, the only child, falls to the default case and clears no keys.
        dst.setLabel(src.getLabel());
        switch (position) {
        case 0:
            dst.setProperty(PropertyKeys.END_MARGIN_KEY, null);
            dst.setProperty(PropertyKeys.END_BORDER_KEY, null);
            dst.setProperty(PropertyKeys.END_PADDING_KEY, null);
            break;
        case 1:
            dst.setProperty(PropertyKeys.START_MARGIN_KEY, null);
            dst.setProperty(PropertyKeys.START_BORDER_KEY, null);
            dst.setProperty(PropertyKeys.START_PADDING_KEY, null);
            break;
        case 2:
            dst.setProperty(PropertyKeys.END_BORDER_KEY, null);
            dst.setProperty(PropertyKeys.START_BORDER_KEY, null);
            dst.setProperty(PropertyKeys.END_MARGIN_KEY, null);
            dst.setProperty(PropertyKeys.START_MARGIN_KEY, null);
            dst.setProperty(PropertyKeys.END_PADDING_KEY, null);
            dst.setProperty(PropertyKeys.START_PADDING_KEY, null);
            break;
        default:
            break;
        }
        dst.setItems(src.getItems());
        dst.setPosition(src.getPosition());
    }

    /**
     * Also links the copy into the source's parameter binding so the new container is bound under
     * the same name.
     */
    private static BoundContainer copyForNode(BoundContainer original, int position) {
        BoundContainer copy = new BoundContainer();
        if (original != null) {
            copyNodeProperties(copy, original, position);
            copyLabel(copy, original);
        }
        return copy;
    }

    private static MeasuredContainer copyNewNode(MeasuredContainer original, int position) {
        MeasuredContainer copy = new MeasuredContainer();
        if (original != null) {
            copyNodeProperties(copy, original, position);
            copyValue(copy, original);
        }
        return copy;
    }

    private static void copyLabel(BoundContainer dst, BoundContainer src) {
        ParamBinding binding = src.getBinding();
        if (binding != null) {
            String[] names = binding.getNames();
            // Only the first name is carried over. With no names, or no binding, the copy stays
            // unbound.
            if (names.length > 0) {
                String name = names[0];
                ParamBinding newBinding = new ParamBinding(name, dst);
                dst.setBinding(newBinding);
                // The new binding is registered as a child of the source binding, tying each
                // fragment back to the original.
                binding.setChild(newBinding);
            }
        }
    }

    /**
     * Carries the measured count and unit so the fragment measures like its source.
     */
    private static void copyValue(MeasuredContainer dst, MeasuredContainer src) {
        dst.setCount(src.getCount());
        dst.setUnit(src.getUnit());
    }
}
