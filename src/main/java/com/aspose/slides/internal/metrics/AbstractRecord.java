/*
 * Holds five header values, a long identifier and four shorts, on top of the shared RecordBase
 * state for concrete records such as Fields; being abstract, it is only built through its
 * protected copy constructor.
 */
package com.aspose.slides.internal.metrics;

public abstract class AbstractRecord extends RecordBase {
	private long identifier;
	private short tag;
	private short kind;
	private short length;
	private short level;

	public final long getIdentifier() {
		return identifier;
	}

	public final short getKind() {
		return kind;
	}

	public final short getLevel() {
		return level;
	}

	public final short getTag() {
		return tag;
	}

	public final void setIdentifier(long value) {
		identifier = value;
	}

	public final void setTag(short value) {
		tag = value;
	}

	public final void setKind(short value) {
		kind = value;
	}

	public final void setLength(short value) {
		length = value;
	}

	public final void setLevel(short value) {
		level = value;
	}
	
	/**
	 * Only the RecordBase timestamp, flags and offset come from other; identifier, tag, kind,
	 * length and level all start at zero until set.
	 */
	protected AbstractRecord(RecordBase other) { super(other); }

	public final short getLength() {
		return length;
	}
}
