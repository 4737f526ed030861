/*
 * Holds four unsigned 32-bit counters of a drawing group and moves them as one 16-byte run in the
 * order spidMax, fidclCount, cspSaved, cdgSaved; DrawingGroupBlock writes it before its id
 * clusters.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class FileDggData
{
	/// Maximum shape id.
	private long spidMax = 0;
	/// The number of id clusters plus one.
	private long fidclCount = 0;
	/// The number of shapes saved.
	private long cspSaved = 0;
	/// The number of drawings saved.
	private long cdgSaved = 0;

	public long getSpidMax()
	{
		return spidMax;
	}

	public long getCspSaved()
	{
		return cspSaved;
	}

	public long getFidclCount()
	{
		return fidclCount;
	}

	public long getCdgSaved()
	{
		return cdgSaved;
	}

	public void setSpidMax(long value)
	{
		spidMax = value;
	}

	public void setCspSaved(long value)
	{
		cspSaved = value;
	}

	public void setFidclCount(long value)
	{
		fidclCount = value;
	}

	public void setCdgSaved(long value)
	{
		cdgSaved = value;
	}

	void readFrom(BinaryReader br)
	{
		setSpidMax(br.readUInt32());
		// Stored as cluster count plus one: DrawingGroupBlock reads clusters from index 1 below
		// it, so 3 yields two clusters.
		setFidclCount(br.readUInt32());
		setCspSaved(br.readUInt32());
		setCdgSaved(br.readUInt32());
	}

	void writeTo(BinaryWriter bw)
	{
		bw.writeUInt32(getSpidMax());
		bw.writeUInt32(getFidclCount());
		bw.writeUInt32(getCspSaved());
		bw.writeUInt32(getCdgSaved());
	}

	/**
	 * Must equal the four 4-byte fields handled by readFrom and writeTo.
	 */
	int getByteSize()
	{
		return 16;
	}
}
