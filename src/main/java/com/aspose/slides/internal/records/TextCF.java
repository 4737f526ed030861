/*
 * Character-format property set whose tab stops, boolean and short value are each guarded by a
 * presence bit in the inherited flag word; getters return null, -1 or an empty Nullable while the
 * bit is clear.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.ms.System.Nullable;
import com.aspose.slides.internal.encoding.CharBuilder;

public class TextCF extends TextPropertiesBase {
	public final TabStops getTabStops() {
		if (hasFlag(16777216)) {
			return tabStops;

		}
		return null;

	}

	public final void setTabStops(TabStops value) {
		tabStops = value;
		setFlag(16777216, value != null);
	}

	public final byte getBoolFlag() {
		if (hasFlag(33554432)) {
			return boolFlag ? (byte) 1 : (byte) 0;

		}
		return -1;
	}

	public final void setBoolFlag(byte value) {
		// Any value but 1 stores false, and only -1 clears presence, so 0 and 2 both read back as
		// 0.
		boolFlag = value == 1;
		setFlag(33554432, value != -1);
	}

	public final Nullable<Short> getFlagsValue() {
		if (hasFlag(8388608)) {
			return new Nullable<>(flagsValue);

		}
		return new Nullable();
	}

	public final void setFlagsValue(Nullable<Short> value) {
		// An empty value leaves the old field untouched; the cleared bit hides it.
		if (value.hasValue()) {
			flagsValue = value.getValue().shortValue();

		}
		setFlag(8388608, !!value.hasValue());
	}

	@Override
	public String toString() {
		CharBuilder sb = new CharBuilder();
		sb.appendLine("TextPFException9");
		sb.appendString(super.toString());
		return sb.toString();
	}
}
