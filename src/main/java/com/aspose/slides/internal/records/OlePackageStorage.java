package com.aspose.slides.internal.records;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.compoundfile.ByteBlockStream;
import com.aspose.slides.internal.compoundfile.CompoundFileWriter;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;

public class OlePackageStorage
{
	private OleStream document;

	public OlePackageStorage()
	{
		setDocument(new OleStream());
	}

	public final OleStream getDocument()
	{
		return document;
	}

	public OlePackageStorage(byte[] buffer)
	{
		if (buffer == null)
			throw new ArgumentNullException("data");
		ByteBufferStream ms = new ByteBufferStream(buffer);
		try
		{
			load(ms);
		}
		finally
		{
			ms.dispose();
		}
	}

	public final void load(Stream stream)
	{
		ByteBlockStream oleStream = (ByteBlockStream)new CompoundFileWriter(stream).getRootEntry().findByName("\u0001Ole");
		if (oleStream != null)
		{
			ByteBufferStream ms = new ByteBufferStream(oleStream.getBuffer());
			try
			{
				BinaryReader reader = new BinaryReader(ms);
				try
				{
					setDocument(new OleStream(reader));
				}
				catch (OleFormatException exc)
				{
					com.aspose.slides.internal.imageutil.ExceptionHandler.handleException(exc);
					setDocument(null);
				}
				finally
				{
					reader.dispose();
				}
			}
			finally
			{
				ms.dispose();
			}
		}
	}

	public final void setDocument(OleStream value)
	{
		this.document = value;
	}

	public final void save(Stream stream)
	{
		CompoundFileWriter storage = new CompoundFileWriter();
		if (getDocument() != null)
		{
			ByteBufferStream ms = new ByteBufferStream();
			try
			{
				BinaryWriter writer = new BinaryWriter(ms);
				try
				{
					getDocument().writeHeader(writer);
				}
				finally
				{
					writer.dispose();
				}
				ms.flush();

				ByteBlockStream oleStream = new ByteBlockStream("\u0001Ole");
				oleStream.write(ms.toArray());
				oleStream.setClassId(com.aspose.slides.ms.System.Guid.EMPTY.toByteArray());
				storage.getRootEntry().setStream(oleStream);
				storage.getRootEntry().setData(this.headerBytes);
			}
			finally
			{
				ms.dispose();
			}
		}
		storage.writeTo(stream);
	}

	private byte[] headerBytes = new byte[] { 0x00, 0x03, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, (byte)0xC0, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x46 };
}
