/*
 * Chains ResourceTransformations into one, feeding each one's output to the next in list order.
 * The disk cache key takes in every member's key in that same order. Equality and hash follow the
 * list, so two chains match only when they hold equal members in the same order.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MultiTransformation implements ResourceTransformation {
    public final List transformations;

    /**
     * An empty argument list logs an error and throws NullPointerException via throw null.
     * Arrays.asList gives a fixed-size list backed by the array.
     */
    public MultiTransformation(ResourceTransformation... resourceTransformationArr) {
        if (resourceTransformationArr.length != 0) {
            this.transformations = (List) Arrays.asList(resourceTransformationArr);
            return;
        }
        Logger2.error("MultiTransformation must contain at least one Transformation");
        throw null;
    }

    @Override // unnamed.ResourceTransformation
    public final Resource transform(Context context, Resource resource, int i, int i2) {
        Iterator it = this.transformations.iterator();
        Resource resource2 = resource;
        while (it.hasNext()) {
            // The two int arguments are passed unchanged to each step. For example, with A then B,
            // the result is B(A(input)), and A's output is recycled once B returns a different
            // object.
            Resource transform = ((ResourceTransformation) it.next()).transform(context, resource2, i, i2);
            // Intermediate results are recycled; the caller's input and the final result are kept
            if (resource2 != null && !resource2.equals(resource) && !resource2.equals(transform)) {
                resource2.recycle();
            }
            resource2 = transform;
        }
        return resource2;
    }

    @Override // unnamed.ResourceTransformation
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Keys are added in list order, so the same transformations in a different order produce a
        // different key.
        Iterator it = this.transformations.iterator();
        while (it.hasNext()) {
            ((ResourceTransformation) it.next()).updateDiskCacheKey(messageDigest);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MultiTransformation) {
            return this.transformations.equals(((MultiTransformation) obj).transformations);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.transformations.hashCode();
    }
}
