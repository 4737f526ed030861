/*
 * Holds one chunk of a buffer inside a circular doubly linked ring. Bytes from pos up to limit are
 * readable. push and pop splice segments in and out, share returns a second view of the same
 * array, and writeTo moves bytes from this segment's head onto another segment's tail.
 */
package unnamed;

public final class BufferSegment {

  public final byte[] data;
  public int pos;
  public int limit;
  /**
   * Only the no-argument constructor creates an owner; writeTo logs an error instead of writing
   * into any other sink.
   */
  public final boolean owner;
  public boolean shared;
  public BufferSegment next;
  public BufferSegment prev;

  public BufferSegment(final byte[] data, final int pos, final int limit, final boolean shared) {
    data.getClass();
    this.data = data;
    this.pos = pos;
    this.limit = limit;
    this.shared = shared;
    this.owner = false;
  }

  public BufferSegment() {
    this.data = new byte[8192];
    this.owner = true;
    this.shared = false;
  }

  public final BufferSegment pop() {
    BufferSegment result = next;
    // A segment linked to itself is the last one in the ring, so popping it returns null rather
    // than itself.
    if (result == this) {
      result = null;
    }
    prev.next = next;
    next.prev = prev;
    next = null;
    prev = null;
    return result;
  }

  public final void push(final BufferSegment segment) {
    segment.getClass();
    segment.prev = this;
    segment.next = next;
    next.prev = segment;
    next = segment;
  }

  public final BufferSegment share() {
    // Marking the source as shared stops a later writeTo from compacting its array, because the
    // new view still reads those byte positions.
    shared = true;
    return new BufferSegment(data, pos, limit, true);
  }

  public final void writeTo(final BufferSegment sink, final int byteCount) {
    sink.getClass();
    final byte[] sinkBytes = sink.data;
    if (sink.owner) {
      final int tail = sink.limit;
      // Example: with limit 8000, pos 500 and 400 bytes, the end would be 8400, past 8192. After
      // compaction only 7900 bytes are needed, so the readable bytes shift to index 0 and the
      // write fits.
      if (tail + byteCount > 8192) {
        if (sink.shared) {
          ExceptionThrower.throwIllegalArgument();
          return;
        }
        final int headSize = tail + byteCount - sink.pos;
        if (headSize > 8192) {
          ExceptionThrower.throwIllegalArgument();
          return;
        }
        ArrayUtils.copyInto(0, sinkBytes, sink.pos, sinkBytes, sink.limit);
        sink.limit -= sink.pos;
        sink.pos = 0;
      }
      ArrayUtils.copyInto(sink.limit, data, pos, sinkBytes, pos + byteCount);
      sink.limit += byteCount;
      pos += byteCount;
    } else {
      ErrorLogger.error("only owner can write");
    }
  }
}
