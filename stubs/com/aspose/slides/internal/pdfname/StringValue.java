package com.aspose.slides.internal.pdfname;

/** Stand-in for the PDF string object (not in the tree): written from its callers under com/aspose. */
public class StringValue extends Operand
{
    private final String value;

    public StringValue(String value) { this.value = value; }

    public String getValue() { return value; }

    public String toString() { return "(" + value + ")"; }
}
