/*
 * Decrypts the eexec section of a font program as the base parser feeds it bytes between a
 * "currentfile eexec" line and a run of zeros. Depending on whether the source is hex, each byte
 * either contributes one hex digit, with pairs combined into a byte, or is treated as raw binary
 * framed by 6-byte segment headers. Each resulting byte is passed through the PresentationContext
 * decryptor and appended to a ByteSink. reset prepares fresh state, and onEnd copies the collected
 * bytes into getDecoded.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.ms.System.SystemArray;

public class HexEexecParser extends AbstractParser
{

	private byte[] decoded;

	public final byte[] getDecoded()
	{
		return decoded;
	}

	public HexEexecParser(FontState state, AbstractParser parent)
	{
		super(state, parent);

		// The three variants cover LF, CRLF and lone CR line endings after the eexec keyword.
		super.startMarkers = new byte [][]
	{
		Encoding.getAscii().encode("currentfile eexec\n"),
		Encoding.getAscii().encode("currentfile eexec\r\n"),
		Encoding.getAscii().encode("currentfile eexec\r")
	};

		super.endMarkers = new byte [][]
	{
		Encoding.getAscii().encode("0000000000000000000") 
	};

		// Collects the 6 bytes of a binary segment header before the segment length is known.
		prefixBytes = new List<Byte>(6);
	}

	@Override
	protected void onEnd()
	{
		// The sink buffer can be larger than its content, so only getLength() bytes are copied;
		// getDecoded stays null until this runs.
		decoded = new byte[output.getLength()];
		SystemArray.copyArray(SystemArray.wrapVector(output.getBuffer()), 0, SystemArray.wrapVector(decoded), 0, output.getLength());
		output = null;
		super.onEnd();
	}

	@Override
	public void reset()
	{
		// Each reset starts decryption again from a new PresentationContext(0), so a re-parse does
		// not carry over state from an earlier pass.
		context = new PresentationContext(0);
		binaryRemaining = 0;
		pendingNibbles = 0;
		prefixBytes.clear();
		output = null;
		super.reset();
	}

	@Override
	protected void processByte(int pos)
	{
		byte chr = (byte)buffer[pos];
		boolean execute = false;
		// The sink is created lazily on the first byte after a reset or onEnd, since both set it
		// to null.
		if (output == null)
			output = getSource().isHex() ? new ByteSink(buffer.length - pos / 2) : new ByteSink(buffer.length - pos);
		if (getSource().isHex())
		{
			byte[] buf = new byte[]{ 0 };
			// Characters that are not hex digits, such as whitespace, are skipped without being
			// decrypted or counted.
			if (HexEexecParser.decodeHexDigit((byte)buffer[pos], buf))
			{
				hexPair[pendingNibbles++] = buf[0];
				if (pendingNibbles >= 2)
				{
					// The first digit is the high nibble: "4F" gives 4*16 + 15 = 79.
					chr = (byte)((hexPair[0] & 0xff) * 16 + (hexPair[1] & 0xff));
					pendingNibbles = 0;
					execute = true;
				}
			}
		}
		else if (binaryRemaining <= 0)
		{
			// Segment header: marker 128, type byte 1 or 2, then a little-endian length
			if (prefixBytes.size() == 0 && (buffer[pos] & 0xff) != 128 || prefixBytes.size() == 1 && (buffer[pos] & 0xff) != 2 && (buffer[pos] & 0xff) != 1)
			{
				// A byte that does not fit the header pattern, meaning a first byte other than 128
				// or a second byte other than 1 or 2, switches to treating all further input as
				// data, starting with this byte.
				binaryRemaining = java.lang.Integer.MAX_VALUE;
				execute = true;
			}
			prefixBytes.addItem((byte)buffer[pos]);
			if (prefixBytes.size() == 6)
			{
				// Bytes 2 to 5 form a little-endian length: 0x10, 0x27, 0x00, 0x00 gives 0x2710 =
				// 10000 data bytes before the next header is expected.
				binaryRemaining = prefixBytes.get_Item(5) & 0xff;
				binaryRemaining = (int)((long)binaryRemaining << 8) + (prefixBytes.get_Item(4) & 0xff);
				binaryRemaining = (int)((long)binaryRemaining << 8) + (prefixBytes.get_Item(3) & 0xff);
				binaryRemaining = (int)((long)binaryRemaining << 8) + (prefixBytes.get_Item(2) & 0xff);
				prefixBytes.clear();
			}
		}
		else
			execute = true;
		if (execute)
		{
			output.append(context.decrypt(chr));
			if (!getSource().isHex())
				--binaryRemaining;
		}
		// The base parser always receives the position after this class has handled the byte,
		// whichever branch ran.
		super.processByte(pos);
	}

	/**
	 * Counts the data bytes left in the current binary segment; zero or less means the next byte
	 * belongs to a segment header.
	 */
	private int binaryRemaining;

	private int pendingNibbles;

	private byte[] hexPair = new byte[2];

	private PresentationContext context;

	/**
	 * result[0] receives the digit value from 0 to 15 on success; on failure it holds the raw
	 * byte, which callers ignore.
	 */
	private static boolean decodeHexDigit(byte octet, byte[] result)
	{
		result[0] = octet;
		if ((octet & 0xff) >= '0' && (octet & 0xff) <= '9')
		{
			result[0] = (byte)((octet & 0xff) - '0');
			return true;
		}

		if ((octet & 0xff) >= 'A' && (octet & 0xff) <= 'F')
		{
			result[0] = (byte)((octet & 0xff) - 'A' + 10);
			return true;
		}

		if ((octet & 0xff) >= 'a' && (octet & 0xff) <= 'f')
		{
			result[0] = (byte)((octet & 0xff) - 'a' + 10);
			return true;
		}

		return false;
	}

	private ByteSink output;

	private List<Byte> prefixBytes;
}
