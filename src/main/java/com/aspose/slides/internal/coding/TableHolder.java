/*
 * Keeps a 54-byte (0x36) writable buffer and, in writeTo, calls assign on the first 54 bytes of a
 * head table's data with that buffer, so the slice and the allocation share one length.
 */
package com.aspose.slides.internal.coding;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.buffers.DataBuffer;
import com.aspose.slides.internal.buffers.WritableDataBuffer;
import com.aspose.slides.internal.tables.HeadTable;

public class TableHolder
{
	private static int tableId = 0x36;
	private WritableDataBuffer table;

	public TableHolder()
	{
		this.table = WritableDataBuffer.allocate(TableHolder.tableId);
	}

	public final DataBuffer getTable()
	{
		return this.table;
	}

	public final void writeTo(HeadTable target)
	{
		// A null head table fails with InvalidOperationException before any slicing.
		if (target == null)
		{
			throw new InvalidOperationException("source table must not be null");
		}

		DataBuffer destTable = (DataBuffer)target.getData().slice(0, TableHolder.tableId);
		destTable.assign(this.table);
	}
}
