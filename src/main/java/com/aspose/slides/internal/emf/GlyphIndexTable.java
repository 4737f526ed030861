/*
 * Holds a code, a flag word and an array of integer indices, and builds from the indices a lazily
 * created array of ColorRef values, one per index. Equality and hashing cover the code, the flags
 * and the index contents but never the derived array. That array is rebuilt only after a different
 * index array is assigned.
 */
package com.aspose.slides.internal.emf;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.ms.System.IntFormatter;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;
import java.util.Arrays;

public class GlyphIndexTable extends FontRecord {
	public final int getCode() {
		return code;
	}

	public final int getFlags() {
		return flags;
	}

	public final void setCode(int value) {
		// Only values whose low word is 0x0300 are accepted.
		if ((0xFFFF & value) != 0x0300) {
			throw new ArgumentOutOfRangeException("value");
		}

		code = value;
	}

	public final void setFlags(int value) {
		flags = value;
	}

	public final void setIndices(int[] value) {
		// Only a new array reference drops the cached entries; changing elements of the current
		// array in place keeps the previously built entries.
		if (indices != value) {
			entries = null;
		}

		indices = value;
	}

	protected final boolean matches(GlyphIndexTable other) {
		return code == other.code && flags == other.flags && Arrays.equals(indices, other.indices);
	}

	private int code;
	private int flags;
	private ColorRef[] entries;
	private int[] indices;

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

		return matches((GlyphIndexTable) obj);
	}

	public final int[] getIndices() {
		return indices;
	}

	public int hashCode() {
		int hashCode = IntFormatter.hash(code);
		hashCode = (hashCode * 397) ^ IntFormatter.hash(flags);
		// Arrays.hashCode gives 0 for null indices, so an unset table still hashes without error.
		hashCode = (hashCode * 397) ^ Arrays.hashCode(indices);
		return hashCode;
	}

	private void buildEntries() {
		entries = new ColorRef[indices.length];
		for (int i = 0; i < entries.length; i++) {
			entries[i] = new ColorRef(indices[i]);
		}
	}

	public final ColorRef[] getEntries() {
		// Indices must be set before the first call; each entry is built from the index at the
		// same position.
		if (entries == null) {
			buildEntries();
		}

		return entries;
	}
}
