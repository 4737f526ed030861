package com.aspose.slides.internal.emfdata;

import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.SolidBrush;

/** Stand-in for the metafile library's EMF+ brush object (EmfPlusBrush: version, type, brush data) (not in the tree): written from its callers under com/aspose. */
public class BrushObject extends MetafileRecord {
    private int version;
    private int type;
    private BrushDataBase data;

    public int getVersion() { return version; }
    public void setVersion(int value) { version = value; }
    public int getType() { return type; }
    public void setType(int value) { type = value; }
    public BrushDataBase getData() { return data; }
    public void setData(BrushDataBase value) { data = value; }

    /** A solid brush for solid colour data; the other brush kinds are drawn by the renderer, which is not available here. */
    public Blend toNativeBrush() {
        if (data instanceof SolidColorData) {
            return new SolidBrush(((SolidColorData) data).getColor().toColor());
        }
        throw new UnsupportedOperationException("EMF+ brushes of type " + type + " are not available here");
    }

    @Override
    public int getSize() {
        return 8 + (data != null ? data.getSize() : 0);
    }
}
