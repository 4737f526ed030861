package com.aspose.slides.internal.imageutil;

import com.aspose.slides.internal.binary.LookupHelper;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.ms.System.BitConverter;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

public class PropertyValue implements ByteSerializable
{
	private byte[] value;
	private int type;

	private void padTo4(com.aspose.slides.internal.fileio.ByteBufferStream br, BinaryWriter wr)
	{
		//If we do not have a number divisible by 4, pad with additional
		// zeros
		int totalBytes = (int)br.getLength();
		int mod = totalBytes % 4;
		if (mod > 0)
		{
			byte[] padBytes = new byte[4 - mod];
			wr.write(padBytes);
		}

	}

	public PropertyValue(short value)
	{
		type = (1 << 1);
		this.value = new byte[Integer.SIZE / 8];
		ByteConverter.writeInt16(this.value, value);
	}

	public PropertyValue(int value)
	{
		type = 3;
		this.value = new byte[Integer.SIZE / 8];
		ByteConverter.writeInt32(this.value, value);
	}

	public PropertyValue(boolean value)
	{
		type = 11;
		this.value = new byte[Integer.SIZE / 8];
		ByteConverter.writeInt32(this.value, value ? 0xffff : 0);
	}

	public PropertyValue(String value, boolean unicode)
	{
		int length; //+1 because we add in 0;
		length = value.length() + 1;

		com.aspose.slides.internal.fileio.ByteBufferStream br;
		br = new com.aspose.slides.internal.fileio.ByteBufferStream();
		BinaryWriter wr = new BinaryWriter(br);

		wr.writeUInt32(length & 0xffffffffL);

		if (length % 2 == 1)
			length += 1;

		if (unicode)
		{
			type = 31;
			byte[] encString = new byte[2 * length];
			byte[] ret;
			Encoding enc = LookupHelper.fromCode(1200);

			ret = enc.encode(value);

			SystemArray.copyArray(SystemArray.wrapVector(ret), SystemArray.wrapVector(encString), ret.length);

			wr.write(encString);
		}
		else
		{
			type = 30;
			byte[] encString = new byte[length];
			byte[] ret;
			Encoding enc = LookupHelper.fromCode(1251);

			ret = enc.encode(value);

			SystemArray.copyArray(SystemArray.wrapVector(ret), SystemArray.wrapVector(encString), ret.length);
			wr.write(encString);
		}

		// Write out all the buffered sections to the stream
		wr.flush();
		this.value = br.toArray();
	}

	public PropertyValue(String value)
	{
		this(value, true);
	}

	public PropertyValue(float value)
	{
		type = 4;
		this.value = BitConverter.getBytes(value);
	}

	public PropertyValue(double value)
	{
		type = 5;
		this.value = BitConverter.getBytes(value);
	}

	public PropertyValue(int type, byte[] data)
	{
		this.type = type;

		com.aspose.slides.internal.fileio.ByteBufferStream br;
		br = new com.aspose.slides.internal.fileio.ByteBufferStream();
		try
		{
			BinaryWriter wr = new BinaryWriter(br);
			try
			{
				//******* Write actual data
				wr.write(data);
				padTo4(br, wr);

				this.value = br.toArray();
			}
			finally
			{
				wr.dispose();
			}
		}
		finally
		{
			br.dispose();
		}
	}

	public PropertyValue(DateTime value)
	{
		DateTime minValue = DateTime.fromFileTime(0).copyValue();

		type = 64;
		this.value = new byte[Long.SIZE / 8];

		DateTime val;
		val = value.copyValue();
		if (DateTime.isEarlierThan(value, minValue))
		{
			minValue.copyTo(val);
		}

		ByteConverter.writeInt64(this.value, val.toFileTime());
	}

	public PropertyValue(LengthPrefixedString value)
	{
		type = (16 << 2 | 0x0001);
		byte[] blobVal = value.getBytes();
		this.value = ByteConverter.copyBytes(blobVal, 0, blobVal.length);
	}

	public PropertyValue(byte[] data)
	{
		type = ByteConverter.readUInt16(data, 0);
		this.value = ByteConverter.copyBytes(data, 4, data.length - 4);
	}

