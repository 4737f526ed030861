/*
 * Reads characters from a text stream as an ordered run of segments, each either passing through a
 * range of the stream or supplying characters from an in-memory array. SegmentTable builds the
 * run: markRange cuts a stream range out and insert splices an array in, then toArray feeds the
 * constructor. The reader walks segments in order, discarding stream characters that fall between
 * passthrough segments. advanceSegment moves between segments; fillBuffer serves single-character
 * reads, while the bulk read copies straight into the caller's array.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.MathHelper;

class SegmentedReader extends com.aspose.slides.internal.fileio.CharReader {
	/**
	 * Half-open range [start, end): with null data it is a range of stream positions, otherwise a
	 * range of indices into data.
	 */
	static class Segment {
		int start;
		int end;

		final char[] data;

		Segment(int start, int end, char[] data) {
			this.start = start;
			this.end = end;
			this.data = data;
		}

		public final int getLength() {
			return end - start;
		}

	}

	static class SegmentTable {
		private static class Node2 {
			int start;
			Segment segment;

			public Node2(int start, Segment segment) {
				this.start = start;
				this.segment = segment;
			}
		}

		private List<Node2> nodes = new List<Node2>(16);

		// Binary search for the last node whose start is not greater than the given position.
		private int findNode(int start) {
			int i0 = 0;
			int i1 = nodes.size();
			while (i1 - i0 > 1) {
				int middle = i0 + i1 >> 1;
				if (start < nodes.get_Item(middle).start) {
					i1 = middle;
				} else {
					i0 = middle;
				}
			}
			// Returns 0 when the position precedes every node, so callers handle start <
			// node.start themselves.
			return i0;
		}

		/**
		 * On a fresh table, markRange(10, 5) trims the first segment to [0,10), removes nothing,
		 * and appends a node at 15 reading [15, MAX), so stream characters 10 to 14 are skipped.
		 */
		public final void markRange(int start, int length) {
			int startIndex = findNode(start);
			int end = start + length;
			int endIndex = findNode(end);
			Node2 node = nodes.get_Item(startIndex);

			if (start < node.start) {
				if (length - (node.start - start) < 0)
					return;

				start = node.start;
			}

			if (start > node.start) {
				Segment segment = node.segment;
				if (segment.end > start)
					segment.end = start;

				startIndex++;
			}

			if (endIndex > startIndex)
				nodes.removeRange(startIndex, endIndex - startIndex);

			// A cut reaching past the last node gets a new passthrough tail at end; otherwise the
			// node holding end is moved forward to begin at end.
			if (startIndex == nodes.size())
				nodes.addItem(new Node2(end, new Segment(end, Integer.MAX_VALUE, null)));
			else {
				node = nodes.get_Item(startIndex);

				int difference = end - node.start;
				if (difference > 0) {
					node.start = end;
					node.segment.start += difference;
				}
			}
		}

		public final void add(char[] value, int start) {
			insert(value, 0, value.length, start);
		}

		/**
		 * Splices value[offset..end) in at start; on a fresh table, insert(v, 0, 3, 10) splits
		 * [0,MAX) into [0,10) and [10,MAX) and places the array node between them.
		 */
		public final void insert(char[] value, int offset, int end, int start) {
			int index = findNode(start);
			Node2 node = nodes.get_Item(index);

			if (node.start < start) {
				// Split the existing node when the insertion point lies inside it.
				if (start < node.start + node.segment.getLength()) {
					Segment segment = node.segment;
					Node2 splittedNode = new Node2(start,
							new Segment(segment.start + start - node.start, segment.end, segment.data));

					segment.end = segment.start + start - node.start;
					nodes.insertItem(index + 1, splittedNode);
				}

				index++;
			}

			nodes.insertItem(index, new Node2(start, new Segment(offset, end, value)));
		}

		final Segment[] toArray() {
			Segment[] temp_ = new Segment[nodes.size()];
			for (int i = 0; i < temp_.length; i++) {
				temp_[i] = nodes.get_Item(i).segment;
			}
			return temp_;
		}

		/**
		 * Starts as one passthrough segment over the whole stream, so findNode always has a node
		 * to return.
		 */
		public SegmentTable() {
			nodes.addItem(new Node2(0, new Segment(0, Integer.MAX_VALUE, null)));
		}
	}

	private static final int BUFLEN = 1024;

	private Segment[] segments;

	private int segmentIndex;

	private int offsetInSegment;

	private com.aspose.slides.internal.fileio.CharReader source;

	private char[] tempBuffer = new char[BUFLEN];

	/**
	 * Either tempBuffer or the current segment's own data array, which is read in place.
	 */
	private char[] buffer;

	private int bufferPos;

	/**
	 * Count of stream characters consumed so far, used to skip forward to the next passthrough
	 * segment.
	 */
	private int segmentStart;

	private int limit;

	private int position;

	private void initialize(com.aspose.slides.internal.fileio.CharReader source, Segment[] segments) {
		this.source = source;
		this.segments = segments;
		// Both are 0 here, so the first read falls through to fillBuffer.
		this.bufferPos = this.limit;
		this.segmentStart = 0;
		Segment segment = segments[0];
		this.offsetInSegment = segment.start;
		if (segment.data == null) {
			// Skip the source up to the start of the first segment.
			int fromStart = segment.start - 0;
			if (fromStart > 0) {
				while (fromStart > 0) {
					int read = this.source.read(this.tempBuffer, 0, MathHelper.min(BUFLEN, fromStart));
					// A zero-length read is taken as end of stream and marks every segment
					// consumed.
					if (read == 0) {
						this.segmentIndex = this.segments.length;
						break;
					}
					fromStart -= read;
				}
				this.offsetInSegment = this.segmentStart = segment.start;
			}
		}
	}

	@Override
	public void close() {
		this.source.close();
		super.close();
	}

	public SegmentedReader(com.aspose.slides.internal.fileio.Stream stream) {
		initialize(new com.aspose.slides.internal.fileio.TextReader(stream, true),
				new Segment[] { new Segment(0, Integer.MAX_VALUE, null) });
	}

	public SegmentedReader(com.aspose.slides.internal.fileio.Stream stream, SegmentTable table) {
		initialize(new com.aspose.slides.internal.fileio.TextReader(stream, true), table.toArray());
	}

	@Override
	public int read(char[] buffer, int index, int count) {
		// Returns 0 when nothing is left. Buffered characters are drained first; later segments go
		// straight into the caller's array.
		if (this.bufferPos >= this.limit && !fillBuffer())
			return 0;

		int transferred = 0;

		int inBufferCount = MathHelper.min(count, this.limit - this.bufferPos);
		int bufferEnd = this.bufferPos + inBufferCount;
		while (this.bufferPos < bufferEnd) {
			buffer[index++] = this.buffer[this.bufferPos++];
		}

		count -= inBufferCount;
		transferred += inBufferCount;
		this.position += inBufferCount;

		while (count > 0) {
			if (!advanceSegment())
				return transferred;

			Segment segment = this.segments[this.segmentIndex];
			inBufferCount = MathHelper.min(segment.end - this.offsetInSegment, count);
			if (segment.data == null) {
				int read = this.source.read(buffer, index, inBufferCount);
				this.segmentStart += read;
				this.position += read;
				this.offsetInSegment += read;
				transferred += read;
				count -= read;
				index += read;
				// A short stream read is taken as the end, so the loop stops with what was
				// transferred.
				if (read < inBufferCount)
					break;
			} else {
				for (int i = 0; i < inBufferCount; i++) {
					buffer[index + i] = segment.data[this.offsetInSegment + i];
				}
				this.position += inBufferCount;
				this.offsetInSegment += inBufferCount;
				transferred += inBufferCount;
				count -= inBufferCount;
				index += inBufferCount;
			}
		}

		return transferred;
	}

	private boolean fillBuffer() {
		if (this.bufferPos == this.limit) {
			if (!advanceSegment())
				return false;

			Segment segment = this.segments[this.segmentIndex];

			// The rest of a data segment becomes the buffer at once, and offsetInSegment jumps to
			// end, so the next advanceSegment moves on.
			if (segment.data != null) {
				this.buffer = segment.data;
				this.bufferPos = this.offsetInSegment;
				this.limit = segment.end;
				this.offsetInSegment = this.limit;
			} else {
				this.buffer = tempBuffer;
				this.bufferPos = 0;

				int read = this.source.read(this.buffer, 0,
						MathHelper.min(BUFLEN, segment.end - this.offsetInSegment));

				if (read == 0) {
					this.segmentIndex = this.segments.length;
					this.limit = this.bufferPos;
					return false;
				}

				this.limit = this.bufferPos + read;
				this.offsetInSegment += read;
				this.segmentStart += read;
			}
		}
		return true;
	}

	private boolean advanceSegment() {
		if (this.segmentIndex >= this.segments.length)
			return false;

		Segment segment = this.segments[this.segmentIndex];
		// A segment with characters left is not advanced past.
		if (this.offsetInSegment < segment.end)
			return true;

		this.segmentIndex++;
		if (this.segmentIndex < this.segments.length) {
			segment = this.segments[this.segmentIndex];
			this.offsetInSegment = segment.start;

			if (segment.data == null) {
				int toEnd = segment.start;

				if (toEnd > this.segmentStart) {
					// Skip the source forward to the start of the next segment.
					int read = this.segmentStart;
					// read starts as segmentStart, so the first decrement leaves the gap to
					// segment.start; e.g. segmentStart 10 and start 15 discards 5 characters.
					for (toEnd -= read; toEnd > 0; toEnd -= read) {
						read = this.source.read(tempBuffer, 0, MathHelper.min(BUFLEN, toEnd));
						if (read == 0) {
							this.segmentIndex = this.segments.length;
							return false;
						}
					}

					this.segmentStart = segment.start;
					this.limit = this.bufferPos = 0;
				} else if (toEnd < this.segmentStart) {
					throw new PptxException("Inner error: wrong segment.");
				}
			}
			this.offsetInSegment = segment.start;
			// Emptying the buffer makes the next read call fillBuffer for the new segment.
			this.limit = this.bufferPos = 0;

			return true;
		}
		return false;
	}

	@Override
	public int read() {
		if (this.bufferPos >= this.limit && !fillBuffer())
			return -1;

		this.position++;
		return this.buffer[this.bufferPos++];
	}

	@Override
	public int peek() {
		if (this.bufferPos >= this.limit && !fillBuffer())
			return -1;

		return this.buffer[this.bufferPos];
	}

	final int getPosition() {
		return this.position;
	}
}
