package com.aspose.slides.internal.imaging;

/** Stand-in for the library's strip-decoding context as the CCITT decoder names it (not in the tree): the same context, plus the row where decoding resumes. */
public class StripState extends DecodeContext
{
    private int rowIndex;

    public StripState() { }

    public StripState(int mode, int fillValue) { super(mode, fillValue); }

    public int getRowIndex() { return rowIndex; }

    public void setRowIndex(int value) { rowIndex = value; }
}
