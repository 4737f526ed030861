/*
 * Holds three border edge slots, normal, leading and rest, together with the BorderResolver used
 * to combine them. The merge and assign methods combine the slots one at a time through
 * resolveBorder, and each slot has its own flag. merge writes a non-null result into both objects,
 * assign stores the result even when it is null, and assignIfPresent keeps the old edge when the
 * result is null. copy and create build instances through the private constructor.
 */
package com.aspose.slides.internal.volatile_;

import com.aspose.slides.internal.layout3.BorderResolver;
import com.aspose.slides.ms.System.StringHelper;

public class BorderValues {
    public BorderEdge normal;
    public BorderEdge leading;
    public BorderEdge rest;
    private BorderResolver resolver;

    public BorderValues(BorderEdge normal, BorderResolver resolver) {
        this.normal = normal;
        this.leading = normal;
        // rest starts as the empty edge when the edge's getLeading().getRest() value is empty;
        // otherwise it shares the same edge as normal and leading.
        this.rest = normal.getLeading().getRest().isEmpty() ? BorderEdge.empty() : leading;
        this.resolver = resolver;
    }

    /**
     * The new object holds the same BorderEdge references and resolver, so the edges themselves
     * are shared, not duplicated.
     */
    public final BorderValues copy() {
        return new BorderValues(normal, leading, rest, resolver);
    }

    private BorderValues(BorderEdge normal, BorderEdge leading, BorderEdge rest, BorderResolver resolver) {
        this.normal = normal;
        this.leading = leading;
        this.rest = rest;
        this.resolver = resolver;
    }

    public static BorderValues create(BorderResolver resolver) {
        BorderEdge initial = BorderEdge.empty();
        // All three slots share one empty edge instance.
        return new BorderValues(initial, initial, initial, resolver);
    }

    public final void merge(BorderValues secondary, boolean normal, boolean leading, boolean rest) {
        BorderEdge merged;
        if (normal) {
            merged = resolver.resolveBorder(this.normal, secondary.normal);
            // Both sides receive the resolved edge, so this and secondary then hold the same
            // instance; a null result leaves both unchanged.
            if (merged != null)
                this.normal = secondary.normal = merged;
        }

        if (leading) {
            merged = resolver.resolveBorder(this.leading, secondary.leading);
            if (merged != null)
                this.leading = secondary.leading = merged;
        }

        if (rest) {
            merged = resolver.resolveBorder(this.rest, secondary.rest);
            if (merged != null)
                this.rest = secondary.rest = merged;
        }
    }

    public final void assign(BorderValues value, boolean normal, boolean leading, boolean rest) {
        // Unlike assignIfPresent, a null result from the resolver is stored in the slot.
        if (normal)
            this.normal = resolver.resolveBorder(this.normal, value.normal);
        if (leading)
            this.leading = resolver.resolveBorder(this.leading, value.leading);
        if (rest)
            this.rest = resolver.resolveBorder(this.rest, value.rest);
    }

    public final void assignIfPresent(BorderValues value, boolean normal, boolean leading, boolean rest) {
        BorderEdge merged;
        if (normal) {
            merged = resolver.resolveBorder(this.normal, value.normal);
            if (merged != null)
                this.normal = merged;
        }
        if (leading) {
            merged = resolver.resolveBorder(this.leading, value.leading);
            if (merged != null)
                this.leading = merged;
        }
        if (rest) {
            merged = resolver.resolveBorder(this.rest, value.rest);
            if (merged != null)
                this.rest = merged;
        }
    }

    @Override
    public String toString() {
        return StringHelper.concat("{normal: ", normal, ", leading: ", leading, ", rest: ", rest, "}");
    }
}
