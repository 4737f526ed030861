/*
 * Shape atom variant that only changes the header record type to 4056.
 */
package com.aspose.slides.internal.records;

public class TextBoxAtom extends ShapeAtom {
    public TextBoxAtom(EscherContainer parent) {
        super(parent);
        getHeader().setRecordType(4056);
    }
}
