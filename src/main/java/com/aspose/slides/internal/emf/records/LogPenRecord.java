/*
 * Pairs the ihPen value with a LogPen description. Equality, hashing and a text form cover the
 * record info plus these two fields.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.emf2.LogPen;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.TypeHelper;

public class LogPenRecord extends StructRecord {
	private long ihPen;
	private LogPen logPen;

	public final long getIhPen() {
		return ihPen;
	}

	public final void setIhPen(long value) {
		ihPen = value;
	}

	public final void setLogPen(LogPen value) {
		logPen = value;
	}

	protected final boolean matches(LogPenRecord other) {
		// ihPen is compared with ==, and logPen through TypeHelper.equals.
		return super.equalsInfo(other) && ihPen == other.ihPen && TypeHelper.equals(logPen, other.logPen);
	}

	public LogPenRecord(RecordInfo info) {
		super(info);
	}

	public boolean equals(Object obj) {
		if (TypeHelper.referenceEquals(null, obj))
			return false;
		if (TypeHelper.referenceEquals(this, obj))
			return true;
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
			return false;
		return matches((LogPenRecord) obj);
	}

	public int hashCode() {
		// Follows the same XOR-then-multiply-by-397 pattern. The long ihPen loses its upper 32
		// bits in the int cast, and a null logPen adds 0.
		int hashCode = super.hashCode() * 397;
		hashCode = (int) ((hashCode ^ ihPen) * 397);
		hashCode = (hashCode ^ ((logPen != null) ? logPen.hashCode() : 0));
		return hashCode;
	}

	public final LogPen getLogPen() {
		return logPen;
	}

	/**
	 * The base text comes first, then IhPen and LogPen, read through their getters.
	 */
	public String toString() {
		return StringExtensions.format("{0}, IhPen: {1}, LogPen: {2}", super.toString(), getIhPen(), getLogPen());
	}
}
