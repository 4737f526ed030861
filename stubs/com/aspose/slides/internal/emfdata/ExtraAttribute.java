package com.aspose.slides.internal.emfdata;

/** Stand-in for the metafile library's EMF+ image attributes object (EmfPlusImageAttributes: wrap mode, clamp colour, object clamp) (not in the tree): written from its callers under com/aspose. */
public class ExtraAttribute extends MetafileRecord {
    private int wrapMode;
    private ArgbColor clampColor;
    private int objectClamp;

    public int getWrapMode() { return wrapMode; }
    public void setWrapMode(int value) { wrapMode = value; }
    public ArgbColor getClampColor() { return clampColor; }
    public void setClampColor(ArgbColor value) { clampColor = value; }
    public void setObjectClamp(int value) { objectClamp = value; }

    /** Version, reserved, wrap mode, clamp colour, object clamp and reserved: six 32-bit fields. */
    @Override
    public int getSize() {
        return 24;
    }
}
