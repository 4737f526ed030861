/*
 * Loads an EOT font container from a stream in a single pass. The header is parsed first, which
 * leaves the reader positioned at the payload; for header version 2.2 an EUDC block is read and
 * set aside before the main font data. writeTo later copies the font data, XORs it when a header
 * flag asks for that, optionally passes it through MtxFont and TrueTypeSubsetter, and writes the
 * result.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.Stream;
import java.io.ByteArrayOutputStream;

public class EotFile
{

  private EotHeader header;

  public final EotHeader getHeader()
  {
    return header;
  }
  private void setHeader(EotHeader value)
  {
    header = value;
  }

  private byte[] data;

  public final byte[] getData()
  {
    return data;
  }
  private void setData(byte[] value)
  {
    data = value;
  }

  private byte[] fontData;

  private void setFontData(byte[] value)
  {
    fontData = value;
  }

  /**
   * All reading happens here, so header validation errors and size errors surface from the
   * constructor.
   */
  public EotFile(Stream input)
  {
    if (input == null)
    {
      throw new ArgumentNullException("Input stream can not be null", "input");
    }

    setHeader(new EotHeader());

    readFrom(input);
  }

  private void readFrom(Stream input)
  {
    BinaryReader reader = new BinaryReader(input);
    getHeader().read(reader);

    // The EUDC block sits before the font data, so it must be consumed first even though only
    // getData is exposed; without this read the font data would start at the wrong offset.
    if ((int)(getHeader().getVersion().getMajor() & 0xffff) == 0x2 &&
      (int)(getHeader().getVersion().getMinor() & 0xffff) == 0x2)
    {
      setFontData(readBlock(reader, getHeader().getEudcFontSize()));
    }

    setData(readBlock(reader, getHeader().getFontDataSize()));
  }

  private static byte[] readBlock(BinaryReader reader, long size)
  {
    // Sizes come from unsigned 32-bit header fields, so anything above Integer.MAX_VALUE cannot
    // fit in a Java array and is rejected.
    if (size < 0 || size > Integer.MAX_VALUE)
    {
      throw new InvalidOperationException("Data size in EOT header is incorrect. Maybe file is corrupted");
    }

    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    long remaining = size;
    // Reads in chunks of at most 65536 bytes, so 150000 bytes take 65536 + 65536 + 18928. A short
    // read ends the loop, which means a truncated stream gives a shorter array instead of an
    // error.
    while (remaining > 0)
    {
      int chunk = (int)Math.min(remaining, 65536L);
      byte[] part = reader.readBytes(chunk);
      buffer.write(part, 0, part.length);
      remaining -= part.length;
      if (part.length < chunk)
      {
        break;
      }
    }
    return buffer.toByteArray();
  }

  public final void writeTo(Stream output)
  {
    if (output == null)
    {
      throw new ArgumentNullException("Output stream can not be null", "output");
    }

    // Works on a copy, so the stored data keeps its original bytes and writeTo can run more than
    // once with the same result.
    byte[] outputData = new byte[getData().length];
    System.arraycopy(getData(), 0, outputData, 0, getData().length);
        
    // decrypt data if needed
    if ((getHeader().getFlags() & 0x10000000) == 0x10000000)
    {
      // Every byte is XORed with 0x50, and this happens before subsetting so that the subsetter
      // receives the restored bytes.
      decryptXor(outputData);
    }

    // subset font data if needed
    if ((getHeader().getFlags() & 4) == 4)
    {
      outputData = subset(outputData);
    }

    output.write(outputData, 0, outputData.length);
  }

  private static void decryptXor(byte[] data)
  {
    for (int i = 0; i < (int)data.length; i++)
    {
      data[i] ^= (byte)0x50;
    }
  }

  private static byte[] subset(byte[] data)
  {
    MtxFont font = new MtxFont(data);
    TrueTypeSubsetter subsetter = new TrueTypeSubsetter(font);
    return subsetter.subset();
  }
}
