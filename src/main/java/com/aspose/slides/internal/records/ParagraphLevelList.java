/*
 * Record type 4013 holding an ordered list of LevelEntry items, stored as a 16-bit count followed
 * by each entry.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class ParagraphLevelList
  extends RecordBase
{
  /**
   * Last count read from the stream; writeTo ignores it and uses the live list size instead.
   */
  private int entryMask = 65535;

  @Override
  public int getSize()
  {
    // Two bytes for the count prefix, then each entry's own size.
    int s = 2;
    for (int i = 0; i < this.entries.size(); i++) {
      s += ((LevelEntry)this.entries.get_Item(i)).getSize();
    }
    return s;
  }

  @Override
  protected void readFrom(BinaryReader br)
  {
    this.entryMask = br.readUInt16();
    // Clearing first makes a second read replace the entries rather than append to them.
    getEntries().clear();

    for (int i = 0; i < (this.entryMask & 65535); i++) {
      LevelEntry entry = new LevelEntry();
      entry.readFrom(br);
      this.entries.addItem(entry);
    }
  }

  @Override
  public void writeTo(BinaryWriter bw)
  {
      int count = this.entries.size();
      // Entries are written in list order, the same order the read loop rebuilds them.
      bw.writeInt16((short)count);
      for (int i = 0; i < count; i++)
          entries.get_Item(i).writeTo(bw);
  }
  
  public ParagraphLevelList() {
	  getHeader().setRecordType(4013);
  }
  
  private final List<LevelEntry> entries = new List<>();

  public final List<LevelEntry> getEntries() {
    return this.entries;
  }
}
