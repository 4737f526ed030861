/*
 * Typed list of Matrix2 values kept in the CollectionBase inner list; get_Item is overridden so
 * indexed access through the base class returns the same element as getMatrix.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.CollectionBase;

class MatrixList extends CollectionBase {

    public final Matrix2 getMatrix(int index) {
        return (Matrix2) getInnerList().get_Item(index);
    }

    public final void addMatrix(Matrix2 matrix) {
        getInnerList().addItem(matrix);
    }

    @Override
    public Object get_Item(int index) {
        return getMatrix(index);
    }
}
