/*
 * Builds a shape from subpaths, each started by startSubpath and extended through addLine or
 * addSegment, then turns them into nested outlines. computeOutlines tidies every subpath's points
 * and shifts all subpaths by a reference point or by the centre of their combined bounds. It then
 * nests the subpaths by containment, sets each one's winding, normalizes it and recomputes the
 * bounds. The subpath list is shared state: the edit methods always act on its last entry, and
 * computeOutlines reads the whole list.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.Nullable;
import com.aspose.slides.ms.System.TypeHelper;

public final class GeometryPath implements IGenericEnumerable<ShapePath> {
    private Vector2 startBounds = new Vector2();
    private Vector2 endBounds = new Vector2();
    private List<ShapePath> subpaths = new List<ShapePath>();
    private List<ShapePath> outlines = new List<ShapePath>();

    /**
     * Like addSegment and addLine, this acts on the last subpath, so startSubpath must have been
     * called first.
     */
    public final void finishLastSubpath() {
        subpaths.get_Item(subpaths.size() - 1).close();
    }

    public final Vector2 getEndBounds() {
        return this.endBounds.copy();
    }

    private void setEndBounds(Vector2 value) {
        this.endBounds = value.copy();
    }

    public final Vector2 getStartBounds() {
        return this.startBounds.copy();
    }

    private void setStartBounds(Vector2 value) {
        this.startBounds = value.copy();
    }

    public final List<ShapePath> getOutlines() {
        return outlines;
    }

    @Override
    public final IGenericEnumerator<ShapePath> iterator() {
        return subpaths.iterator();
    }

    public final void addSegment(PathNode point) {
        subpaths.get_Item(subpaths.size() - 1).addPoint(point);
    }

    public final void addLine(Vector2 point) {
        subpaths.get_Item(subpaths.size() - 1).addPoint(new PathNode(point.copy(), 1));
    }

    /**
     * The opening node is tagged 0; nodes added by addLine are tagged 1.
     */
    public final void startSubpath(Vector2 startPoint) {
        subpaths.addItem(new ShapePath());
        subpaths.get_Item(subpaths.size() - 1).addPoint(new PathNode(startPoint.copy(), 0));
    }

    /**
     * The steps run in a fixed order: point clean-up, offset, nesting, winding normalization, then
     * bounds.
     */
    public final void computeOutlines(boolean snapNodes, Nullable<Vector2> relativeTo) {
        List.Enumerator<ShapePath> enumerator = subpaths.iterator();
        try {
            while (enumerator.hasNext()) {
                ShapePath subpath = enumerator.next();
                if (snapNodes) {
                    subpath.simplify();
                }

                subpath.removeCollinear();
            }
        } finally {
            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        // Without an explicit reference point, paths are moved relative to the center of their bounds.
        Vector2 offset = new Vector2();
        Vector2 center;
        // With a reference point given, the bounds are not computed here; they are only refreshed
        // at the end.
        if (Nullable.notEqual(relativeTo, null)) {
            center = relativeTo.getValue();
        } else {
            updateBounds();
            center = Vector2.divide(Vector2.add(getStartBounds(), getEndBounds()), 2.0F);
        }
        center.copyTo(offset);
        List.Enumerator<ShapePath> offsetEnumerator = subpaths.iterator();
        try {
            while (offsetEnumerator.hasNext()) {
                offsetEnumerator.next().offset(offset.copy());
            }
        } finally {
            if (TypeUtil.isInstance(offsetEnumerator, IDisposable.class)) {
                offsetEnumerator.dispose();
            }
        }

        // Emptied first so that repeated calls rebuild the outlines rather than appending
        // duplicates.
        outlines.clear();

        List.Enumerator<ShapePath> outerEnumerator = subpaths.iterator();
        try {
            while (outerEnumerator.hasNext()) {
                ShapePath subpath = outerEnumerator.next();
                List.Enumerator<ShapePath> innerEnumerator = subpaths.iterator();
                int containCount = 0;
                ShapePath parent = null;
                try {
                    while (innerEnumerator.hasNext()) {
                        ShapePath check = innerEnumerator.next();
                        if (TypeHelper.areSame(subpath, check)) {
                            continue;
                        }

                        // containCount counts the other subpaths that this subpath contains. The
                        // subpath compared with itself is skipped above, so it never counts
                        // itself.
                        int contains = subpath.contains(check) ? 1 : 0;
                        containCount += contains;
                        // Among the contained subpaths, the candidate replaces the current parent
                        // only when it contains that parent. This walks toward the contained
                        // subpath that holds the others.
                        if (contains != 0 && (parent == null || check.contains(parent))) {
                            parent = check;
                        }
                    }
                } finally {
                    if (TypeUtil.isInstance(innerEnumerator, IDisposable.class)) {
                        innerEnumerator.dispose();
                    }
                }

                // Even containment count marks a filled path, odd a hole.
                subpath.setWinding(((containCount % 2) == 0) ? 1 : 2);
                // For example, a subpath that contains no other subpath has a count of 0, which
                // gives winding 1 and no parent, so it goes into outlines. A subpath with a parent
                // is attached to that parent as a child and is left out of the top-level outlines.
                if (parent != null) {
                    parent.addChild(subpath);
                    continue;
                }
                outlines.addItem(subpath);
            }
        } finally {
            if (TypeUtil.isInstance(outerEnumerator, IDisposable.class)) {
                outerEnumerator.dispose();
            }
        }

        // This pass runs only after the previous loop has set every subpath's winding.
        List.Enumerator<ShapePath> windingEnumerator = subpaths.iterator();
        try {
            while (windingEnumerator.hasNext()) {
                windingEnumerator.next().normalizeWinding();
            }
        } finally {
            if (TypeUtil.isInstance(windingEnumerator, IDisposable.class)) {
                windingEnumerator.dispose();
            }
        }

        // Recomputed because the offset moved every subpath after any earlier bounds were taken.
        updateBounds();
    }

    private void updateBounds() {
        // The bounds start at the opposite infinities, so the first subpath's box replaces them.
        // With no subpaths they stay infinite.
        setStartBounds(new Vector2(Float.POSITIVE_INFINITY));
        setEndBounds(new Vector2(Float.NEGATIVE_INFINITY));
        List.Enumerator<ShapePath> enumerator = subpaths.iterator();
        try {
            while (enumerator.hasNext()) {
                ShapePath subpath = enumerator.next();
                setStartBounds(new Vector2(MathHelper.min(getStartBounds().getX(), subpath.getMinBox().getX()),
                        MathHelper.min(getStartBounds().getY(), subpath.getMinBox().getY())));
                setEndBounds(new Vector2(MathHelper.max(getEndBounds().getX(), subpath.getMaxBox().getX()),
                        MathHelper.max(getEndBounds().getY(), subpath.getMaxBox().getY())));
            }
        } finally {
            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }
}
