/*
 * Holds a text string paired with an array of floats; the constructor stores both arguments as
 * given.
 */
package com.aspose.slides.internal.svg;

import com.aspose.slides.ms.System.StringHelper;

public class NamedFloats {
    public String text;
    public float[] values;

    public NamedFloats(String text, float[] values) {
        this.text = StringHelper.EMPTY;
        this.text = text;
        this.values = values;
    }
}
