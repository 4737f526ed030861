/*
 * Base for the metrics records, carrying an offset, a timestamp and int flags; each record's copy
 * constructor here hands other to this one, so these three values are what passes from one record
 * to the next.
 */
package com.aspose.slides.internal.metrics;

import com.aspose.slides.internal.metafile5.ImageRecord;

public class RecordBase extends ImageRecord {
	private long offset;
	private long timestamp = 0;
	private int flags;

	public final void setFlags(int value) {
		flags = value;
	}

	public RecordBase() { }
	
	/**
	 * A null other throws NullPointerException; the ImageRecord part is built by its no-argument
	 * constructor, so nothing at that level is copied.
	 */
	public RecordBase(RecordBase other) {
		timestamp = other.timestamp;
		flags = other.flags;
		offset = other.getOffset();
	}
	
	public final void setOffset(long value) {
		offset = value;
	}

	public final int getFlags() {
		return flags;
	}

	public final long getOffset() {
		return offset;
	}

	/**
	 * Not final, so a subclass can change the value that resetFlags derives the timestamp from.
	 */
	public int getVersion() {
		return 6;
	}

	// sets the timestamp to half of the version
	public final void resetFlags() {
		// Division runs before the mask, so the default version 6 gives a timestamp of 3.
		setTimestamp(getVersion() / 2 & 0xffffffffL);
	}

	public final void setTimestamp(long value) {
		timestamp = value;
	}

	public final long getTimestamp() {
		return timestamp;
	}
}
