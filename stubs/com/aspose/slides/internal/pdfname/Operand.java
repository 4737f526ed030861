package com.aspose.slides.internal.pdfname;

/** Stand-in for the PDF object base that the pdfname values extend (not in the tree): written from its callers under com/aspose. */
public abstract class Operand
{
    private static final Operand NULL_VALUE = new Operand() { public String toString() { return "null"; } };

    /** The shared PDF null object. */
    public static Operand nullValue() { return NULL_VALUE; }

    /** A direct object is its own value; a reference gives the object it names. */
    public Operand resolve() { return this; }
}
