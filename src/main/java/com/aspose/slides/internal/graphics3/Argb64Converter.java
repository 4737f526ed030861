/*
 * Converts colour components between bytes and a wider scale that tops out at 0x2000, and answers
 * lookups against two tables read from bundled resources. expandByte goes up through
 * byteToComponent. reduce16To8 goes down through componentLut, which the static initializers build
 * from thresholdMap, so thresholdMap must be filled first. getTable8to64 and loadArgbIndex each
 * read their resource on first use and keep the result in a volatile static field for later calls.
 * isSupportedImage is a separate check that looks at the first 64 bytes of a stream and rewinds
 * it.
 */
package com.aspose.slides.internal.graphics3;

import com.aspose.slides.internal.bytes.ByteReader;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.fk.ResourceLoader;

import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Every member is static, so the tables and caches are shared by all callers in the process.
 */
public class Argb64Converter
{

    // For speed increasing indexOf64PArgb stores index of colors.
    private static volatile HashMap<Long, Integer> argbIndex;
    // For speed increasing convert8to64PArgb is stored here.
    private static volatile int[] table8to64;

    /// <summary>
    /// Reduce 16bit component to 8bit.
    /// </summary>
    /// <param name="colorComponent16bit">The 16bit component.</param>
    /// <returns>8bit component.</returns>
    public static byte reduce16To8(int colorComponent16bit)
    {
        // Maps a value in 0..0x2000 to the byte whose threshold is the largest one not above it,
        // using the precomputed componentLut. For example, 0x06E8 and 0x06E9 both give 0x80,
        // because 0x06E9 falls before the next threshold, 0x0706.
        if (colorComponent16bit < 0)
        {
            // Negative input is rejected here, before it could index componentLut below zero.
            throw new IllegalArgumentException("colorComponent16bit must be not negative");
        }

        if (colorComponent16bit <= 0x2000)
        {
            // The cast keeps the low 8 bits, so results 0x80..0xFF come back as negative Java
            // bytes; callers must mask with 0xFF to get the unsigned value.
            return (byte) componentLut[colorComponent16bit];
        }
        else if (colorComponent16bit <= 0x7FFF)
        {
            // Values above the top threshold, up to 0x7FFF, clamp to 0xFF, the same result as
            // 0x2000 itself.
            return (byte) 0xFF;
        }
        else
        {
            // Every value from 0x8000 upward maps to 0x00; for example, 0xFFFF returns 0.
            return (byte) 0x00;
        }
    }

    /// <summary>
    /// Convert 8bit value to 16bit.
    /// </summary>
    /// <param name="value">The 8bit value.</param>
    /// <returns>16bit value.</returns>
    public static int expandByte(byte value)
    {
        // Masking turns the signed byte into an index 0..255. So (byte)0x80, which is -128, reads
        // entry 128 and returns 0x06E8, and (byte)0xFF returns 0x2000. Without the mask, negative
        // bytes would throw ArrayIndexOutOfBoundsException.
        return byteToComponent[value & 0xFF];
    }

    /**
     * The first call pays for reading and indexing the whole resource; later calls are plain map
     * lookups.
     */
    public static int indexOf64PArgb(long argb)
    {
        // The long argument is boxed to Long, which matches the map's key type. A boxed Integer
        // never equals a Long key, so the parameter must stay long.
        Integer value = loadArgbIndex().get(argb);

        if (value == null)
        {
            // A value absent from the resource is an error here rather than being mapped to a
            // default.
            throw new IllegalStateException("Unknown 64PArgb bytes");
        }

        return value;
    }

