/*
 * Extends AbstractRecord with three shorts and a Packet reference, and adds a check that relates
 * the inherited timestamp to bits 8 to 15 of the inherited flags.
 */
package com.aspose.slides.internal.metrics;

import com.aspose.slides.internal.geometry.Packet;

public class Fields extends AbstractRecord {
	private short first;
	private short second;
	private short third;
	
	private Packet packet;

	public final short getFirst() {
		return first;
	}

	public final void setSecond(short value) {
		second = value;
	}
	
	public Fields(RecordBase other)	{	super(other);	}

	public final short getThird() {
		return third;
	}

	public final short getSecond() {
		return second;
	}

	public final void setPacket(Packet value) {
		packet = value;
	}
	
	public final Packet getPacket() {
		return packet;
	}

	// compares the timestamp with the high byte of the flags plus 3
	public final boolean isConsistent() {
		// Timestamp is taken as an unsigned 32-bit value; with flags 0x0500 the right side is 5 +
		// 3 = 8, so a timestamp of 8 returns false and any other value returns true.
		return (getTimestamp() & 0xffffffffL) != ((getFlags() & 0xFFFF) >> 8) + 3;
	}

	public final void setFirst(short value) {
	    first = value;
	}
	
	public final void setThird(short value) {
		third = value;
	}
}
