/*
 * Reads a context rule: a format id that is not used further, a coverage offset and a list of
 * sub-rule offsets. It then loads a CoverageTable and one ClassRule per offset, each placed
 * relative to this table's offset.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.List;

public class ContextRule extends FontTable2 {

	private CoverageTable coverage;
	private List<ClassRule> subTables;

	public ContextRule(long tableOffset, long length) {
		super(tableOffset, length);
		this.subTables = new List<ClassRule>();
	}

	@Override
	public void readTable(FontDataReader reader) {
		reader.seek(this.tableOffset & 4294967295L);
		int formatId = reader.readUInt16() & 65535;
		int coverageOffset = reader.readUInt16() & 65535;
		List subRulesOffsets;
		// The whole offset list is read before any sub-table is loaded, so its entries come
		// straight from the header.
		subRulesOffsets = FontTable2.readIntList(reader);
		this.coverage = (CoverageTable) FontTable2.load(new CoverageTable(this.tableOffset & 4294967295L, coverageOffset),
				reader);

		for (int i = 0; i < subRulesOffsets.size(); i++) {
			ClassRule tab = new ClassRule(this.tableOffset & 4294967295L,
					((Integer) subRulesOffsets.get_Item(i)).intValue() & 65535);

			this.subTables.addItem((ClassRule) FontTable2.load(tab, reader));
		}
	}
}
