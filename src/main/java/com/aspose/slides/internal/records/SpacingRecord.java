/*
 * Extended atom of record type 4063 carrying two 32-bit integers, first then second, so getSize is
 * a fixed 8 bytes.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class SpacingRecord
  extends ExtendedAtomBase
{
  public SpacingRecord(EscherContainer parent)
  {
    super(parent);
    getHeader().setRecordType(4063);
  }

  @Override
  public int getSize()
  {
    return 8;
  }

  public final int getFirst()
  {
    return this.__first;
  }
  
  public final void setFirst(int value) {
    this.__first = value;
  }
  
  private int __first;

  public final int getSecond() {
    return this.__second;
  }
  
  public final void setSecond(int value) {
    this.__second = value;
  }
  
  private int __second;

  @Override
  protected void readFrom(BinaryReader br)
  {
    // Read order must match writeTo; swapping either side would exchange the two values on a round
    // trip.
    setFirst(br.readInt32());
    setSecond(br.readInt32());
  }

  @Override
  public void writeTo(BinaryWriter bw) {
      bw.writeInt32(getFirst());
      bw.writeInt32(getSecond());
  }
}
