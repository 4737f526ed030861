/*
 * Carries one decoded code as length, bits and value plus a LabeledFlag, built either as a fixed
 * default or from a flat table of triples; toString names the length through the FaxCode enum and
 * appends the value.
 */
package com.aspose.slides.internal.compression2;

import com.aspose.slides.internal.imaging.LabeledFlag;
import com.aspose.slides.internal.tiff.constants.FaxCode;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;

public class CodeSymbol {
	private final LabeledFlag state = new LabeledFlag();
	private byte length;
	private byte bits;
	private int value;

	public static CodeSymbol createDefault() {
		LabeledFlag state_ = new LabeledFlag();
		state_.enabled = true;
		state_.label = null;
		// The default has length 12, zero bits and value 0, with its flag enabled and unlabelled.
		return new CodeSymbol((byte) 12, (byte) 0, 0, state_.copy());
	}

	public static CodeSymbol fromTable(int[] table, int index) {
		index *= 3;
		// Length and bits are narrowed to byte, so table entries outside -128 to 127 wrap; for
		// example, 200 becomes -56.
		byte length = (byte) table[index];
		byte bits = (byte) table[index + 1];
		int value = table[index + 2];
		LabeledFlag state_ = new LabeledFlag();
		state_.enabled = true;
		return new CodeSymbol(length, bits, value, state_.copy());
	}

	private CodeSymbol(byte length, byte bits, int value, LabeledFlag state_) {
		this.length = length;
		this.bits = bits;
		this.value = value;
		// The state field is never replaced; the argument's copyTo is called with it as the
		// target.
		state_.copyTo(this.state);
	}

	public byte getBits() {
		return bits;
	}

	public byte getLength() {
		return length;
	}

	public int getValue() {
		return value;
	}

	@Override
	public String toString() {
		return StringHelper.concat(EnumHelper.getName(FaxCode.class, length), value);
	}
}
