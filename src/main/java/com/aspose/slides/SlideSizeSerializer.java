/*
 * Copies a slide size between the model and a SlideSizeElement in both directions. Each method
 * returns without doing anything when its source is null.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.SlideSizeElement;
import com.aspose.slides.ms.System.DoubleHelper;

/**
 * {@link SlideSizeElement} serializer.
 */
class SlideSizeSerializer {

    public static void saveSize(ISlideSize size, SlideSizeElement.SlideSizeElementFactory elementProvider) {
        if (size == null) {
            return;
        }

        SlideSizeElement sizeElement = elementProvider.create();

        sizeElement.setWidth(((SlideSize) size).getSizeInfo().getWidth());
        sizeElement.setHeight(((SlideSize) size).getSizeInfo().getHeight());

        // Type 16 is left unset on the element, while any other type is written along with the
        // width and height.
        if (size.getType() != 16) {
            sizeElement.setType(size.getType());
        }
    }

    public static void loadSize(ISlideSize slideSize, SlideSizeElement sizeElement) {
        if (sizeElement == null) {
            return;
        }

        // Width and height are applied first. If either one is NaN, or isCustom accepts the
        // element's type, the size is set again from the type alone, replacing those values.
        slideSize.setSize((float) sizeElement.getWidth(), (float) sizeElement.getHeight(), 0);

        if (DoubleHelper.isNaN(sizeElement.getWidth()) || DoubleHelper.isNaN(sizeElement.getHeight()) || ((SlideSize) slideSize).isCustom(sizeElement.getType())) {
            slideSize.setSize(sizeElement.getType(), 0);
        }
    }
}
