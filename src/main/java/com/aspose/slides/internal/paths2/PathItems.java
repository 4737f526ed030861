/*
 * Keeps an ordered list of PathItem commands in a LinkedList, with insertion at either end and
 * forward or reverse iteration. PathConverter uses both ends to reshape a traced figure.
 */
package com.aspose.slides.internal.paths2;

import java.util.Iterator;
import java.util.LinkedList;

public class PathItems {
    private LinkedList<PathItem> items = new LinkedList<PathItem>();

    public int size() {
        return items.size();
    }

    public void clear() {
        items.clear();
    }

    public void addFirst(PathItem item) {
        items.addFirst(item);
    }

    public void addLast(PathItem item) {
        items.addLast(item);
    }

    public Iterator<PathItem> forwardIterator() {
        return items.iterator();
    }

    public Iterator<PathItem> reverseIterator() {
        return items.descendingIterator();
    }

    /**
     * Builds a new list that traces the same segments backward: each segment is prepended with its
     * end and start swapped, and cubic control points swap order. Example: M(0,0) L(5,0) Q(c,5,5)
     * gives M(5,5) Q(c,5,0) L(0,0). CLOSE_PATH items are skipped, a later MOVE_TO only moves the
     * current point, and an empty list yields just M(0,0).
     */
    public PathItems toAbsolute() {
        float startX = 0;
        float startY = 0;

        PathItems out = new PathItems();
        Iterator<PathItem> it = items.iterator();
        while (it.hasNext()) {
            PathItem item = it.next();
            float[] p = item.getCoords();
            switch (item.getType()) {
                case PathItem.MOVE_TO:
                    startX = p[0];
                    startY = p[1];
                    break;
                case PathItem.LINE_TO:
                    out.addFirst(PathItem.lineTo(startX, startY));
                    startX = p[0];
                    startY = p[1];
                    break;
                case PathItem.QUAD_TO:
                    out.addFirst(PathItem.quadTo(p[0], p[1], startX, startY));
                    startX = p[2];
                    startY = p[3];
                    break;
                case PathItem.CUBIC_TO:
                    out.addFirst(PathItem.cubicTo(p[2], p[3], p[0], p[1], startX, startY));
                    startX = p[4];
                    startY = p[5];
                    break;
                default:
                    break;
            }
        }
        out.addFirst(PathItem.moveTo(startX, startY));
        return out;
    }
}
