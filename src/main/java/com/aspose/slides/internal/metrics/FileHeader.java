/*
 * Stands outside the RecordBase family, extending ImageRecord directly, and stores a signature,
 * count, version, reserved word, flags and a RectangleS section. Two setters check their input and
 * throw ArgumentException before assigning, so a rejected value leaves the earlier one in place.
 */
package com.aspose.slides.internal.metrics;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.metafile5.ImageRecord;
import com.aspose.slides.internal.geometry.RectangleS;

public class FileHeader extends ImageRecord {
	private long signature;
	private int count;
	private short version;
	private int reserved;
	private short flags;
	private RectangleS section;
	
	public final short getFlags() {
		return flags;
	}

	public final RectangleS getSection() {
		return section;
	}

	public final void setCount(int value) {
		count = value;
	}

	public final void setReserved(int value) {
		// Any nonzero value is rejected, so only zero is ever stored here.
		if (value != 0) {
			throw new ArgumentException("MUST be 0x00000000");
		}
		reserved = value;
	}

	public final void setSignature(long value) {
		// Only the low 32 bits are compared, so a long such as 0xFFFFFFFF9AC6CDD7L also passes and
		// is stored unmasked.
		if ((value & 0xffffffffL) != 0x9AC6CDD7L) {
			throw new ArgumentException("This value MUST be 0x9AC6CDD7");
		}
		signature = value;
	}

	public final void setVersion(short value) {
		version = value;
	}

	public final void setSection(RectangleS value) {
		section = value;
	}

	public final void setFlags(short value) {
		flags = value;
	}
	
	public final int getCount() {
		return count;
	}
	
	public final short getVersion() {
		return version;
	}

	public final int getSize() {
		// Fixed at 22, that is 4 + 2 * 9, whatever the fields hold.
		return 4 + 2*9;
	}
}
