package com.aspose.slides.internal.pdfname;

/** Stand-in for the PDF indirect reference ("12 0 R") and its cross-reference entry (not in the tree): written from its callers under com/aspose. */
public class KeyedOperand extends Operand
{
    private LongValue first;
    private LongValue second;
    private LongValue offset;
    private Operand value;

    /** An entry that holds value (the parser's bare "R" marker passes null). */
    public KeyedOperand(Operand value) { this.value = value; }

    /** A reference to object objNum, generation gen. */
    public KeyedOperand(long objNum, int gen)
    {
        this.first = LongValue.valueOf(objNum);
        this.second = LongValue.valueOf(gen);
    }

    /** The object number. */
    public LongValue getFirst() { return first; }

    /** The generation number. */
    public LongValue getSecond() { return second; }

    public void setGeneration(LongValue value) { second = value; }

    /** The object's byte offset (or, when negative, its object stream's number). */
    public void setOffset(LongValue value) { offset = value; }

    public Operand getValue() { return value; }

    public void setValue(Operand value) { this.value = value; }

    /** The referenced object, itself resolved; null while it is not defined. */
    @Override
    public Operand resolve() { return value == null ? null : value.resolve(); }
}
