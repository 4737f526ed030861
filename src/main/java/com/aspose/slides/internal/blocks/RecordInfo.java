/*
 * A PointRecord subclass, built from an existing record, adding an int kind, a long timestamp and
 * a byte array content; each setter replaces its field without checks or copying.
 */
package com.aspose.slides.internal.blocks;

import com.aspose.slides.internal.metrics.PointRecord;

public class RecordInfo extends PointRecord
{
	private long value11;
	private byte[] byteArray;
	private int type;

	public final void setTimestamp3(long value)
	{
		this.value11 = value;
	}

	public final int getKind()
	{
		return this.type;
	}

	public final void setContent(byte[] value)
	{
		this.byteArray = value;
	}

	public final void setKind(int value)
	{
		this.type = value;
	}

	public RecordInfo(PointRecord that)
	{
		super(that);
	}

	public final long getTimestamp3()
	{
		return this.value11;
	}

	public final byte[] getContent()
	{
		return this.byteArray;
	}
}
