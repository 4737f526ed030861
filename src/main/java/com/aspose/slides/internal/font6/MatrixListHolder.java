/*
 * Owns a MatrixList that is created empty at construction, so getList returns a list unless
 * setList is passed null.
 */
package com.aspose.slides.internal.font6;

class MatrixListHolder {

    private MatrixList list;

    public final MatrixList getList() {
        return list;
    }

    public final void setList(MatrixList value) {
        list = value;
    }

    public MatrixListHolder() {
        setList(new MatrixList());
    }
}
