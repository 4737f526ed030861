package com.aspose.slides.internal.color2;

/** Stand-in for the ICC 'XYZ ' tag (white point, colorants; not in the tree), written from its callers: it reads the first XYZ value. */
public class ProfileTag extends ColorElement {
    private final Illuminant xyz = new Illuminant();

    public Illuminant getXyz() {
        return xyz;
    }

    @Override
    public void read(IccDataReader reader) {
        dLbls = (int) reader.readUInt32();
        cat = reader.readUInt32();
        float[] v = reader.readS15Fixed16Array(3);
        xyz.x = v[0];
        xyz.y = v[1];
        xyz.z = v[2];
    }
}
