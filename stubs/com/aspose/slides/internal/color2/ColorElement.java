package com.aspose.slides.internal.color2;

/**
 * Stand-in for the base of the ICC profile reader's tag types (not in the tree), written from its callers: dLbls is
 * the tag type signature and cat the reserved word that follow it. create picks the class for a signature; a
 * type that nothing here reads keeps only its signature.
 */
public class ColorElement {
    protected int dLbls;
    protected long cat;

    public static ColorElement create(int signature) {
        switch (signature) {
            case 1668641398: // 'curv'
                return new SampledToneCurve();
            case 1482250784: // 'XYZ '
                return new ProfileTag();
            case 1835430961: // 'mft1'
                return new Lut16Tag();
            case 1835430962: // 'mft2'
                return new ProfileLutTransform();
            case 1833058592: // 'mBA '
                return new LutAToBTag();
            default:
                return new ColorElement();
        }
    }

    /** Reads the type signature and the reserved word. */
    public void read(IccDataReader reader) {
        dLbls = (int) reader.readUInt32();
        cat = reader.readUInt32();
    }

    protected void checkSignature() {
    }
}
