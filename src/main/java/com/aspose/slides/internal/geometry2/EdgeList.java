/*
 * Wraps a generic list of Edge2 items, forwarding size, capacity, indexed access, insertion,
 * removal and sorting to it, and adds a binary-search insert that keeps an ordered list in order.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.Collections.Generic.List;

import java.util.Comparator;

final class EdgeList {
    private List<Edge2> items;

    public EdgeList() {
        this.items = new List<>();
    }

    public final int size() {
        return this.items.size();
    }

    /**
     * Binary search with the list's default comparison, so the result means something only while
     * the items are ordered by that same comparison; a miss gives a negative value.
     */
    public final int indexOf(Edge2 item) {
        return this.items.binarySearch(item);
    }

    public final int capacity() {
        return this.items.getCapacity();
    }

    public EdgeList(int capacity) {
        this.items = new List<>(capacity);
    }

    public final void setCapacity(int capacity) {
        this.items.setCapacity(capacity);
    }

    public final void clear() {
        this.items.clear();
    }

    public final Edge2 get(int index) {
        return this.items.get_Item(index);
    }

    public final void set(int index, Edge2 item) {
        this.items.set_Item(index, item);
    }

    public final void insert(int index, Edge2 item) {
        this.items.insertItem(index, item);
    }

    public final void add(Edge2 item) {
        this.items.addItem(item);
    }

    public final void remove(Edge2 item) {
        this.items.removeItem(item);
    }

    public final void addAll(EdgeList other) {
        for (int i = 0; i < other.size(); ++i) {
            this.items.addItem(other.get(i));
        }

    }

    public final void sort(Comparator<Edge2> comparator) {
        this.items.sort(comparator);
    }

    public final void addArray(Edge2[] edges) {
        for (int i = 0; i < edges.length; ++i) {
            this.items.addItem(edges[i]);
        }

    }

    /**
     * Example: for items [a, c] and edge b, the search returns ~1 = -2 and b goes to index 1; if
     * the search finds an equal edge at index 1, the new one goes to index 2, just after it.
     */
    public final void insertSorted(Edge2 edge) {
        int index = this.indexOf(edge);
        // A negative search result is the complement of the insertion point.
        if (index < 0) {
            index = ~index;
        } else {
            ++index;
        }

        this.insert(index, edge);
    }
}
