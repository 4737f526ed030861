package com.aspose.slides.internal.color2;

/**
 * Stand-in for the ICC 'curv' tone curve (not in the tree), written from its callers: no entries is the identity,
 * one entry a gamma (u8Fixed8), more entries a table sampled evenly over 0..1 and read by linear interpolation.
 */
class SampledToneCurve extends ToneCurve {
    private float gamma = 1f;

    @Override
    public void read(IccDataReader reader) {
        super.read(reader);
        int count = (int) reader.readUInt32();
        if (count == 1) {
            gamma = reader.readUInt16() / 256f;
            table = null;
        } else {
            table = count == 0 ? null : reader.readUInt16Array(count);
        }
    }

    @Override
    public float evaluate(float value) {
        if (table == null || table.length == 0) {
            return gamma == 1f ? value : (float) Math.pow(Math.max(0f, value), gamma);
        }
        if (table.length == 1) {
            return table[0];
        }
        float pos = Math.max(0f, Math.min(1f, value)) * (table.length - 1);
        int i = (int) pos;
        if (i >= table.length - 1) {
            return table[table.length - 1];
        }
        float f = pos - i;
        return table[i] + (table[i + 1] - table[i]) * f;
    }

    @Override
    public boolean isIdentity() {
        return (table == null || table.length == 0) && gamma == 1f;
    }
}
