/*
 * Describes one code as a triple: size is the bit length and rate the code value that
 * BitWriter.writeBits emits, plus an offset. Presets come from the two fixed factories or from
 * flat int arrays read three entries per code.
 */
package com.aspose.slides.internal.compression2;

public class CodePreset {
	/**
	 * Seven triples of size, rate and offset; fromPreset indexes them from the middle triple.
	 */
	private static final int[] PRESETS = { 7, 3, 0, 6, 3, 0, 3, 3, 0, 1, 1, 0, 3, 2, 0, 6, 2, 0, 7, 2, 0 };

	private int rate;
	private int size;
	private int offset;

	public static CodePreset createSmall() {
		CodePreset preset0 = new CodePreset();

		// BitWriter writes size 3 with rate 1 as the bits 001.
		preset0.setSize(3);
		preset0.setRate(1);
		preset0.setOffset(0);
		return preset0;
	}

	public static CodePreset createLarge() {
		CodePreset preset0 = new CodePreset();

		preset0.setSize(4);
		preset0.setRate(1);
		preset0.setOffset(0);
		return preset0;
	}

	public int getSize() {
		return size;
	}

	public int getRate() {
		return rate;
	}

	public static CodePreset fromTriples(int[] triples, int index) {
		// index counts triples, not array slots: index 2 reads entries 6, 7 and 8.
		int offset = index * 3;

		CodePreset preset0 = new CodePreset();

		preset0.setSize(triples[offset]);
		preset0.setRate(triples[offset + 1]);
		preset0.setOffset(triples[offset + 2]);
		return preset0;
	}

	public static CodePreset fromPreset(int p) {
		// The shift by 3 lets p from -3 to 3 select the seven triples; p 0 reads entries 9 to 11
		// (size 1, rate 1), and p -1 gives size 3, rate 3.
		return fromTriples(PRESETS, 3 + p);
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setRate(int rate) {
		this.rate = rate;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public int getOffset() {
		return offset;
	}

    private boolean runLength;
    public boolean getRunLength() { return this.runLength; }
    public static Object createPass() { throw new UnsupportedOperationException("CodePreset.createPass is not available here"); }
    public static Object createVertical(int delta) { throw new UnsupportedOperationException("CodePreset.createVertical is not available here"); }
}
