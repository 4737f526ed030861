/*
 * Loads a list of integer class values: readTable seeks to tableOffset and replaces the empty list
 * with what FontTable2.readIntList returns.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.List;

public class ClassRule extends FontTable2 {
	private List<Integer> classValues;

	@Override
	public void readTable(FontDataReader reader) {
		reader.seek(this.tableOffset & 4294967295L);
		classValues = FontTable2.readIntList(reader);
	}

	public ClassRule(long tableOffset, long length) {
		super(tableOffset, length);
		this.classValues = new List<Integer>();
	}
}