    /**
     * Any exception while reading or rewinding, including one from a null stream, yields false
     * instead of propagating.
     */
    public static boolean isSupportedImage(Stream input)
    {
        int hdrSize = 64;
        byte[] hdr = new byte[hdrSize];

        // The stream is rewound to offset 0, not to where it stood before, so it should be at its
        // start when passed in; later readers then see the header again.
        try
        {
            input.read(hdr, 0, hdrSize);
            // seek back to the beginning
            input.seek(0L, 0);
        }
        catch (Exception exc)
        {
            return false;
        }

        // check metafile format
        int sizeW = ByteReader.readInt32(hdr, 0);
        // The first test needs both the 32-bit value at offset 0 to be 1 and the 32-bit value at
        // offset 40 to equal the signature constant; either one alone falls through to the next
        // test.
        int sig = ByteReader.readInt32(hdr, 40);
        
        if (sizeW == 1 && sig == 0x464D4520)
        {
            return true;
        }

        // if the signature is not there, check other possibilities
        short checkSig = ByteReader.readInt16(hdr, 0);
        // && binds tighter than ||, so this is true when the 16-bit value at offset 0 lies in 1..8
        // or equals -12841. For example, 3 gives true, while 0 and 9 give false.
        return checkSig > 0 && checkSig <= 8 || checkSig == -12841;
    }

    /**
     * Returns the cached array itself, not a copy, so any change a caller makes is seen by every
     * later caller.
     */
    public static int[] getTable8to64()
    {
        // The lazy load takes no lock, so two threads arriving together may both read the
        // resource, and the last assignment wins. Because the array is filled in a local before
        // being stored into the volatile field, a reader that sees the field set sees a complete
        // table.
        if (table8to64 == null)
        {
            Stream dataStream = ResourceLoader.loadResourceFrom("System.Drawing.Imaging", "convert8to64PArgb.dat");

            // Each entry takes two bytes, so a 10-byte resource gives 5 entries; the integer
            // division drops an odd trailing byte.
            int[] table = new int[(int)(dataStream.getLength() / 2)];
            BinaryReader binaryReader = new BinaryReader(dataStream);
            for (int i = 0; i < table.length; i++)
            {
                table[i] = binaryReader.readInt16();
            }
            binaryReader.close();
            table8to64 = table;
        }

        return table8to64;
    }

    /**
     * Builds the map behind indexOf64PArgb, cached with the same unlocked, fill-then-publish
     * pattern as getTable8to64.
     */
    private static HashMap<Long, Integer> loadArgbIndex()
    {
        if (argbIndex == null)
        {
            Stream dataStream = ResourceLoader.loadResourceFrom("System.Drawing.Imaging", "convert64PArgbto8.dat");

            // Each record is a 4-byte key followed by a 2-byte value, read in that order below. A
            // 60-byte resource gives 10 records, and the integer division skips any trailing
            // partial record.
            final int recordSize = 6;
            int recordsCount = (int)(dataStream.getLength() / recordSize);
            HashMap<Long, Integer> index = new HashMap<Long, Integer>(recordsCount);
            final BinaryReader binaryReader = new BinaryReader(dataStream);
            for (int i = 0; i < recordsCount; i++)
            {
                long key = binaryReader.readUInt32();
                int value = binaryReader.readUInt16();
                // If a key appears twice in the resource, put overwrites the earlier value, so the
                // last record for that key wins.
                index.put(key, value);
            }
            binaryReader.close();
            argbIndex = index;
        }

        return argbIndex;
    }

