/*
 * Holds a storage entry's direct children in an ordered list and offers lookup, insertion, removal
 * and replacement by name. Lookups scan the list in order with StringHelper.equals and stop at the
 * first match, so with duplicate names only the earliest child is found or removed. Several
 * methods are aliases that delegate to the same lookup and removal code.
 */
package com.aspose.slides.internal.compoundfile;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

public class DirectoryNode extends TreeNode {
    private List<TreeNode> children = null;

    public DirectoryNode() {
        super();
        children = new List<TreeNode>();
        // Both constructors set the same type value; the named one then assigns the name.
        type = TypeUtil.pack((byte) 1, 6);
    }

    public DirectoryNode(String name) {
        super();
        children = new List<TreeNode>();
        type = TypeUtil.pack((byte) 1, 6);
        setName(name);
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    /**
     * Removes the first child that findByName returns, and reports true whether or not a child
     * matched.
     */
    public boolean removeByName(String name) {
        children.removeItem(findByName(name));
        return true;
    }

    public boolean containsName(String name) {
        if (name != null) {
            for (int i = 0; i < children.size(); i++) {
                if (StringHelper.equals(((TreeNode) children.get_Item(i)).getName(), name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A null name returns null without scanning; otherwise the result is the first child whose
     * name equals it.
     */
    public TreeNode findByName(String name) {
        if (name != null) {
            for (int i = 0; i < children.size(); i++) {
                TreeNode returnVal = (TreeNode) children.get_Item(i);
                if (StringHelper.equals(returnVal.getName(), name)) {
                    return returnVal;
                }
            }
        }
        return null;
    }

    /**
     * Appends without checking names, so a second child with an existing name is kept alongside
     * the first.
     */
    public boolean addChild(TreeNode child) {
        children.addItem(child);
        return true;
    }

    public boolean removeChild(TreeNode child) {
        children.removeItem(child);
        return true;
    }

    public TreeNode findChild(String name) {
        return findByName(name);
    }

    public TreeNode openChild(String name) {
        return findByName(name);
    }

    public boolean hasChild(String name) {
        return containsName(name);
    }

    public boolean removeChild(String name) {
        return removeByName(name);
    }

    /** Puts the stream under this storage in place of any child of the same name. */
    public void setStream(TreeNode stream) {
        // The existing child is removed first so that findByName afterwards returns the new stream
        // rather than the older one.
        if (containsName(stream.getName())) {
            removeByName(stream.getName());
        }
        addChild(stream);
    }

    /**
     * Stores the bytes as the node's data, which NameTreeBuilder writes as the 16 bytes at offset
     * 80.
     */
    public void setClsid(byte[] value) {
        setData(value);
    }
}
