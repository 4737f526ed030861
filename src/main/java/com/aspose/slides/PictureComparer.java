/*
 * Equality comparer for pictures that treats two pictures as equal when their image, long link
 * path and image transform operations all match; a shared INSTANCE is exposed. The hash mixes the
 * same three values with a multiply-and-add scheme. The transform list is compared and hashed
 * element by element, in order.
 */
package com.aspose.slides;

import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

class PictureComparer extends EqualityComparerBase<ISlidesPicture, PictureComparer> {
    public static final PictureComparer INSTANCE = new PictureComparer();

    @Override
    public int hashPicture(ISlidesPicture picture) {
        int result = ((EqualityComparerBase.hashOf(picture.getImage()) - 324743029) * 486187739)
                + EqualityComparerBase.hashOf(picture.getLinkPathLong());

        result = (result * 486187739) + hashTransform(picture.getImageTransform());

        return result;
    }

    @Override
    public boolean picturesEqual(ISlidesPicture x, ISlidesPicture y) {
        return TypeHelper.objectEquals(x.getImage(), y.getImage())
            && StringHelper.stringEquals(x.getLinkPathLong(), y.getLinkPathLong())
            && transformsEqual(x.getImageTransform(), y.getImageTransform());
    }

    private int hashTransform(IImageTransformOperationCollection transform) {
        // A null collection hashes to 0, while an empty one gives 17, so the two hash differently.
        if (transform == null) {
            return 0;
        }

        int result = 17;
        for (int i = 0; i < transform.size(); i++) {
            result = (result * 486187739) + transform.get_Item(i).hashCode();
        }
        return result;
    }

    private boolean transformsEqual(IImageTransformOperationCollection x, IImageTransformOperationCollection y) {
        if (x == null && y == null) {
            return true;
        }

        // Exactly one side is null here, because the both-null case already returned true.
        if (x == null | y == null) {
            return false;
        }

        if (x.size() != y.size()) {
            return false;
        }

        for (int i = 0; i < x.size(); i++) {
            if (!ExceptionHandler.areEqual(x.get_Item(i), y.get_Item(i))) {
                return false;
            }
        }

        return true;
    }
}
