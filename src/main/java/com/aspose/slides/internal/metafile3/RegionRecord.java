/*
 * Reads a 32-bit header into flags, skips a 16-bit value, then reads a signed 16-bit count of
 * 32-bit values, each wrapped in a RegionEntry.
 */
package com.aspose.slides.internal.metafile3;

public class RegionRecord implements WmfGdiObject {
  private RegionEntry[] entries;
  private int flags;

  @Override
  public final int getObjectType() {
    return 10;
  }

  @Override
  public final void setHandle(int handle) {
    flags = handle;
  }

  public final void read(RecordReader r) {
    flags = r.readInt32();
    r.readInt16();
    short count = r.readInt16();
    // A negative count throws when the array is allocated.
    entries = new RegionEntry[count];
    for (int i = 0; i <= count - 1; i++) {
      entries[i] = new RegionEntry(r.readInt32());
    }
  }

  @Override
  public final int getHandle() {
    return flags;
  }
}
