package com.aspose.slides.internal.emfdata;

/** Stand-in for the metafile library's EMF+ compound line data (EmfPlusCompoundLineData: count and float values) (not in the tree): written from its callers under com/aspose. */
public class CompoundLineData extends MetafileRecord {
    private float[] values = new float[0];

    public float[] getValues() { return values; }
    public void setValues(float[] value) { values = value; }

    public float[] toFloatArray() {
        return values.clone();
    }

    @Override
    public int getSize() {
        return 4 + 4 * values.length;
    }
}
