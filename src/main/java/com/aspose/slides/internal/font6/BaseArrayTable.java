/*
 * Reads a base array: a record count, then for each base record one 16-bit anchor offset per
 * class, all relative to this table's offset. readTable checks the count against the base count
 * given to the constructor and collects every offset. It then builds one AnchorList per record,
 * which getBaseRecord returns by index.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.StringHelper;

public class BaseArrayTable extends FontTable2 {
	private List<AnchorList> records;
	private int baseCount;
	private int classCount;

	public final AnchorList getBaseRecord(int index) {
		return this.records.get_Item(index);
	}

	@Override
	public void readTable(FontDataReader reader) {
		int Idx; // 0 relative
		reader.seek(this.tableOffset & 4294967295L);
		int baseRecordCount = reader.readUInt16() & 65535;
		if (baseRecordCount != this.baseCount)
			throw new FontTableException(StringHelper.format(
					StringHelper.concat("incorrect format of BaseArray table, BaseCount = {0}",
							"differs from BaseCoverage count = {1} but must be the same"),
					Integer.valueOf(baseRecordCount), Integer.valueOf(this.baseCount)));
		// read BaseRecords and put corr. offsets in the list
		List anchorTableOffsets = new List();
		int i;
		for (i = 0; i < baseRecordCount; ++i) {
			List jOffsets = new List();
			for (int j = 0; j < this.classCount; ++j) {
				int offset = reader.readUInt16();
				jOffsets.addItem(offset);
				// A zero offset would point back at this table's own start, so the read fails
				// instead of loading an anchor there.
				if ((offset & 65535) == 0)
					throw new UnsupportedFormatException(
							StringHelper.format("Zero Anchor table offset in BaseArray Table(offset={0})",
									this.tableOffset));
			}
			anchorTableOffsets.addItem(jOffsets);
		}
		// read sub records
		for (Idx = 0; Idx < baseRecordCount; ++Idx) {
			this.records.addItem(
					new AnchorList(this.tableOffset & 4294967295L, this.classCount,
							(List) anchorTableOffsets.get_Item(Idx), reader));
		}
	}

	public BaseArrayTable(long tableOffset, int baseCount, int classCount) {
		super(tableOffset);
		this.records = new List<AnchorList>();
		this.baseCount = baseCount;
		this.classCount = classCount;
	}
}