	@Override
	public final byte[] toBytes()
	{

		com.aspose.slides.internal.fileio.ByteBufferStream br;
		br = new com.aspose.slides.internal.fileio.ByteBufferStream();
		try
		{
			BinaryWriter wr = new BinaryWriter(br);
			try
			{
				wr.writeUInt16(type & 0xffff); //write type
				wr.writeUInt16(0); //write padding

				wr.write(this.value);
				//If we do not have a number divisible by 4, pad with additional
				// zeros
				padTo4(br, wr);

				// Write out all the buffered sections to the stream
				wr.flush();
				return br.toArray();
			}
			finally
			{
				wr.dispose();
			}
		}
		finally
		{
			br.dispose();
		}
	}

	public final boolean isSimpleType()
	{
		return type == 30 || type == 31 ||
				type == 2 || type == 3 || type == 64 ||
				type == 11 || type == 4 || type == 5;
	}

	public final boolean getFloat(float[] vret)
	{
		if (type == 4)
		{
			vret[0] = BitConverter.getFloat(value, 0);
			return true;
		}
		else
		{
			vret[0] = 0;
			return false;
		}
	}

	public final boolean getDouble(double[] vret)
	{
		if (type == 5)
		{
			vret[0] = BitConverter.getDouble(value, 0);
			return true;
		}
		else
		{
			vret[0] = 0;
			return false;
		}
	}

	public final boolean getLong(long[] vret)
	{
		if (type == 64)
		{
			vret[0] = ByteConverter.readUInt32(value, 0) & 0xffffffffL |
				ByteConverter.readUInt32(value, 4) << 32;
			return true;
		}
		else
		{
			vret[0] = 0;
			return false;
		}
	}

	public final boolean getInt(int[] vret)
	{
		if (type == 3)
		{
			vret[0] = ByteConverter.readInt32(value, 0);
			return true;
		}
		else
		{
			vret[0] = 0;
			return false;
		}
	}

	public final boolean getShort(short[] vret)
	{
		if (type == (1 << 1))
		{
			vret[0] = ByteConverter.readInt16(value, 0);
			return true;
		}
		else
		{
			vret[0] = 0;
			return false;
		}
	}

	public final boolean getBoolean(boolean[] vret)
	{
		if (type == 11)
		{
			if (value.length == 2)
				vret[0] = ByteConverter.readUInt16(value, 0) != 0;
			else
				vret[0] = ByteConverter.readUInt32(value, 0) != 0;
			return true;
		}
		else
		{
			vret[0] = false;
			return false;
		}
	}

	public final boolean getString(String[] vret, int codepage)
	{
		if (type == 30 || type == 31)
		{
			try
			{
				Encoding enc = LookupHelper.fromCode(type == 31 ? 1200 :
						codepage);

				String text;
				text = enc.getString(value, 4, (value.length - 4));
				//Finding occurence of trailing zero
				int nulIndex;
				nulIndex = StringHelper.indexOf(text, '\u0000');
				//If found
				if (nulIndex >= 0)
				{
					int oldLength;
					oldLength = text.length();

					text = StringHelper.substring(text, 0, nulIndex);
				}

				vret[0] = text;
				return true;
			}
			catch (RuntimeException e)
			{
				ExceptionHandler.handle(e);
			}

		}

		vret[0] = StringHelper.EMPTY;
		return false;
	}

	public final boolean getReference(DateTime[] vret)
	{
		// default (for failed case)
		DateTime.fromFileTime(0).copyTo(vret[0]);

		if (type != 64)
			// Type failure
			return false;

		long[] hVal = new long[] {0};
		boolean convSuccess = !getLong(hVal);
		final long val = hVal[0];
		if (convSuccess)
			// Conversion failed
			return false;

		try
		{
			DateTime.fromFileTime(val).copyTo(vret[0]);
			return true;
		}
		catch (RuntimeException exc)
		{
			ExceptionHandler.handle(exc);
			return false;
		}
	}

	final boolean getBlob(LengthPrefixedString[] vret)
	{
		if (type == (16 << 2 | 0x0001))
		{
			vret[0] = new LengthPrefixedString(value);
			return true;
		}
		else
		{
			vret[0] = null;
			return false;
		}
	}
}
