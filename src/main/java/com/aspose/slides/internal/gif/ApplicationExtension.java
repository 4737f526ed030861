/*
 * Holds a GIF application extension block made of an 8-byte identifier, a 3-byte authentication
 * code and a payload, and writes it to a stream. The setters copy their input into the
 * fixed-length arrays, cutting off longer input and clearing the unused tail, and each setter
 * marks the block dirty. writeTo emits the header bytes, then both fixed arrays, then the payload
 * as sub-blocks through BlockUtil.
 */
package com.aspose.slides.internal.gif;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.gifcore.Block;
import com.aspose.slides.internal.gifcore.BlockUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.SystemArray;

public class ApplicationExtension extends Block
{
	/**
	 * Always 3 bytes long; setAuthenticationCode copies into this array instead of replacing it,
	 * so writeTo can always write exactly 3 bytes.
	 */
	private final byte[] authenticationCode;
	private byte[] data;
	/**
	 * Always 8 bytes long for the same reason; it holds the ASCII-encoded identifier.
	 */
	private final byte[] applicationIdentifier;

	public ApplicationExtension()
	{
		this.authenticationCode = new byte[3];
		this.applicationIdentifier = new byte[8];
	}

	@Override
	public void writeTo(Stream stream)
	{
		if (stream == null)
		{
			throw new ArgumentNullException("stream");
		}
		else
		{
			// Extension introducer, application extension label and block size.
			stream.writeByte((byte) 33);
			stream.writeByte((byte) -1);
			stream.writeByte((byte) 11);
			// The block size of 11 written above is these 8 identifier bytes plus the 3
			// authentication bytes.
			stream.write(this.applicationIdentifier, 0, 8);
			stream.write(this.authenticationCode, 0, 3);
			BlockUtil.writeSubBlocks(this.data, stream);
		}
	}

	/**
	 * Every setter sets the dirty flag, so the constructor clears it at the end and a newly built
	 * block starts clean.
	 */
	public ApplicationExtension(String identifier, byte[] authenticationCode, byte[] data)
	{
		this.authenticationCode = new byte[3];
		this.applicationIdentifier = new byte[8];
		this.setApplicationIdentifier(identifier);
		this.setAuthenticationCode(authenticationCode);
		this.setData(data);
		this.setDirty(false);
	}

	/**
	 * Example: "NETSCAPE2.0" encodes to 11 bytes and only "NETSCAPE" is kept; "AB" fills two bytes
	 * and clears the other six. A null identifier clears all eight.
	 */
	public void setApplicationIdentifier(String identifier)
	{
		if (identifier == null)
		{
			SystemArray.clearRange(SystemArray.wrapVector(this.applicationIdentifier), 0, 8);
		}
		else
		{
			byte[] bytes = Encoding.getAscii().encode(identifier);
			SystemArray.copyArray(SystemArray.wrapVector(bytes), 0, SystemArray.wrapVector(this.applicationIdentifier), 0,
					MathHelper.min(bytes.length, 8));
			if (bytes.length < 8)
			{
				SystemArray.clearRange(SystemArray.wrapVector(this.applicationIdentifier), bytes.length, 8 - bytes.length);
			}
		}

		this.setDirty(true);
	}

	/**
	 * Follows the same rule with 3 bytes: null clears all three, longer input is cut off, and
	 * shorter input is copied with the tail cleared.
	 */
	public void setAuthenticationCode(byte[] code)
	{
		if (code == null)
		{
			SystemArray.clearRange(SystemArray.wrapVector(this.authenticationCode), 0, 3);
		}
		else
		{
			SystemArray.copyArray(SystemArray.wrapVector(code), 0, SystemArray.wrapVector(this.authenticationCode), 0,
					MathHelper.min(code.length, 3));
			if (code.length < 3)
			{
				SystemArray.clearRange(SystemArray.wrapVector(this.authenticationCode), code.length, 3 - code.length);
			}
		}

		this.setDirty(true);
	}

	/**
	 * Compares by reference, so passing the same array instance again leaves the dirty flag
	 * unchanged even if its contents were modified.
	 */
	public void setData(byte[] data)
	{
		if (this.data != data)
		{
			this.data = data;
			this.setDirty(true);
		}

	}
}
