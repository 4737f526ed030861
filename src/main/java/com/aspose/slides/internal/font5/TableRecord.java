/*
 * Reads one 16-byte table record: a four-byte tag as a string, then offset, length and checksum as
 * signed 32-bit values, in that order.
 */
package com.aspose.slides.internal.font5;

import com.aspose.slides.internal.fontio.TableDataReader;
import com.aspose.slides.ms.System.StringHelper;

public class TableRecord
{
	public String tag;

	public int offset;

	public int length;

	public int checksum;

	public TableRecord(TableDataReader _reader)
	{
		tag = StringHelper.bytesToString(_reader.readRawBytes(4));
		offset = _reader.readInt32();
		length = _reader.readInt32();
		checksum = _reader.readInt32();
	}
}
