/*
 * Queue task that writes an update for a stored offset and timestamp through its connection's
 * writer, and reports a write failure to the connection instead of throwing.
 */
package unnamed;

import java.io.IOException;

public final class FlushTask extends QueueTask {

  public final StreamConnection owner;
  public final int offset;
  public final long timestampMillis;

  public FlushTask(String name, StreamConnection owner, int offset, long timestampMillis) {
    super(name, true);
    this.owner = owner;
    this.offset = offset;
    this.timestampMillis = timestampMillis;
  }

  @Override
  public final long runTask() {
    try {
      owner.writer.writeUpdate(offset, timestampMillis);
    } catch (IOException e) {
      owner.fail(2, 2, e);
    }
    // Returns -1 whether or not the write failed.
    return -1L;
  }
}
