/*
 * Copies the zoom scale and the variable-scale flag between view properties and an image atom, in
 * both directions.
 */
package com.aspose.slides;

import com.aspose.slides.internal.records.ImageAtom;

class ViewScaleSync {
    // The scale is stored as a ratio over 100 with a numerator of at least 10.
    static void applyProperties(ICommonSlideViewProperties properties, ImageAtom atom) {
        atom.getScale().getX().setNumerator(properties.getScale());
        atom.getScale().getY().setNumerator(properties.getScale());
        // Example: a properties scale of 5 is stored as 10/100 and read back as 10, while 75 stays
        // 75/100.
        int numerator = atom.getScale().getX().getNumerator();
        if (numerator < 10) {
            atom.getScale().getX().setNumerator(10);
        }

        numerator = atom.getScale().getY().getNumerator();
        if (numerator < 10) {
            atom.getScale().getY().setNumerator(10);
        }

        atom.getScale().getX().setDenominator(100);
        atom.getScale().getY().setDenominator(100);
        atom.setVariableScale(properties.getVariableScale());
    }

    static void readProperties(ImageAtom imageAtom, ICommonSlideViewProperties properties) {
        // A null atom leaves properties unchanged. Only the X numerator is read back, and the
        // denominator is ignored.
        if (imageAtom == null) {
            return;
        }

        properties.setVariableScale(imageAtom.getVariableScale());
        int scale = imageAtom.getScale().getX().getNumerator();
        properties.setScale(scale);
    }
}
