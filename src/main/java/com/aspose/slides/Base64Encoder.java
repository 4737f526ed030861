/*
 * Encodes bytes as standard base64, from a stream or a byte array, optionally breaking lines every
 * 76 output characters. A static table maps each 6-bit value to its character, and a reverse table
 * maps characters back.
 */
package com.aspose.slides;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class Base64Encoder
{
	protected final static byte[] encodeTable =
	{
		(byte)'A', (byte)'B', (byte)'C', (byte)'D', (byte)'E', (byte)'F', (byte)'G', (byte)'H',
		(byte)'I', (byte)'J', (byte)'K', (byte)'L', (byte)'M', (byte)'N', (byte)'O', (byte)'P',
		(byte)'Q', (byte)'R', (byte)'S', (byte)'T', (byte)'U', (byte)'V', (byte)'W', (byte)'X',
		(byte)'Y', (byte)'Z', (byte)'a', (byte)'b', (byte)'c', (byte)'d', (byte)'e', (byte)'f',
		(byte)'g', (byte)'h', (byte)'i', (byte)'j', (byte)'k', (byte)'l', (byte)'m', (byte)'n',
		(byte)'o', (byte)'p', (byte)'q', (byte)'r', (byte)'s', (byte)'t', (byte)'u', (byte)'v',
		(byte)'w', (byte)'x', (byte)'y', (byte)'z', (byte)'0', (byte)'1', (byte)'2', (byte)'3',
		(byte)'4', (byte)'5', (byte)'6', (byte)'7', (byte)'8', (byte)'9', (byte)'+', (byte)'/'
	};

	/**
	 * Bytes outside the alphabet map to 0xFF, whitespace to 0xFE and the padding sign to 0xFD;
	 * alphabet characters map to their 6-bit value.
	 */
	protected final static byte[] decodeTable = new byte[256];

	static
	{
		for(int i = 0; i < decodeTable.length; i++)
		{
			decodeTable[i] = (byte)0xFF;
		}

		for(int i = 0; i < encodeTable.length; i++)
		{
			decodeTable[encodeTable[i]] = (byte)i;
		}

		decodeTable[(byte)' '] = (byte)0xFE;
		decodeTable[(byte)'\n'] = (byte)0xFE;
		decodeTable[(byte)'\r'] = (byte)0xFE;
		decodeTable[(byte)'\t'] = (byte)0xFE;
		decodeTable[(byte)'\f'] = (byte)0xFE;
		decodeTable[(byte)'='] = (byte)0xFD;
	}

	/**
	 * encode the input data producing a base 64 output stream.
	 */
	public static void encodeStream(InputStream in, OutputStream out, boolean lineBreak) throws IOException
	{
		int outLen = 0;
		int[] buffer = new int[3];
		boolean isNotFinished = true;

		do
		{
			// Each pass reads up to three bytes, and read returns -1 at end of input. Input whose
			// length is a multiple of three ends here, with no padding.
			if(!isNotFinished || (buffer[0] = in.read()) == -1)
				break;

			buffer[1] = in.read();
			buffer[2] = in.read();

			out.write(encodeTable[(buffer[0] >> 2) & 0x3f]);

			if(buffer[1] != -1)
			{
				out.write(encodeTable[((buffer[0] << 4) & 0x30) | ((buffer[1] >> 4) & 0xf)]);

				if(buffer[2] != -1)
				{
					out.write(encodeTable[((buffer[1] << 2) & 0x3c) | ((buffer[2] >> 6) & 0x3)]);
					out.write(encodeTable[buffer[2] & 0x3f]);
				}
				else
				{
					out.write(encodeTable[((buffer[1] << 2) & 0x3c)]);
					out.write((byte)'=');
					// Input is exhausted, so the partial group is the last one.
					isNotFinished = false;
				}
			}
			else
			{
				// One trailing byte becomes two characters plus two padding signs. For example,
				// 'M' (0x4D): 0x4D >> 2 = 19 gives 'T', and (0x4D << 4) & 0x30 = 16 gives 'Q', so
				// the output is "TQ==".
				out.write(encodeTable[((buffer[0] << 4) & 0x30)]);
				out.write((byte)'=');
				out.write((byte)'=');
				isNotFinished = false;
			}

			outLen += 4;

			// 76 characters is 19 full groups of four.
			if(lineBreak && (outLen >= 76))
			{
				out.write((byte)'\n');
				outLen = 0;
			}
		}
		while(isNotFinished);

		// A final newline is written only when the last line holds characters.
		if(lineBreak && outLen >= 1)
			out.write((byte)'\n');

		out.flush();
	}

	/**
	 * encode the input data as base 64 without line breaks.
	 *
	 * @return the encoded bytes.
	 */
	public static byte[] encode(byte[] bytes)
	{
		return encodeWithOptions(bytes, false);
	}

	/**
	 * encode the input data as base 64.
	 *
	 * @return the encoded bytes.
	 */
	public static byte[] encodeWithOptions(byte[] bytes, boolean lineBreak)
	{
		InputStream in = new ByteArrayInputStream(bytes);
		int len = bytes.length;
		// The length is rounded up to whole groups: 4 bytes become 6, then 8 characters. Line
		// breaks are not counted, so the buffer grows if they are added.
		if((len % 3) != 0)
			len += 3 - (len % 3);
		len = (len * 4) / 3;
		final ByteArrayOutputStream out = new ByteArrayOutputStream(len);

		try
		{
			encodeStream(in, out, lineBreak);
		}
		catch (IOException e)
		{
			// In-memory streams do not raise IOException, so the checked exception is only
			// rewrapped as unchecked.
			throw new RuntimeException(e);
		}

		return out.toByteArray();
	}
}
