package com.aspose.slides.internal.graphics2;

/** Stand-in for the logical font's pitch-and-family byte (not in the tree), written from its caller emf2.LogFont:
 * holds the byte (pitch in the low 2 bits, family in the high 4). */
public class PitchAndFamily {
    private byte value;

    public PitchAndFamily() {
    }

    public PitchAndFamily(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }

    public void setValue(byte value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PitchAndFamily && ((PitchAndFamily) obj).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
