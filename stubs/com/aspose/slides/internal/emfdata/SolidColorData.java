package com.aspose.slides.internal.emfdata;

/** Stand-in for the metafile library's EMF+ solid brush data (EmfPlusSolidBrushData: one ARGB colour) (not in the tree): written from its callers under com/aspose. */
public class SolidColorData extends BrushDataBase {
    private ArgbColor color;

    public ArgbColor getColor() { return color; }
    public void setColor(ArgbColor value) { color = value; }

    @Override
    public int getSize() {
        return 4;
    }

    @Override
    public String toString() {
        return "Color: " + color;
    }
}
