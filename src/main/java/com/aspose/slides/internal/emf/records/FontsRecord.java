/*
 * Pairs the ihFonts value with a LogFont kept as elw. Equality, hashing and a text form are built
 * over the record info plus these two.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.emf2.LogFont;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.TypeHelper;

public class FontsRecord extends StructRecord {
	private long ihFonts;
	private LogFont elw;

	public final long getIhFonts() {
		return ihFonts;
	}

	public final void setIhFonts(long value) {
		ihFonts = value;
	}

	public final void setElw(LogFont value) {
		elw = value;
	}

	/**
	 * ihFonts is compared with ==, and elw through TypeHelper.equals.
	 */
	protected final boolean matches(FontsRecord other) {
		return super.equalsInfo(other) && ihFonts == other.ihFonts && TypeHelper.equals(elw, other.elw);
	}

	public FontsRecord(RecordInfo info) {
		super(info);
	}

	public boolean equals(Object obj) {
		if (TypeHelper.referenceEquals(null, obj))
			return false;
		if (TypeHelper.referenceEquals(this, obj))
			return true;
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
			return false;
		return matches((FontsRecord) obj);
	}

	public int hashCode() {
		// ihFonts is mixed in 64 bits and truncated to int, so for example 0x100000002 and 2
		// contribute the same. A null elw adds 0.
		int hashCode = super.hashCode() * 397;
		hashCode = (int) ((hashCode ^ ihFonts) * 397);
		hashCode = (hashCode ^ ((elw != null) ? elw.hashCode() : 0));
		return hashCode;
	}

	public final LogFont getElw() {
		return elw;
	}

	/**
	 * The text is the base text followed by both values, read through their getters.
	 */
	public String toString() {
		return StringExtensions.format("{0}, IhFonts: {1}, Elw: {2}", super.toString(), getIhFonts(), getElw());
	}
}
