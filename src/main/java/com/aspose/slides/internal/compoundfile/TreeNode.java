/*
 * Base for directory entries, holding the values NameTreeBuilder writes into a 128-byte record
 * (name, type, data, position, flags, index) plus three node links. next and child form the
 * name-ordered sibling tree, while the parent field, returned by getPrevious, holds a directory's
 * top child when records are written. compareName supplies the order that tree is built in.
 */
package com.aspose.slides.internal.compoundfile;

import com.aspose.slides.ms.System.CharHelper2;

public abstract class TreeNode {
    protected String name = "";
    protected short type = 0;
    protected short subtype = 0;
    protected byte[] data = null;
    protected long firstCluster = 0;
    protected long length = 0;
    protected TreeNode previous = null;
    protected long position = 0;
    protected int flags = 0;
    /**
     * Stays -1 until buildTable assigns the node's position in the flattened list.
     */
    protected int index = (int) -1;

    private TreeNode parent = null;

    private TreeNode next = null;

    private TreeNode child = null;

    public final void setPosition(long value) {
        this.position = value;
    }

    public final void setIndex(int value) {
        this.index = value;
    }

    public final void setNext(TreeNode node) {
        this.next = node;
    }

    /**
     * Orders by length first, then by characters uppercased with CharHelper2.toUpperSimple; e.g.
     * "B" sorts before "AA" because it is shorter, and "ab" equals "AB". Returns 1, -1 or 0, never
     * a difference.
     */
    public final int compareName(TreeNode reference) {
        if (name.length() > reference.getName().length()) {
            return 1;
        } else if (name.length() < reference.getName().length()) {
            return -1;
        }
        for (int i = 0; i < name.length(); i++) {
            char nameChar = CharHelper2.toUpperSimple(name.charAt(i));
            char referenceChar = CharHelper2.toUpperSimple(reference.getName().charAt(i));
            if (nameChar > referenceChar) {
                return 1;
            } else if (nameChar < referenceChar) {
                return -1;
            }
        }
        return 0;
    }

    public final void setParent(TreeNode node) {
        this.parent = node;
    }

    public final void setChild(TreeNode node) {
        this.child = node;
    }

    public final void setData(byte[] value) {
        this.data = value;
    }

    public final long getPosition() {
        return this.position;
    }

    public final void setName(String value) {
        this.name = value;
    }

    public final void setFlags(int value) {
        this.flags = value;
    }

    public final void setType(short value) {
        this.type = value;
    }

    /**
     * Returns the parent field, which serializeNode writes at offset 76.
     */
    public final TreeNode getPrevious() {
        return this.parent;
    }

    public final TreeNode getNext() {
        return this.next;
    }

    public final TreeNode getChild() {
        return this.child;
    }

    public final short getType() {
        return type;
    }

    public final String getName() {
        return name;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final int getIndex() {
        return this.index;
    }

    public final byte[] getData() {
        return this.data;
    }

    /**
     * Same effect as setData.
     */
    public final void setClassId(byte[] value) {
        setData(value);
    }
}
