package com.aspose.slides.internal.parts;

import com.aspose.slides.internal.binary.BinaryUtils;
import com.aspose.slides.internal.font6.Font;
import com.aspose.slides.internal.font6.TrueTypeFont;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.PathHelper;
import com.aspose.slides.internal.packaging.PackagePart;
import com.aspose.slides.ms.System.Guid;

public class ObfuscatedFontFactory
{
	public static PackagePart createFontPart(Font font, String partName)
	{
		byte[] bytes = null;
		ByteBufferStream stream = new ByteBufferStream();
		try
		{
			// The font must be a TrueTypeFont; the cast fails on any other Font subclass.
			if (((TrueTypeFont) font).getCffFont() == null)
			{
				font.save(stream);
				bytes = BinaryUtils.readAllBytes(stream);
			}
			else
				bytes = BinaryUtils.readAllBytes(font.getTables().getCffTable().getFontSets()[0].getData().toStream());

		}
		finally
		{
			// Runs even when saving or reading throws, so the buffer stream is always released.
			stream.dispose();
		}
		return buildFontPart(bytes, partName);
	}

	private static PackagePart buildFontPart(byte[] data, String partName)
	{
		byte[] bytes = obfuscateBytes(data, partName);
		PackagePart fontPart = new PackagePart(partName, "application/vnd.ms-package.obfuscated-opentype");
		fontPart.getStream().write(bytes, 0, bytes.length);
		return fontPart;
	}

	// The key is the GUID taken from the part's file name.
	private static byte[] readObfuscationKey(String partName)
	{
		String name = PathHelper.getFileNameWithoutExtension(partName);
		return BinaryUtils.swapGuidBytes(new Guid(name));
	}

	// XORs the first 32 bytes of the font with the key, read from its end.
	private static byte[] obfuscateBytes(byte[] buffer, String partName)
	{
		byte[] key = readObfuscationKey(partName);
		byte[] result;
		for (int i = 0; true; ++i)
		{
			// The buffer is masked in place and returned, and it must hold at least 32 bytes.
			result = buffer;
			if (i < 32)
			{
				// With a 16-byte key, bytes 0..15 use key indices 15..0 and bytes 16..31 use
				// indices 15..0 again.
				int keyIndex = key.length - i % key.length - 1;
				int dataByte = result[i] & 255;
				int keyByte = key[keyIndex] & 255;
				int mixed = dataByte ^ keyByte;
				result[i] = (byte) mixed;
			}
			else
				break;
		}
		return result;
	}
}
