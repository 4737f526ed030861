/*
 * Pair of unsigned 32-bit ids, a drawing group id and a current shape id, serialized as 8 bytes in
 * that order; unlike the record classes it carries no record header of its own.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class OfficeArtIdClusterData
{
	private long dgid;
	private long cspidCur;

	public OfficeArtIdClusterData(long drawingGroupId, long firstShapeId)
	{
		this.dgid = drawingGroupId;
		this.cspidCur = firstShapeId;
	}

	public final long getDgid()
	{
		return dgid;
	}

	int getSize()
	{
		// Two 4-byte values; the four 2s add up to the same 8.
		return 2 + 2 + 2 + 2;
	}

	OfficeArtIdClusterData(BinaryReader reader)
	{
		dgid = reader.readUInt32();
		cspidCur = reader.readUInt32();
	}

	public final void setDgid(long value)
	{
		dgid = value;
	}

	public final void setCspidCur(long value)
	{
		cspidCur = value;
	}

	final void write(BinaryWriter writer) 
	{
		writer.writeUInt32(dgid);
		writer.writeUInt32(cspidCur & 0xffffffffL);
	}

	@Override
	public String toString()
	{
		return com.aspose.slides.ms.System.StringHelper.format("OfficeArtIDCL, dgid:{0}, cspidCur:{1}", this.dgid, this.cspidCur);
	}
}
