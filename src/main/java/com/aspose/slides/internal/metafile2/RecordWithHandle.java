/*
 * Pairs a long handle with a GlyphIndexTable payload on top of AbstractRecord, and defines
 * equality and hashing over both. The fields start at 0 and null until their setters run.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.emf.GlyphIndexTable;
import com.aspose.slides.ms.System.TypeHelper;

public class RecordWithHandle extends AbstractRecord {
  private long handle;
  private GlyphIndexTable payload;

  public final long getHandle() {
    return handle;
  }

  public final GlyphIndexTable getPayload() {
    return payload;
  }

  protected final boolean compareFields(RecordWithHandle other) {
    return super.equalsFields(other) && this.handle == other.handle
            && TypeHelper.objectsEqual(this.payload, other.payload);
  }

  public RecordWithHandle(RecordHeader header) {
    super(header);
  }

  public final void setHandle(long value) {
    this.handle = value;
  }

  public final void setPayload(GlyphIndexTable value) {
    this.payload = value;
  }

  @Override
  public boolean equals(Object obj) {
    if (TypeHelper.referenceEquals(null, obj))
      return false;
    else if (TypeHelper.referenceEquals(this, obj))
      return true;
    else
      return TypeHelper.getType(obj) == TypeHelper.getType(this)
              && this.compareFields((RecordWithHandle) obj);
  }

  @Override
  public int hashCode() {
    // With a base hash of 1 and handle 3, the first step gives 1 * 397 ^ 3 = 398. Then 398 * 397 =
    // 158006 is XORed with the payload hash, or with 0 when the payload is null.
    int stage1 = super.hashCode() * 397 ^ (int) this.handle;
    return stage1 * 397 ^ (this.payload != null ? this.payload.hashCode() : 0);
  }
}
