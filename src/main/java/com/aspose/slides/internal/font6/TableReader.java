/*
 * Gives access to one font table as a stream source. getTable calls ensureLoaded before returning
 * the field, which is set only in readBody. After the base body read, readBody seeks to the
 * table's offset, creates a reader from the owner's table entries and sets it to that offset.
 */
package com.aspose.slides.internal.font6;

public class TableReader extends FontTable4 {

	public TableReader(TableNode node, long offset, long length, long checkSum) {
		super(node, offset, length, checkSum);
	}

	public final FontStreamSource getTable() {
		ensureLoaded();
		return (FontStreamSource) (table);
	}

	private FontStreamSource table;

	@Override
	public void readData(FontDataReader reader) {
		super.readData(reader);
	}

	@Override
	public void readBody(FontDataReader reader) {
		super.readBody(reader);
		reader.seek(getOffset() & 4294967295L);
		table = (FontStreamSource) getOwner().getTableEntries().createReader();
		table.setOffset(getOffset() & 4294967295L);
	}
}