    /**
     * Holds one wider value for each of the 256 byte values, from 0x0000 at index 0 to 0x2000 at
     * index 255; expandByte indexes it directly.
     */
    private static final int[] byteToComponent = new int[]
    {
        0x0000, 0x0002, 0x0005, 0x0007, 0x000A, 0x000C, 0x000F, 0x0011, // 0x00
        0x0014, 0x0016, 0x0019, 0x001B, 0x001E, 0x0021, 0x0024, 0x0027,
        0x002A, 0x002E, 0x0032, 0x0035, 0x0039, 0x003D, 0x0042, 0x0046, // 0x10
        0x004B, 0x0050, 0x0055, 0x005A, 0x005F, 0x0065, 0x006A, 0x0070,
        0x0076, 0x007D, 0x0083, 0x008A, 0x0091, 0x0098, 0x009F, 0x00A6, // 0x20
        0x00AE, 0x00B6, 0x00BE, 0x00C6, 0x00CE, 0x00D7, 0x00E0, 0x00E9,
        0x00F2, 0x00FC, 0x0105, 0x010F, 0x0119, 0x0124, 0x012E, 0x0139, // 0x30
        0x0144, 0x014F, 0x015B, 0x0166, 0x0172, 0x017E, 0x018B, 0x0197,
        0x01A4, 0x01B1, 0x01BE, 0x01CC, 0x01DA, 0x01E8, 0x01F6, 0x0204, // 0x40
        0x0213, 0x0222, 0x0231, 0x0240, 0x0250, 0x0260, 0x0270, 0x0281,
        0x0291, 0x02A2, 0x02B3, 0x02C5, 0x02D6, 0x02E8, 0x02FA, 0x030D, // 0x50
        0x031F, 0x0332, 0x0346, 0x0359, 0x036D, 0x0381, 0x0395, 0x03A9,
        0x03BE, 0x03D3, 0x03E9, 0x03FE, 0x0414, 0x042A, 0x0440, 0x0457, // 0x60
        0x046E, 0x0485, 0x049D, 0x04B4, 0x04CC, 0x04E5, 0x04FD, 0x0516,
        0x052F, 0x0549, 0x0562, 0x057C, 0x0597, 0x05B1, 0x05CC, 0x05E7, // 0x70
        0x0603, 0x061E, 0x063A, 0x0657, 0x0673, 0x0690, 0x06AD, 0x06CB,
        0x06E8, 0x0706, 0x0725, 0x0743, 0x0762, 0x0781, 0x07A1, 0x07C1, // 0x80
        0x07E1, 0x0801, 0x0822, 0x0843, 0x0864, 0x0886, 0x08A8, 0x08CA,
        0x08ED, 0x0910, 0x0933, 0x0956, 0x097A, 0x099E, 0x09C2, 0x09E7, // 0x90
        0x0A0C, 0x0A32, 0x0A57, 0x0A7D, 0x0AA3, 0x0ACA, 0x0AF1, 0x0B18,
        0x0B40, 0x0B68, 0x0B90, 0x0BB8, 0x0BE1, 0x0C0A, 0x0C34, 0x0C5E, // 0xA0
        0x0C88, 0x0CB2, 0x0CDD, 0x0D08, 0x0D34, 0x0D5F, 0x0D8B, 0x0DB8,
        0x0DE5, 0x0E12, 0x0E3F, 0x0E6D, 0x0E9B, 0x0EC9, 0x0EF8, 0x0F27, // 0xB0
        0x0F57, 0x0F86, 0x0FB6, 0x0FE7, 0x1018, 0x1049, 0x107A, 0x10AC,
        0x10DE, 0x1111, 0x1143, 0x1177, 0x11AA, 0x11DE, 0x1212, 0x1247, // 0xC0
        0x127C, 0x12B1, 0x12E6, 0x131C, 0x1353, 0x1389, 0x13C0, 0x13F7,
        0x142F, 0x1467, 0x14A0, 0x14D8, 0x1511, 0x154B, 0x1585, 0x15BF, // 0xD0
        0x15F9, 0x1634, 0x166F, 0x16AB, 0x16E7, 0x1723, 0x1760, 0x179D,
        0x17DA, 0x1818, 0x1856, 0x1895, 0x18D4, 0x1913, 0x1952, 0x1992, // 0xE0
        0x19D3, 0x1A13, 0x1A54, 0x1A96, 0x1AD7, 0x1B1A, 0x1B5C, 0x1B9F,
        0x1BE2, 0x1C26, 0x1C6A, 0x1CAE, 0x1CF3, 0x1D38, 0x1D7E, 0x1DC3, // 0xF0
        0x1E0A, 0x1E50, 0x1E97, 0x1EDF, 0x1F26, 0x1F6F, 0x1FB7, 0x2000
    };

