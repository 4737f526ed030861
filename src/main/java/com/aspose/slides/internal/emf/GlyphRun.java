/*
 * Describes one run of text: a reference point, a bounding rectangle, a character count, offsets,
 * option bits, raw character bytes with their encoding, and a buffer of per-character spacing
 * values. The bytes are decoded to a string on demand and cached until the bytes or the encoding
 * change. Equality compares the decoded text rather than the raw bytes, while the hash uses the
 * raw bytes.
 */
package com.aspose.slides.internal.emf;

import com.aspose.slides.internal.emftypes.TextOptions;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.geometry.IntPair;
import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class GlyphRun extends FontRecord {
	public final IntPair getReference() {
		return reference;
	}

	public final long getStringOffset() {
		return stringOffset;
	}

	public final long getCharCount() {
		return charCount;
	}

	public final long getOptions() {
		return options;
	}

	public final void setEncodingId(int value) {
		// The encoding is not fetched again when the code page is already current, so a call with
		// the same code page keeps the cached text.
		if (value != encoding.getCodePage()) {
			encoding = Encoding.getEncoding(value);
			textCached = false;
		}
	}

	public final void setOptions(long value) {
		options = value;
	}

	public final void setStringOffset(long value) {
		stringOffset = value;
	}

	public final void setOffDx(long value) {
		offDx = value;
	}

	public final void setCharCount(long value) {
		charCount = value;
	}

	public final void setReference(IntPair value) {
		reference = value;
	}

	public final void setRectangle(Rectangle value) {
		rectangle = value;
	}

	public final void setChars(byte[] value) {
		// The cache is cleared on every call, including when the same array is passed, so edits
		// made to that array before it is set again are picked up.
		textCached = false;
		chars = value;
	}

	public final void setDxBuffer(long[] value) {
		dxBuffer = value;
	}

	/**
	 * Text is compared through getText, so either run may decode its bytes here as a side effect;
	 * the spacing buffers are compared through MetricsHelper.longsEqual.
	 */
	protected final boolean matches(GlyphRun other) {
		return TypeHelper.areEqual(reference, other.reference) && charCount == other.charCount
				&& stringOffset == other.stringOffset && options == other.options
				&& TypeHelper.areEqual(rectangle, other.rectangle) && offDx == other.offDx && StringHelper
				.stringEquals(getText(), other.getText()) &&
				com.aspose.slides.internal.metafile5.MetricsHelper
						.longsEqual(dxBuffer, other.dxBuffer);
	}

	public final long getOffDx() {
		return offDx;
	}

	public final byte[] getChars() {
		return chars;
	}

	public final String getText() {
		// Decoded lazily; the cache is reset when the chars or the encoding change.
		if (!textCached) {
			text = encoding.decode(chars);
			textCached = true;
		}

		return text;
	}

	private boolean textCached = false;
	private IntPair reference;
	private long charCount;
	private long stringOffset;
	private long options;
	private Rectangle rectangle;
	private byte[] chars;
	private long offDx;
	private String text;
	private long[] dxBuffer;
	/**
	 * Starts with code page 0 from Encoding.getEncoding, and setEncodingId compares new values
	 * against this instance's current code page.
	 */
	private Encoding encoding = Encoding.getEncoding(0);

	public final int getEncodingId() {
		return encoding.getCodePage();
	}

	public boolean equals(Object obj) {
		if (TypeHelper.referenceEquals(null, obj)) {
			return false;
		}

		if (TypeHelper.referenceEquals(this, obj)) {
			return true;
		}

		if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
			return false;
		}

		return matches((GlyphRun) obj);
	}

	public final long[] getDxBuffer() {
		return dxBuffer;
	}

	public int hashCode() {
		int hashCode = reference != null ? reference.hashCode() : 0;
		// The cast keeps only the low 32 bits, so a charCount of 0x100000005 contributes the same
		// 5 as a charCount of 5.
		hashCode = (hashCode * 397) ^ (int) charCount;
		hashCode = (hashCode * 397) ^ (int) stringOffset;
		hashCode = (hashCode * 397) ^ (int) options;
		hashCode = (hashCode * 397) ^ (rectangle != null ? rectangle.hashCode() : 0);
		hashCode = (hashCode * 397) ^ (int) offDx;
		// Both arrays are hashed through SystemArray.wrapVector, and a null array contributes 0.
		hashCode = (hashCode * 397) ^ (chars != null ? SystemArray.wrapVector(chars).hashCode() : 0);
		hashCode = (hashCode * 397) ^ (dxBuffer != null ? SystemArray.wrapVector(dxBuffer).hashCode() : 0);
		return hashCode;
	}

	public String toString() {
		// The option bits are formatted through EnumHelper against TextOptions, and the text slot
		// triggers decoding through getText.
		return StringHelper
				.format("[Reference: {0}, Chars: {1}, OffString: {2}, Options: {3}, Rectangle: {4}, OffDx: {5}, StringBuffer: {6}, DxBuffer: {7}]"
						, (Object) getReference(), (Object) getCharCount(), (Object) getStringOffset(),
						(Object) EnumHelper.toString(TextOptions.class, getOptions()), (Object) getRectangle(), (Object) getOffDx(),
						(Object) getText(), (Object) getDxBuffer()
				);
	}

	public final Rectangle getRectangle() {
		return rectangle;
	}
}
