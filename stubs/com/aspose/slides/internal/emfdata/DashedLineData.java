package com.aspose.slides.internal.emfdata;

/** Stand-in for the metafile library's EMF+ dashed line data (EmfPlusDashedLineData: count and float dash lengths) (not in the tree): written from its callers under com/aspose. */
public class DashedLineData extends MetafileRecord {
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
