package com.aspose.slides.internal.pdfname;

/** Stand-in for the PDF indirect reference ("12 0 R") held in a cross-reference table (not in the tree): written from its callers under com/aspose. */
public class KeyedOperand extends Operand
{
    private final LongPair key;
    private Operand value;

    public KeyedOperand(LongPair key) { this.key = key; }

    /** The object number. */
    public LongValue getFirst() { return LongValue.valueOf(key.getFirst()); }

    /** The generation number. */
    public LongValue getSecond() { return LongValue.valueOf(key.getSecond()); }

    public Operand getValue() { return value; }

    public void setValue(Operand value) { this.value = value; }

    /** The referenced object, itself resolved; null while it is not defined. */
    @Override
    public Operand resolve() { return value == null ? null : value.resolve(); }
}
