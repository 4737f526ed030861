/*
 * Holds an item moniker as two length-prefixed parts, a name and a suffix. Each part is a
 * null-terminated ANSI string, optionally followed by a UTF-16 copy that fills the rest of the
 * declared length. read infers a UTF-16 part when the length exceeds the ANSI string plus its
 * terminator, and write recomputes each length from the strings. The fields are set only by read,
 * and the size getters and getDataSize call length() on ansiName and ansiSuffix, so they rely on a
 * prior read.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.imageutil.ExceptionHandler;

public final class ItemMoniker extends Moniker {
    private long ansiSize;
    private String unicodeName;
	private String ansiName;
    private long unicodeSize;
    private String ansiSuffix;
    private String unicodeSuffix;

	@Override
	public com.aspose.slides.ms.System.Guid getClsid() {
		return MonikerFactory.ITEM_MONIKER;
	}

	@Override
	public void read(com.aspose.slides.internal.fileio.BinaryReader reader) {
		this.ansiSize = reader.readUInt32();

        String temp = this.ansiName = ExceptionHandler.readNullTerminated(reader);
		// With ansiSize 10 and name "abc", 10 > 4, so 10 - 3 - 1 = 6 bytes are read and decoded as
		// 3 UTF-16 characters.
		if ((this.ansiSize & 0xFFFFFFFFL) > temp.length() + 1) {
			byte[] bytes = reader.readBytes((int) (((this.ansiSize & 0xFFFFFFFFL) - this.ansiName.length() - 1) & 0xFFFFFFFFL));
			this.unicodeName = Encoding.getUnicode().decode(bytes);
		}

		// The second length field covers the suffix and uses the same layout as the name.
		this.unicodeSize = reader.readUInt32();

		temp = this.ansiSuffix = ExceptionHandler.readNullTerminated(reader);
		if ((this.unicodeSize & 0xFFFFFFFFL) > temp.length() + 1) {
			byte[] bytes = reader.readBytes((int) (((this.unicodeSize & 0xFFFFFFFFL) - this.ansiSuffix.length() - 1) & 0xFFFFFFFFL));
			this.unicodeSuffix = Encoding.getUnicode().decode(bytes);
		}
	}

	@Override
	public void write(com.aspose.slides.internal.fileio.BinaryWriter writer) {
		// The length is the ANSI characters plus the terminator plus two bytes per UTF-16
		// character, the inverse of the subtraction in read.
		writer.writeUInt32(getAnsiNameSize() + (com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(getUnicodeName()) ? 0 : getUnicodeName().length() * 2));

		// An empty ANSI string has size 1, so only the terminator byte below is written.
		if ((getAnsiNameSize() & 0xffffffffL) > 1) {
			writer.writeBytes(com.aspose.slides.internal.encoding.Encoding.getEncoding(1252).encode(getAnsiName()));
		}

		writer.writeByte((byte) 0);
		if (!com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(getUnicodeName())) {
			writer.writeBytes(com.aspose.slides.internal.encoding.Encoding.getUnicode().encode(getUnicodeName()));
		}

		writer.writeUInt32(getAnsiSuffixSize() + (com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(getUnicodeSuffix()) ? 0 : getUnicodeSuffix().length() * 2));

		if ((getAnsiSuffixSize() & 0xffffffffL) > 1) {
			writer.writeBytes(com.aspose.slides.internal.encoding.Encoding.getEncoding(1252).encode(getAnsiSuffix()));
		}

		writer.writeByte((byte) 0);
		if (!com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(getUnicodeSuffix())) {
			writer.writeBytes(com.aspose.slides.internal.encoding.Encoding.getUnicode().encode(getUnicodeSuffix()));
		}
	}

	public final String getAnsiSuffix() {
		return this.ansiSuffix;
	}

	public final String getUnicodeSuffix() {
		return this.unicodeSuffix;
	}

	public final long getAnsiSuffixSize() {
		return ((getAnsiSuffix().length() & 0xFFFFFFFFL) + 1) & 0xFFFFFFFFL;
	}

	@Override
	public long getDataSize() {
		// Each part costs 4 for its length, the ANSI characters, 1 for the terminator and 2 per
		// UTF-16 character; name "a" and suffix "!" with no UTF-16 parts give 6 + 6 = 12.
		return (((((((((this.ansiName.length() + 4) + 1) + (this.unicodeName == null ? 0 : this.unicodeName.length() * 2))
				+ 4) + this.ansiSuffix.length()) + 1) + (this.unicodeSuffix != null ? this.unicodeSuffix.length() * 2 : 0))
				& 0xffffffffL));
	}

	public final long getAnsiNameSize() {
		return ((getAnsiName().length() & 0xFFFFFFFFL) + 1) & 0xFFFFFFFFL;
	}

	@Override
	public String getName() {
		return com.aspose.slides.ms.System.StringHelper.format("{0}{1}", new Object[] { getAnsiName(), getAnsiSuffix() });
	}

	public final String getUnicodeName() {
		return this.unicodeName;
	}

	public final String getAnsiName() {
		return this.ansiName;
	}

}
