/*
 * Keeps a stack of byte segments, each a view (array, start, length) over a caller's array, and
 * reads bytes from the top one. pushSegment moves up one slot and reuses a Segment left above by
 * unread before allocating a new one, so slots are never freed. unread drops one level but never
 * below the first segment, and something must be pushed before reading.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.ArrayList;
import com.aspose.slides.exceptions.IndexOutOfRangeException;

class BufferStack {
	private static class Segment {
		public byte[] data;
		public int offset;
		public int length;
	}

	private ArrayList segments;
	private int currentIndex;
	private int segmentCount; /* index of the last allocated segment */

	public BufferStack() {
		this.segments = new ArrayList();
		this.currentIndex = -1;
		this.segmentCount = -1;
	}

	public BufferStack(byte[] buffer) {
		this();
		push(buffer);
	}

	public BufferStack(byte[] source, int offset, int length) {
		this();
		pushSegment(source, offset, length);
	}

	/**
	 * The offset is relative to the segment's start; at or past its length this throws.
	 */
	public final byte readByte(int offset) {
		if (offset >= this.currentSegment().length)
			throw new IndexOutOfRangeException();
		return this.currentSegment().data[this.currentSegment().offset + offset];
	}

	public final void unread() {
		if (this.currentIndex > 0)
			--this.currentIndex;
	}

	public final void push(byte[] buffer) {
		pushSegment(buffer, 0, buffer.length);
	}

	public final void pushSegment(byte[] source, int offset, int length) {
		// Example: push A, push B, unread, then push C, and C overwrites the fields in the slot
		// that held B.
		if (this.currentIndex < this.segmentCount)
			++this.currentIndex;
		else {
			++this.segmentCount;
			++this.currentIndex;
			this.segments.addItem(new Segment());
		}

		this.currentSegment().data = source;
		this.currentSegment().offset = offset;
		this.currentSegment().length = length;
	}

	private Segment currentSegment() {
		return (Segment) this.segments.get_Item(this.currentIndex);
	}

	public final long getCurrentLength() {
		return ((Segment) this.segments.get_Item(this.currentIndex)).length;
	}
}
