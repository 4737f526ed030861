/*
 * Paragraph-format property set in which each optional value lives in a private field and its
 * presence in one bit of the inherited flag word. Nullable setters store the value only when
 * present and then set or clear the bit, while object setters store the reference and mark
 * presence by non-null. Getters return null or an empty Nullable whenever the bit is clear. The
 * numbered bit accessors forward to base-class helpers, merge adds a rule for bits 1 and 2, and
 * copies go through copyFrom.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.IGenericCloneable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Nullable;
import com.aspose.slides.internal.encoding.CharBuilder;

public class TextPF extends TextPropertiesBase implements IGenericCloneable {
	/**
	 * Each getter wraps the field only while its bit is set, so a value stored before the bit was
	 * cleared stays hidden.
	 */
	public final Nullable<Short> getBulletRelSize() {
		if (hasFlag(64)) {
			return new Nullable<>(bulletRelSize);

		}
		return new Nullable();
	}

	public final void setBulletRelSize(Nullable<Short> value) {
		if (value.hasValue()) {
			bulletRelSize = value.getValue().shortValue();

		}
		// Example: after setting 120 and then an empty Nullable, the field still holds 120 but bit
		// 64 is clear and the getter returns empty.
		setFlag(64, !!value.hasValue());
	}

	public final ColorIndexStruct getBulletColor() {
		if (hasFlag(32)) {
			return bulletColor;

		}
		return null;

	}

	/**
	 * The reference is stored even when null; presence follows the null test, so null both clears
	 * the bit and drops the object.
	 */
	public final void setBulletColor(ColorIndexStruct value) {
		bulletColor = value;
		setFlag(32, value != null);
	}

	public final void setBulletFont(Nullable<Short> value) {
		if (value.hasValue()) {
			bulletFont = value.getValue().shortValue();

		}
		setFlag(128, !!value.hasValue());
	}

	/**
	 * Pairs with setBulletFont under bit 128.
	 */
	public final Nullable<Short> getBulletFontValue() {
		if (hasFlag(128)) {
			return new Nullable<>(bulletFont);

		}
		return new Nullable();
	}

	public final void setBulletFontSize(Nullable<Short> value) {
		if (value.hasValue()) {
			bulletFontSize = value.getValue().shortValue();

		}
		setFlag(256, !!value.hasValue());
	}

	public final Nullable<Short> getBulletFontSize() {
		if (hasFlag(256)) {
			return new Nullable<>(bulletFontSize);

		}
		return new Nullable();
	}

	public final void setBulletType(Nullable<Short> value) {
		if (value.hasValue()) {
			bulletType = value.getValue().shortValue();

		}
		setFlag(1024, !!value.hasValue());
	}

	public final Nullable<Short> getBulletType() {
		if (hasFlag(1024)) {
			return new Nullable<>(bulletType);

		}
		return new Nullable();
	}

	public final void setBulletColorIndex(Nullable<Integer> value) {
		if (value.hasValue()) {
			bulletColorIndex = value.getValue().intValue();

		}
		setFlag(16, !!value.hasValue());
	}

	public final Nullable<Integer> getBulletColorIndex() {
		if (hasFlag(16)) {
			return new Nullable<>(bulletColorIndex);

		}
		return new Nullable();
	}

	/**
	 * Bullet color index, line spacing, left margin and hanging indent are stored as int; the
	 * other Nullable properties here are short.
	 */
	public final void setLineSpacing(Nullable<Integer> value) {
		if (value.hasValue()) {
			lineSpacing = value.getValue().intValue();

		}
		setFlag(65536, !!value.hasValue());
	}

	public final Nullable<Integer> getLineSpacing() {
		if (hasFlag(65536)) {
			return new Nullable<>(lineSpacing);

		}
		return new Nullable();
	}

	public final void setLeftMargin(Nullable<Integer> value) {
		if (value.hasValue()) {
			leftMargin = value.getValue().intValue();
		}
		setFlag(2048, !!value.hasValue());
	}

	public final Nullable<Integer> getLeftMargin() {
		if (hasFlag(2048)) {
			return new Nullable<>(leftMargin);
		}
		return new Nullable();
	}

	public final void setHangingIndent(Nullable<Integer> value) {
		if (value.hasValue()) {
			hangingIndent = value.getValue().intValue();

		}
		setFlag(2097152, !!value.hasValue());
	}

	public final Nullable<Integer> getHangingIndent() {
		if (hasFlag(2097152)) {
			return new Nullable<>(hangingIndent);
		}
		return new Nullable();
	}

	public final void setDefaultTabSize(Nullable<Short> value) {
		if (value.hasValue()) {
			defaultTabSize = value.getValue().shortValue();

		}
		setFlag(4096, !!value.hasValue());
	}

	public final Nullable<Short> getDefaultTabSize() {
		if (hasFlag(4096)) {
			return new Nullable<>(defaultTabSize);

		}
		return new Nullable();
	}

	public final void setTabStopCount(Nullable<Short> value) {
		if (value.hasValue()) {
			tabStopCount = value.getValue().shortValue();

		}
		setFlag(8192, !!value.hasValue());
	}

	public final Nullable<Short> getTabStopCount() {
		if (hasFlag(8192)) {
			return new Nullable<>(tabStopCount);

		}
		return new Nullable();
	}

	public final void setTextAlign(Nullable<Short> value) {
		if (value.hasValue()) {
			textAlign = value.getValue().shortValue();

		}
		setFlag(16384, !!value.hasValue());
	}

	public final Nullable<Short> getTextAlign() {
		if (hasFlag(16384)) {
			return new Nullable<>(textAlign);

		}
		return new Nullable();
	}

	/**
	 * Each numbered accessor passes its mask to the base helpers setBit, getBit, getBitValue and
	 * setBitField; mask 8 has only setBit and getBit.
	 */
	public final void setBit1(byte value) {
		setBit(1, value);
	}

	public final byte getBit1() {
		return getBit(1);
	}

	public final byte getBitValue1() {
		return getBitValue(1);
	}

	public final void setBit1Field(byte value) {
		setBitField(1, value);
	}

	public final void setBit2(byte value) {
		setBit(2, value);
	}

	public final byte getBit2() {
		return getBit(2);
	}

	public final byte getBitValue2() {
		return getBitValue(2);
	}

	public final void setBit2Field(byte value) {
		setBitField(2, value);
	}

	public final void setBit4(byte value) {
		setBit(4, value);
	}

	public final byte getBit4() {
		return getBit(4);
	}

	public final byte getBitValue4() {
		return getBitValue(4);
	}

	public final void setBit4Field(byte value) {
		setBitField(4, value);
	}

	public final void setBit8(byte value) {
		setBit(8, value);
	}

	public final byte getBit8() {
		return getBit(8);
	}

	public final Nullable<Short> getBulletStyle() {
		if (hasFlag(32768)) {
			return new Nullable<>(bulletStyle);

		}
		return new Nullable();
	}

	public final void setBulletStyle(Nullable<Short> value) {
		if (value.hasValue()) {
			bulletStyle = value.getValue().shortValue();
		}
		setFlag(32768, !!value.hasValue());
	}

	public final Bullet getBullet() {
		if (hasFlag(1048576)) {
			return bullet;

		}
		return null;

	}

	/**
	 * As with setBulletColor, null clears bit 1048576 and removes the stored object.
	 */
	public final void setBullet(Bullet value) {
		bullet = value;
		setFlag(1048576, value != null);
	}

	/**
	 * These four are written only through the deprecated setters; the constructor starts each at
	 * -1.
	 */
	private short spaceWithin;
	private short spaceBefore;
	private short spaceAfter;
	private short indent;

	/**
	 * After the base merge, a TextPF source adds one rule per bit: when both this and the source
	 * report 0 for bit 1, this one's bit 1 is set to -1, and likewise for bit 2. Example: 0 and 0
	 * gives -1, while 0 and 1 leaves this at 0. Any other source type gets only the base merge.
	 */
	@Override
	public void merge(TextPropertiesBase obj) {
		super.merge(obj);

		if (TypeUtil.isInstance(obj, TextPF.class)) {
			TextPF pf = (TextPF) obj;
			if ((getBit1() == 0) && (pf.getBit1() == 0)) {
				setBit1((byte) -1);
			}
			if ((getBit2() == 0) && (pf.getBit2() == 0)) {
				setBit2((byte) -1);
			}
		}
	}

	@Deprecated
	public final void setSpaceWithin(short value) {
		spaceWithin = value;
	}

	@Deprecated
	public final void setSpaceBefore(short value) {
		spaceBefore = value;
	}

	@Deprecated
	public final void setSpaceAfter(short value) {
		spaceAfter = value;
	}

	@Deprecated
	public final void setIndent(short value) {
		indent = value;
	}

	@Override
	public Object cloneT() {
		// Delegates to clonePF so the generic clone and the typed clone produce the same copy.
		return clonePF();
	}

	public TextPF() {
		// The four deprecated shorts start at -1 rather than 0.
		setSpaceWithin((short) -1);
		setSpaceBefore((short) -1);
		setSpaceAfter((short) -1);
		setIndent((short) -1);
	}

	/**
	 * Starts from a freshly constructed instance and copies this one's state into it through
	 * copyFrom.
	 */
	public final TextPF clonePF() {
		TextPF pf = new TextPF();
		pf.copyFrom(this);
		return pf;
	}

	@Override
	public String toString() {
		CharBuilder sb = new CharBuilder();
		// Prints a header line, then the base class's text.
		sb.appendLine("TextPFException");
		sb.appendString(super.toString());
		return sb.toString();
	}
}
