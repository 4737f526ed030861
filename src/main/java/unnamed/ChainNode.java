/*
 * Node of a circular doubly linked list that holds one Key and an item list.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainNode {
    public ArrayList items;
    /**
     * next and prev start at the node itself, so a new node forms a one-element ring.
     */
    public ChainNode next = this;
    public ChainNode prev = this;
    public final Object value;

    public ChainNode(Key key) {
        this.value = key;
    }
}
