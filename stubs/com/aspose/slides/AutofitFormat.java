package com.aspose.slides;

/** Stand-in for the library's autofit format of a text frame format (not in the tree): written from its one caller,
 *  AutoShape.scale, which sets the autofit scale when the shape is scaled. */
public class AutofitFormat {
    private float scale;
    public void setScale(float value) {
        this.scale = value;
    }
}
