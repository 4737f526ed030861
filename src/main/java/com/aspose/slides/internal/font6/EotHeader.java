/*
 * Parses and holds the fixed and variable fields of an EOT header read from a BinaryReader. read
 * consumes the fields in stream order, checks a magic value and several zero padding words, and
 * throws InvalidOperationException on any mismatch. The parsed version decides how far parsing
 * goes: major 2 adds a root string, and 2.2 adds a root-string checksum, EUDC fields and a
 * signature. EotFile depends on read leaving the reader exactly at the start of the data blocks
 * and on getFontDataSize and getEudcFontSize. isEotHeader is a separate cheap probe that checks
 * only the magic value.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.ByteBufferStream;

public class EotHeader
{

  private long[] unicodeRange;

  /**
   * Only a non-null array of exactly four elements is accepted; read always supplies one through
   * readUInt32Array.
   */
  public final void setUnicodeRange(long[] value)
  {
    if (value == null)
    {
      throw new ArgumentNullException("value");
    }
    if (value.length != 4)
    {
      throw new ArgumentException("Length of array must be 4");
    }

    unicodeRange = value;
  }

  private long[] codePageRange;

  public final void setCodePageRange(long[] value)
  {
    if (value == null)
    {
      throw new ArgumentNullException("value");
    }
    if (value.length != 2)
    {
      throw new ArgumentException("Length of array must be 2");
    }

    codePageRange = value;
  }

  private Panose panose;

  public final void setPanose(Panose value)
  {
    panose = value;
  }

  private String familyName;

  public final void setFamilyName(String value)
  {
    familyName = value;
  }

  private String styleName;

  public final void setStyleName(String value)
  {
    styleName = value;
  }

  private String versionName;

  public final void setVersionName(String value)
  {
    versionName = value;
  }

  private String fullName;

  public final void setFullName(String value)
  {
    fullName = value;
  }

  private String rootString;

  public final void setRootString(String value)
  {
    rootString = value;
  }

  private int fsType;

  public final void setFsType(int value)
  {
    fsType = value;
  }

  /**
   * The instance is never replaced, because setVersion copies into it; callers of getVersion
   * therefore see later updates made by read.
   */
  private FontVersion version = new FontVersion();

  public final FontVersion getVersion()
  {
    return version;
  }

  public final void setVersion(FontVersion value)
  {
    value.copyTo(version);
  }

  private int charset;

  public final void setCharset(int value)
  {
    charset = value;
  }

  /**
   * Stored as an int cast from an unsigned 32-bit value, so high flag bits such as 0x10000000 keep
   * their position for the masks used in EotFile.
   */
  private int flags;

  public final int getFlags()
  {
    return flags;
  }

  public final void setFlags(int value)
  {
    flags = value;
  }

  private long eudcCodePage;

  public final void setEudcCodePage(long value)
  {
    eudcCodePage = value;
  }

  private boolean italic;

  public final void setItalic(boolean value)
  {
    italic = value;
  }

  private long[] reserved;

  public final void setReserved(long[] value)
  {
    if (value == null)
    {
      throw new ArgumentNullException("value");
    }
    if (value.length != 4)
    {
      throw new ArgumentException("Length of array must be 4");
    }

    reserved = value;
  }

  private int weight;

  public final void setWeight(int value)
  {
    weight = value;
  }

  private String signature;

  public final void setSignature(String value)
  {
    signature = value;
  }

  private int eudcFlags;

  public final void setEudcFlags(int value)
  {
    eudcFlags = value;
  }

  private long fontDataSize;

  public final long getFontDataSize()
  {
    return fontDataSize;
  }

  public final void setFontDataSize(long value)
  {
    fontDataSize = value;
  }

  private long eotSize;

  public final void setEotSize(long value)
  {
    eotSize = value;
  }

  private long eudcFontSize;

  public final long getEudcFontSize()
  {
    return eudcFontSize;
  }

  public final void setEudcFontSize(long value)
  {
    eudcFontSize = value;
  }

  private long checkSumAdjustment;

  public final void setCheckSumAdjustment(long value)
  {
    checkSumAdjustment = value;
  }

  private long rootStringCheckSum;

  public final long getRootStringCheckSum()
  {
    return rootStringCheckSum;
  }

  public final void setRootStringCheckSum(long value)
  {
    rootStringCheckSum = value;
  }

  /**
   * A header built this way keeps default field values until read is called, which is how EotFile
   * uses it.
   */
  public EotHeader()
  {
    this(null);
  }

  public EotHeader(BinaryReader reader)
  {
    if (reader != null)
    {
      read(reader);
    }
  }

  /**
   * The field order here must match the stream layout exactly, because every read advances the
   * reader and a single skipped or extra read shifts all following fields.
   */
  public final void read(BinaryReader reader)
  {
    if (reader == null)
    {
      throw new ArgumentNullException("reader");
    }

    setEotSize(reader.readUInt32());
    setFontDataSize(reader.readUInt32());
    // fromLong splits the raw 32-bit value into a major part (high 16 bits) and a minor part (low
    // 16 bits); the later version checks depend on this.
    setVersion(FontVersion.fromLong(reader.readUInt32()).deepCopy());
    setFlags((int)reader.readUInt32());
    setPanose(new Panose(reader.readBytes(10)));
    setCharset(reader.readByte() & 0xff);
    setItalic((boolean)((reader.readByte() & 0xff) == 1));
    setWeight((int)reader.readUInt32());
    setFsType((int)(reader.readUInt16() & 0xffff));
    // Unlike the surrounding fields, this 16-bit value is not stored; it is compared with 0x504C
    // to reject input that is not this format.
    if ((int)(reader.readUInt16() & 0xffff) != 0x504C)
    {
      throw new InvalidOperationException("Magic number for EOT file is incorrect. Maybe file is corrupted");
    }
    setUnicodeRange(readUInt32Array(reader, 4));
    setCodePageRange(readUInt32Array(reader, 2));
    setCheckSumAdjustment(reader.readUInt32());
    setReserved(readUInt32Array(reader, 4));
    if ((int)(reader.readUInt16() & 0xffff) != 0)
    {
      throw new InvalidOperationException("Padding1 is not zero. Maybe file is corrupted");
    }
    // Each name is preceded by a zero padding word and then a length-prefixed string, read through
    // readString.
    setFamilyName(readString(reader));
    if ((int)(reader.readUInt16() & 0xffff) != 0)
    {
      throw new InvalidOperationException("Padding2 is not zero. Maybe file is corrupted");
    }
    setStyleName(readString(reader));
    if ((int)(reader.readUInt16() & 0xffff) != 0)
    {
      throw new InvalidOperationException("Padding3 is not zero. Maybe file is corrupted");
    }
    setVersionName(readString(reader));
    if ((int)(reader.readUInt16() & 0xffff) != 0)
    {
      throw new InvalidOperationException("Padding4 is not zero. Maybe file is corrupted");
    }
    setFullName(readString(reader));
    // The root string exists only for major version 2; other major versions stop after the full
    // name.
    if ((int)(version.getMajor() & 0xffff) == 0x2)
    {
      //Read padding #5
      if ((int)(reader.readUInt16() & 0xffff) != 0)
      {
        throw new InvalidOperationException("Padding5 is not zero. Maybe file is corrupted");
      }

      // The length is a 16-bit byte count read just before the bytes; the raw buffer is kept
      // because the checksum is computed over bytes, not over the decoded string.
      byte[] rootStringBuffer = reader.readBytes((int)(reader.readUInt16() & 0xffff));
      setRootString(decodeRootString(rootStringBuffer));

      if ((int)(version.getMinor() & 0xffff) == 0x2)
      {
        // Both sides are masked to 32 bits before the comparison, so a mismatch throws before any
        // EUDC field is read.
        setRootStringCheckSum(reader.readUInt32());
        //Check rootstring checksum
        if ((getRootStringCheckSum() & 0xffffffffl) != (computeChecksum(rootStringBuffer) & 0xffffffffl))
        {
          throw new InvalidOperationException("RootString checksum is incorrect. Maybe file is corrupted");
        }

        setEudcCodePage( reader.readUInt32());
        if ((reader.readUInt16() & 0xffff) != 0)
        {
          throw new InvalidOperationException("Padding6 is not zero. Maybe file is corrupted");
        }

        setSignature(readString(reader));

        setEudcFlags((int)reader.readUInt32());
        // The EUDC font size tells EotFile how many bytes to read before the main font data.
        setEudcFontSize(reader.readUInt32());
      }
    }
  }

  /**
   * Adds each byte as an unsigned value, wraps the sum to 32 bits after every step, and XORs the
   * final sum with 0x50475342. For bytes {1, 255} the sum is 256 before the XOR.
   */
  private static long computeChecksum(byte[] data)
  {
    long sum = 0;

    for (int i = 0; i < data.length; i++)
    {
      sum = (sum & 0xffffffffL) + (data[i] & 0xff);
      sum = sum & 0xffffffffL;
    }

    return (sum ^ 0x50475342) & 0xffffffffL;
  }

  private String readString(BinaryReader reader)
  {
    // The 16-bit length counts bytes, not characters, and every name is decoded the same way as
    // the root string.
    int stringLength = reader.readUInt16() & 0xffff;
    byte[] stringBuffer = reader.readBytes(stringLength);
    return decodeRootString(stringBuffer);
  }

  private static long[] readUInt32Array(BinaryReader reader, int count)
  {
    long[] array = new long[count];
    for (int i = 0; i < count; i++)
    {
      array[i] = reader.readUInt32();
    }
    return array;
  }

  /**
   * A non-throwing probe: null or input that is too short returns false, otherwise only the magic
   * value is compared, with no other validation.
   */
  public static boolean isEotHeader(byte[] data)
  {
    if (data == null)
    {
      return false;
    }

    //check size.
    final int minEotHeaderSize = 36;
    // 36 is exactly the offset of the magic value plus its size: 4*4 + 10 + 1 + 1 + 4 + 2 = 34
    // bytes precede it, and it takes two more.
    if (data.length < minEotHeaderSize)
    {
      return false;
    }

    ByteBufferStream ms = new ByteBufferStream(data);
    try
    {
      BinaryReader reader = new BinaryReader(ms);

      try
      {
        //uint int Size
        //uint int Length
        //uint int Version
        //uint int Flags

        reader.readUInt32();
        reader.readUInt32();
        reader.readUInt32();
        reader.readUInt32();

        //Read Panose info. just skip it
        //byte[10] 
        reader.readBytes(10);

        //charset
        //byte 
        reader.readByte();

        //italic
        //byte 
        reader.readByte();

        //weight
        //uint int
        reader.readUInt32();

        //fsType
        //ushort int
        reader.readUInt16();

        //int Magic 
        int num = (int)reader.readUInt16();
        // Only the magic value decides the result; the skipped reads exist solely to reach its
        // offset.
        return (num == 0x504c); //check magic code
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

  private static String decodeRootString(byte[] buffer)
  {
    // Decoded with the Unicode encoding, so every character takes two bytes of the buffer.
    String root = Encoding.getUnicode().decode(buffer);
    //Remove zero character
    if (root.length() > 0 && root.charAt(root.length() - 1) == 0)
    {
      // Only one trailing NUL character is removed; an empty string or a string without a trailing
      // NUL is returned unchanged.
      root = root.substring(0, 0 +(root.length() - 1));
    }
    return root;
  }
}