    /**
     * Keys are the points at which reduce16To8 moves to the next byte. For example, key 0x06E8
     * gives 0x80, and byteToComponent[0x80] is also 0x06E8, so reduce16To8(expandByte((byte)0x80))
     * returns 0x80 again.
     */
    static SortedMap<Integer, Integer> thresholdMap = new TreeMap<Integer, Integer>();
    /**
     * Static blocks run in textual order, so this block fills thresholdMap before the componentLut
     * block below reads it. Moved after that block, the first lookup would return null and the
     * copy from index -1 would fail during class initialization.
     */
    static
    {
        thresholdMap.put(0x0000, 0x00);
        thresholdMap.put(0x0002, 0x01);
        thresholdMap.put(0x0005, 0x02);
        thresholdMap.put(0x0007, 0x03);
        thresholdMap.put(0x000A, 0x04);
        thresholdMap.put(0x000C, 0x05);
        thresholdMap.put(0x000F, 0x06);
        thresholdMap.put(0x0011, 0x07);
        thresholdMap.put(0x0014, 0x08);
        thresholdMap.put(0x0016, 0x09);
        thresholdMap.put(0x0019, 0x0A);
        thresholdMap.put(0x001B, 0x0B);
        thresholdMap.put(0x001E, 0x0C);
        thresholdMap.put(0x0021, 0x0D);
        thresholdMap.put(0x0024, 0x0E);
        thresholdMap.put(0x0027, 0x0F);
        thresholdMap.put(0x002A, 0x10);
        thresholdMap.put(0x002E, 0x11);
        thresholdMap.put(0x0032, 0x12);
        thresholdMap.put(0x0035, 0x13);
        thresholdMap.put(0x0039, 0x14);
        thresholdMap.put(0x003D, 0x15);
        thresholdMap.put(0x0042, 0x16);
        thresholdMap.put(0x0046, 0x17);
        thresholdMap.put(0x004B, 0x18);
        thresholdMap.put(0x0050, 0x19);
        thresholdMap.put(0x0055, 0x1A);
        thresholdMap.put(0x005A, 0x1B);
        thresholdMap.put(0x005F, 0x1C);
        thresholdMap.put(0x0065, 0x1D);
        thresholdMap.put(0x006A, 0x1E);
        thresholdMap.put(0x0070, 0x1F);
        thresholdMap.put(0x0076, 0x20);
        thresholdMap.put(0x007D, 0x21);
        thresholdMap.put(0x0083, 0x22);
        thresholdMap.put(0x008A, 0x23);
        thresholdMap.put(0x0091, 0x24);
        thresholdMap.put(0x0098, 0x25);
        thresholdMap.put(0x009F, 0x26);
        thresholdMap.put(0x00A6, 0x27);
        thresholdMap.put(0x00AE, 0x28);
        thresholdMap.put(0x00B6, 0x29);
        thresholdMap.put(0x00BE, 0x2A);
        thresholdMap.put(0x00C6, 0x2B);
        thresholdMap.put(0x00CE, 0x2C);
        thresholdMap.put(0x00D7, 0x2D);
        thresholdMap.put(0x00E0, 0x2E);
        thresholdMap.put(0x00E9, 0x2F);
        thresholdMap.put(0x00F2, 0x30);
        thresholdMap.put(0x00FC, 0x31);
        thresholdMap.put(0x0105, 0x32);
        thresholdMap.put(0x010F, 0x33);
        thresholdMap.put(0x0119, 0x34);
        thresholdMap.put(0x0124, 0x35);
        thresholdMap.put(0x012E, 0x36);
        thresholdMap.put(0x0139, 0x37);
        thresholdMap.put(0x0144, 0x38);
        thresholdMap.put(0x014F, 0x39);
        thresholdMap.put(0x015B, 0x3A);
        thresholdMap.put(0x0166, 0x3B);
        thresholdMap.put(0x0172, 0x3C);
        thresholdMap.put(0x017E, 0x3D);
        thresholdMap.put(0x018B, 0x3E);
        thresholdMap.put(0x0197, 0x3F);
        thresholdMap.put(0x01A4, 0x40);
        thresholdMap.put(0x01B1, 0x41);
        thresholdMap.put(0x01BE, 0x42);
        thresholdMap.put(0x01CC, 0x43);
        thresholdMap.put(0x01DA, 0x44);
        thresholdMap.put(0x01E8, 0x45);
        thresholdMap.put(0x01F6, 0x46);
        thresholdMap.put(0x0204, 0x47);
        thresholdMap.put(0x0213, 0x48);
        thresholdMap.put(0x0222, 0x49);
        thresholdMap.put(0x0231, 0x4A);
        thresholdMap.put(0x0240, 0x4B);
        thresholdMap.put(0x0250, 0x4C);
        thresholdMap.put(0x0260, 0x4D);
        thresholdMap.put(0x0270, 0x4E);
        thresholdMap.put(0x0281, 0x4F);
        thresholdMap.put(0x0291, 0x50);
        thresholdMap.put(0x02A2, 0x51);
        thresholdMap.put(0x02B3, 0x52);
        thresholdMap.put(0x02C5, 0x53);
        thresholdMap.put(0x02D6, 0x54);
        thresholdMap.put(0x02E8, 0x55);
        thresholdMap.put(0x02FA, 0x56);
        thresholdMap.put(0x030D, 0x57);
        thresholdMap.put(0x031F, 0x58);
        thresholdMap.put(0x0332, 0x59);
        thresholdMap.put(0x0346, 0x5A);
        thresholdMap.put(0x0359, 0x5B);
        thresholdMap.put(0x036D, 0x5C);
        thresholdMap.put(0x0381, 0x5D);
        thresholdMap.put(0x0395, 0x5E);
        thresholdMap.put(0x03A9, 0x5F);
        thresholdMap.put(0x03BE, 0x60);
        thresholdMap.put(0x03D3, 0x61);
        thresholdMap.put(0x03E9, 0x62);
        thresholdMap.put(0x03FE, 0x63);
        thresholdMap.put(0x0414, 0x64);
        thresholdMap.put(0x042A, 0x65);
        thresholdMap.put(0x0440, 0x66);
        thresholdMap.put(0x0457, 0x67);
        thresholdMap.put(0x046E, 0x68);
        thresholdMap.put(0x0485, 0x69);
        thresholdMap.put(0x049D, 0x6A);
        thresholdMap.put(0x04B4, 0x6B);
        thresholdMap.put(0x04CC, 0x6C);
        thresholdMap.put(0x04E5, 0x6D);
        thresholdMap.put(0x04FD, 0x6E);
        thresholdMap.put(0x0516, 0x6F);
        thresholdMap.put(0x052F, 0x70);
        thresholdMap.put(0x0549, 0x71);
        thresholdMap.put(0x0562, 0x72);
        thresholdMap.put(0x057C, 0x73);
        thresholdMap.put(0x0597, 0x74);
        thresholdMap.put(0x05B1, 0x75);
        thresholdMap.put(0x05CC, 0x76);
        thresholdMap.put(0x05E7, 0x77);
        thresholdMap.put(0x0603, 0x78);
        thresholdMap.put(0x061E, 0x79);
        thresholdMap.put(0x063A, 0x7A);
        thresholdMap.put(0x0657, 0x7B);
        thresholdMap.put(0x0673, 0x7C);
        thresholdMap.put(0x0690, 0x7D);
        thresholdMap.put(0x06AD, 0x7E);
        thresholdMap.put(0x06CB, 0x7F);
        thresholdMap.put(0x06E8, 0x80);
        thresholdMap.put(0x0706, 0x81);
        thresholdMap.put(0x0725, 0x82);
        thresholdMap.put(0x0743, 0x83);
        thresholdMap.put(0x0762, 0x84);
        thresholdMap.put(0x0781, 0x85);
        thresholdMap.put(0x07A1, 0x86);
        thresholdMap.put(0x07C1, 0x87);
        thresholdMap.put(0x07E1, 0x88);
        thresholdMap.put(0x0801, 0x89);
        thresholdMap.put(0x0822, 0x8A);
        thresholdMap.put(0x0843, 0x8B);
        thresholdMap.put(0x0864, 0x8C);
        thresholdMap.put(0x0886, 0x8D);
        thresholdMap.put(0x08A8, 0x8E);
        thresholdMap.put(0x08CA, 0x8F);
        thresholdMap.put(0x08ED, 0x90);
        thresholdMap.put(0x0910, 0x91);
        thresholdMap.put(0x0933, 0x92);
        thresholdMap.put(0x0956, 0x93);
        thresholdMap.put(0x097A, 0x94);
        thresholdMap.put(0x099E, 0x95);
        thresholdMap.put(0x09C2, 0x96);
        thresholdMap.put(0x09E7, 0x97);
        thresholdMap.put(0x0A0C, 0x98);
        thresholdMap.put(0x0A32, 0x99);
        thresholdMap.put(0x0A57, 0x9A);
        thresholdMap.put(0x0A7D, 0x9B);
        thresholdMap.put(0x0AA3, 0x9C);
        thresholdMap.put(0x0ACA, 0x9D);
        thresholdMap.put(0x0AF1, 0x9E);
        thresholdMap.put(0x0B18, 0x9F);
        thresholdMap.put(0x0B40, 0xA0);
        thresholdMap.put(0x0B68, 0xA1);
        thresholdMap.put(0x0B90, 0xA2);
        thresholdMap.put(0x0BB8, 0xA3);
        thresholdMap.put(0x0BE1, 0xA4);
        thresholdMap.put(0x0C0A, 0xA5);
        thresholdMap.put(0x0C34, 0xA6);
        thresholdMap.put(0x0C5E, 0xA7);
        thresholdMap.put(0x0C88, 0xA8);
        thresholdMap.put(0x0CB2, 0xA9);
        thresholdMap.put(0x0CDD, 0xAA);
        thresholdMap.put(0x0D08, 0xAB);
        thresholdMap.put(0x0D34, 0xAC);
        thresholdMap.put(0x0D5F, 0xAD);
        thresholdMap.put(0x0D8B, 0xAE);
        thresholdMap.put(0x0DB8, 0xAF);
        thresholdMap.put(0x0DE5, 0xB0);
        thresholdMap.put(0x0E12, 0xB1);
        thresholdMap.put(0x0E3F, 0xB2);
        thresholdMap.put(0x0E6D, 0xB3);
        thresholdMap.put(0x0E9B, 0xB4);
        thresholdMap.put(0x0EC9, 0xB5);
        thresholdMap.put(0x0EF8, 0xB6);
        thresholdMap.put(0x0F27, 0xB7);
        thresholdMap.put(0x0F57, 0xB8);
        thresholdMap.put(0x0F86, 0xB9);
        thresholdMap.put(0x0FB6, 0xBA);
        thresholdMap.put(0x0FE7, 0xBB);
        thresholdMap.put(0x1018, 0xBC);
        thresholdMap.put(0x1049, 0xBD);
        thresholdMap.put(0x107A, 0xBE);
        thresholdMap.put(0x10AC, 0xBF);
        thresholdMap.put(0x10DE, 0xC0);
        thresholdMap.put(0x1111, 0xC1);
        thresholdMap.put(0x1143, 0xC2);
        thresholdMap.put(0x1177, 0xC3);
        thresholdMap.put(0x11AA, 0xC4);
        thresholdMap.put(0x11DE, 0xC5);
        thresholdMap.put(0x1212, 0xC6);
        thresholdMap.put(0x1247, 0xC7);
        thresholdMap.put(0x127C, 0xC8);
        thresholdMap.put(0x12B1, 0xC9);
        thresholdMap.put(0x12E6, 0xCA);
        thresholdMap.put(0x131C, 0xCB);
        thresholdMap.put(0x1353, 0xCC);
        thresholdMap.put(0x1389, 0xCD);
        thresholdMap.put(0x13C0, 0xCE);
        thresholdMap.put(0x13F7, 0xCF);
        thresholdMap.put(0x142F, 0xD0);
        thresholdMap.put(0x1467, 0xD1);
        thresholdMap.put(0x14A0, 0xD2);
        thresholdMap.put(0x14D8, 0xD3);
        thresholdMap.put(0x1511, 0xD4);
        thresholdMap.put(0x154B, 0xD5);
        thresholdMap.put(0x1585, 0xD6);
        thresholdMap.put(0x15BF, 0xD7);
        thresholdMap.put(0x15F9, 0xD8);
        thresholdMap.put(0x1634, 0xD9);
        thresholdMap.put(0x166F, 0xDA);
        thresholdMap.put(0x16AB, 0xDB);
        thresholdMap.put(0x16E7, 0xDC);
        thresholdMap.put(0x1723, 0xDD);
        thresholdMap.put(0x1760, 0xDE);
        thresholdMap.put(0x179D, 0xDF);
        thresholdMap.put(0x17DA, 0xE0);
        thresholdMap.put(0x1818, 0xE1);
        thresholdMap.put(0x1856, 0xE2);
        thresholdMap.put(0x1895, 0xE3);
        thresholdMap.put(0x18D4, 0xE4);
        thresholdMap.put(0x1913, 0xE5);
        thresholdMap.put(0x1952, 0xE6);
        thresholdMap.put(0x1992, 0xE7);
        thresholdMap.put(0x19D3, 0xE8);
        thresholdMap.put(0x1A13, 0xE9);
        thresholdMap.put(0x1A54, 0xEA);
        thresholdMap.put(0x1A96, 0xEB);
        thresholdMap.put(0x1AD7, 0xEC);
        thresholdMap.put(0x1B1A, 0xED);
        thresholdMap.put(0x1B5C, 0xEE);
        thresholdMap.put(0x1B9F, 0xEF);
        thresholdMap.put(0x1BE2, 0xF0);
        thresholdMap.put(0x1C26, 0xF1);
        thresholdMap.put(0x1C6A, 0xF2);
        thresholdMap.put(0x1CAE, 0xF3);
        thresholdMap.put(0x1CF3, 0xF4);
        thresholdMap.put(0x1D38, 0xF5);
        thresholdMap.put(0x1D7E, 0xF6);
        thresholdMap.put(0x1DC3, 0xF7);
        thresholdMap.put(0x1E0A, 0xF8);
        thresholdMap.put(0x1E50, 0xF9);
        thresholdMap.put(0x1E97, 0xFA);
        thresholdMap.put(0x1EDF, 0xFB);
        thresholdMap.put(0x1F26, 0xFC);
        thresholdMap.put(0x1F6F, 0xFD);
        thresholdMap.put(0x1FB7, 0xFE);
        thresholdMap.put(0x2000, 0xFF);
    }

    /**
     * Has one slot per value from 0 to 0x2000 inclusive, hence 0x2001 slots, matching the upper
     * bound reduce16To8 checks before indexing.
     */
    private static int componentLut[] = new int[0x2001];
    static
    {
        Integer value;

        // values between thresholds repeat the previous entry
        for (int i = 0; i < componentLut.length; i++)
        {
            // For example, i = 0x06E9 has no key, so it takes componentLut[0x06E8], which is 0x80;
            // every index up to 0x0705 does the same, and 0x0706 starts 0x81.
            value = thresholdMap.get(i);
            if (value != null)
            {
                componentLut[i] = value;
            }
            else
            {
                // This branch is never reached at i = 0, because thresholdMap holds key 0x0000;
                // without that key, it would read index -1.
                componentLut[i] = componentLut[i - 1];
            }
        }
    }
}
