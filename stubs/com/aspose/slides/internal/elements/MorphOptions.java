package com.aspose.slides.internal.elements;

/** Stand-in for the morph transition options element (not in the tree), written from its callers: the morph type
 *  (by objects, words or characters) that MorphTransitionAdapter reads and writes. */
public class MorphOptions {
    private int option;

    public int getOption() {
        return option;
    }
    public void setOption(int value) {
        option = value;
    }
}
