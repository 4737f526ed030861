/*
 * Walks a node list from its head along next links and copes with nodes being removed. If the
 * current node is removed, the iterator steps back to the previous node, or to the before-head
 * state when there is none, and the next call continues from there.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends BaseIterator implements Iterator {
    public boolean atHead;
    public MapEntryNode current;
    public final NodeList list;

    public LinkedNodeIterator(final NodeList linkedNodeList) {
        list = linkedNodeList;
        atHead = true;
    }

    @Override
    public final void onNodeRemoved(MapEntryNode node) {
        if (node == current) {
            current = current.prev;
            // With no previous node the iterator starts again from the list head.
            atHead = current == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.atHead) {
            if (this.list.head == null) {
                return false;
            }
        } else {
            MapEntryNode current = this.current;
            if (current == null || current.next == null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object next() {
        if (this.atHead) {
            this.atHead = false;
            this.current = this.list.head;
        } else {
            MapEntryNode current = this.current;
            // Past the end, next returns null instead of throwing NoSuchElementException.
            this.current = current != null ? current.next : null;
        }
        return this.current;
    }
}
