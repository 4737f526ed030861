/*
 * Value-style key made of a string, a byte array and an offset and length into it, with
 * field-by-field copy, equality and hashing so it can identify cached entries. Copies share the
 * same byte array object rather than duplicating it.
 */
package com.aspose.slides.internal.imaging;

import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.TypeHelper;

import java.util.Arrays;

public class CacheKey extends ValueType {
	public String key;
	public int length;
	public int offset;
	public byte[] bytes;

	public CacheKey copy() {
		CacheKey dest = new CacheKey();
		this.copyTo(dest);
		return dest;
	}

	public void copyTo(CacheKey dest) {
		dest.bytes = this.bytes;
		dest.offset = this.offset;
		dest.length = this.length;
		dest.key = this.key;
	}

	/**
	 * Equality compares all four fields, so two keys with the same bytes but different offset or
	 * length are unequal.
	 */
	private boolean isEqualTo(CacheKey obj) {
		return TypeHelper.objectEquals(obj.bytes, this.bytes) && obj.offset == this.offset
				&& obj.length == this.length
				&& TypeHelper.objectEquals(obj.key, this.key);
	}

	@Override
	public Object Clone() {
		return this.copy();
	}

	@Override
	public void CloneTo(Object target) {
		this.copyTo((CacheKey) target);
	}

	@Override
	public Object clone() {
		return this.copy();
	}

	@Override
	public boolean equals(Object obj) {
		if (TypeHelper.referenceEquals(null, obj)) {
			return false;
		}
		if (TypeHelper.referenceEquals(this, obj)) {
			return true;
		}
		if (!(obj instanceof CacheKey)) {
			return false;
		}

		return this.isEqualTo((CacheKey) obj);
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// The hash follows the 31-multiplier pattern over bytes, offset, length and key. A null
		// array or key contributes 0. Byte content is hashed with Arrays.hashCode.
		hash = (hash * 31) + (bytes != null ? Arrays.hashCode(bytes) : 0);
		hash = (hash * 31) + offset;
		hash = (hash * 31) + length;
		hash = (hash * 31) + (key != null ? key.hashCode() : 0);
		return hash;
	}
    private CacheKey result;
    public CacheKey getResult() { return this.result; }
}
