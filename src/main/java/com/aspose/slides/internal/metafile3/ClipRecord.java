/*
 * Holds a clip region read from a record stream as one bounding rectangle plus a list of
 * rectangles. read parses a 32-bit layout in which a rectangle count comes before the bounds and
 * the rectangles themselves. readShort parses a 16-bit layout in which rectangles come in scans
 * that share a top and bottom edge. Both methods clear the list before filling it, so reading
 * again replaces earlier content rather than appending to it.
 */
package com.aspose.slides.internal.metafile3;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.RectangleF;

public class ClipRecord implements WmfGdiObject {
  private int flags;
  /**
   * The field is never reassigned, because both reads copy into this instance, so the object
   * returned by getBounds stays the same one across reads.
   */
  private RectangleF bounds = RectangleF.Empty.cloneRect();
  private final List<RectangleF> rects = new List<>();

  @Override
  public final int getObjectType() {
    return 4;
  }

  @Override
  public final void setHandle(int handle) {
    flags = handle;
  }

  public final void read(RecordReader r) {
    r.readInt32();
    r.readInt32();
    // This many rectangles follow the bounds; zero or a negative count leaves the list empty.
    int rectangularClipSize = r.readInt32();
    r.readInt32();
    r.readRectangle().copyTo(bounds);
    rects.clear();

    for (int i = 0; i <= rectangularClipSize - 1; i++) {
      rects.addItem(r.readRectangle().cloneRect());
    }
  }

  public final void readShort(ShortRecordReader r) {
    r.readInt16();
    r.readInt16();
    r.readInt32();
    r.readInt16();
    int scanCount = r.readInt16();
    r.readInt16();
    r.readRectangleReversed().copyTo(bounds);

    rects.clear();
    // Each scan holds a top/bottom band followed by left/right pairs.
    for (int scan = 0; scan <= scanCount - 1; scan++ ) {
      // The value is masked to 0..65535 and halved into left/right pairs, so a stored 4 yields two
      // rectangles in this scan.
      int blocks = ((int)r.readUInt16()  &  65535) / 2;
      int top = (int)r.readUInt16()  &  65535;
      int bottom = (int)r.readUInt16()  &  65535;
      for (int i = 0; i <= blocks - 1; i++ ) {
        int left = (int)r.readUInt16()  &  65535;
        int right = (int)r.readUInt16()  &  65535;
        // For example, top 10, bottom 30, left 5 and right 25 give a rectangle at (5, 10) with
        // size 20 by 20.
        rects.addItem(new RectangleF((float)left, (float)top, (float)(right - left), (float)(bottom - top)));
      }
      // A trailing word closes each scan and is skipped so the next scan starts aligned.
      r.readUInt16();
    }
  }

  public final RectangleF getBounds() {
    return bounds;
  }

  @Override
  public final int getHandle() {
    return flags;
  }

  public final List<RectangleF> getRects() {
    return rects;
  }
}
