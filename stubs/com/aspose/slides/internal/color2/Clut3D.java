package com.aspose.slides.internal.color2;

/**
 * Stand-in for the ICC profile reader's colour lookup table with three inputs (not in the tree), written from its
 * callers; ClutInterpolator4 is the four-input form. spPr is the number of grid points per input, tx the number of
 * outputs, dPts the grid values (normalised 0..1, the first input varying slowest) and dLbls the offsets of the
 * cell corners (initTable). interpolate maps the inputs in place, trilinearly.
 */
public class Clut3D {
    protected byte inputs;
    protected byte spPr;
    protected byte tx;
    protected float[] dPts;
    protected int[] dLbls;

    public Clut3D() {
    }

    public Clut3D(byte inputChannels, byte outputChannels, byte gridPoints, byte unused) {
        inputs = inputChannels;
        tx = outputChannels;
        spPr = gridPoints;
    }

    public static Clut3D create(byte inputChannels, byte outputChannels, byte gridPoints, byte unused) {
        return ClutFactory.createClut(inputChannels, outputChannels, gridPoints, unused);
    }

    /** Keeps a cell index inside the grid: the last node counts as the far end of the cell before it. */
    public static void clampIndex(byte maxIndex, int[] index, float[] fraction) {
        if (index[0] < 0) {
            index[0] = 0;
            fraction[0] = 0f;
        } else if (index[0] >= maxIndex) {
            index[0] = Math.max(0, maxIndex - 1);
            fraction[0] = maxIndex > 0 ? 1f : 0f;
        }
    }

    public void initTable() {
        int n = spPr & 0xFF;
        int o = tx & 0xFF;
        dLbls = new int[8];
        dLbls[1] = o * n * n;
        dLbls[2] = o * n;
        dLbls[3] = dLbls[2] + dLbls[1];
        dLbls[4] = o;
        dLbls[5] = dLbls[4] + dLbls[1];
        dLbls[6] = dLbls[4] + dLbls[2];
        dLbls[7] = dLbls[4] + dLbls[3];
    }

    public void prepare() {
        if (dLbls == null) {
            initTable();
        }
    }

    public void apply(float[] values) {
        prepare();
        interpolate(values);
    }

    public void interpolate(float[] values) {
        int max = (spPr & 0xFF) - 1;
        float px = values[0] * max;
        float py = values[1] * max;
        float pz = values[2] * max;
        int[] x = { (int) px };
        int[] y = { (int) py };
        int[] z = { (int) pz };
        float[] rx = { px - x[0] };
        float[] ry = { py - y[0] };
        float[] rz = { pz - z[0] };
        clampIndex((byte) max, x, rx);
        clampIndex((byte) max, y, ry);
        clampIndex((byte) max, z, rz);
        int index = z[0] * dLbls[4] + y[0] * dLbls[2] + x[0] * dLbls[1];
        float[] c = new float[8];
        for (int i = 0; i < 8; i++) {
            c[i] = ((i & 1) != 0 ? rx[0] : 1 - rx[0]) * ((i & 2) != 0 ? ry[0] : 1 - ry[0]) * ((i & 4) != 0 ? rz[0] : 1 - rz[0]);
        }
        for (int d = 0; d < (tx & 0xFF); d++) {
            float accum = 0f;
            for (int i = 0; i < 8; i++) {
                accum += c[i] * dPts[index + dLbls[i] + d];
            }
            values[d] = ColorUtil.round(accum);
        }
    }

    private int nodeCount() {
        int count = tx & 0xFF;
        for (int i = 0; i < (inputs & 0xFF); i++) {
            count *= spPr & 0xFF;
        }
        return count;
    }

    /** The CLUT of an 'mAB '/'mBA ' tag: 16 grid-point bytes (the first one is used), precision, 3 padding bytes, the values. */
    public void read(IccDataReader reader) {
        byte[] grid = reader.readBytes(16);
        spPr = grid[0];
        int precision = reader.readByte() & 0xFF;
        reader.readBytes(3);
        dPts = precision == 1 ? reader.readUInt8Array(nodeCount()) : reader.readUInt16Array(nodeCount());
        initTable();
    }

    /** The CLUT of an 'mft2' tag: 16-bit values for every node. */
    public void readData(IccDataReader reader) {
        dPts = reader.readUInt16Array(nodeCount());
        initTable();
    }
}
