package com.aspose.slides.internal.brushes;

/** Stand-in for the EMF+ hatch brush data (not in the tree), written from its callers (BrushData2.createBrush): hatch style, fore and back colour. */
public class HatchRecord extends Brush {
    private long style;
    private ArgbColor foreColor;
    private ArgbColor backColor;
    public long getStyle() { return style; }
    public void setStyle(long value) { style = value; }
    public ArgbColor getForeColor() { return foreColor; }
    public ArgbColor getBackColor() { return backColor; }
    public void setBackColor(ArgbColor value) { backColor = value; }
}
