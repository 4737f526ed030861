package com.aspose.slides.ms.System;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.runtime.ValueType;

import java.util.UUID;

/**
 * Class representing unique 128 bit identifier or GUID.
 * It provides properties and methods for comparing GUIDs, as well as methods for converting GUIDs
 * to and from strings.
 */
public final class Guid extends ValueType implements GuidFormattable, Comparable {
    /**
     * Empty guid where all bits set to zero.
     */
    public static final Guid EMPTY = new Guid();

    private int data1;
    private short data2;
    private short data3;
    private byte data4;
    private byte data5;
    private byte data6;
    private byte data7;
    private byte data8;
    private byte data9;
    private byte data10;
    private byte data11;

    /**
     * Empty Guid constructor.
     */
    public Guid() {
        this.data1 = 0;
        this.data2 = 0;
        this.data3 = 0;
        this.data4 = 0;
        this.data5 = 0;
        this.data6 = 0;
        this.data7 = 0;
        this.data8 = 0;
        this.data9 = 0;
        this.data10 = 0;
        this.data11 = 0;
    }

    /**
     * Gets hexadecimal digit by value.
     * 
     * @param value
     *            Value to get digit.
     * @return Hex digit.
     */
    private static char hexDigit(int value) {
        // Only the low 4 bits are used, so sign-extended or wider values are safe. 10 to 15 map to
        // lowercase 'a' to 'f' (97 is 'a'), and 0 to 9 map to '0' to '9' (48 is '0'). For example,
        // 11 gives 11 - 10 + 97 = 98, which is 'b'.
        int result = value & 0xF;
        if (result > 9) {
            result -= 10;
            result += 97;
        } else {
            result += 48;
        }

        return (char)result;
    }

    /**
     * Makes copy of the Guid.
     * 
     * @return Guid copy.
     */
    public Guid copy() {
        // The copy is a new instance with the same field values, so changing it does not affect
        // this Guid.
        Guid g = new Guid();
        this.copyTo(g);
        return g;
    }

    /**
     * Compare GUIDs data.
     * 
     * @param obj
     *            the GUID object to compare.
     * @return positive value if this GUID is >, negative value if this GUID is < an object to compare, 0 if GUIDs are
     *         equal.
     */
    public int compareData(Guid obj) {

        // A non-null Guid always sorts after null.
        if (obj == null) {
            return 1; // always greater than null
        }

        // Fields are compared in declaration order, and the first one that differs decides the
        // result.
        if (obj.data1 != this.data1)
        {
            return this.compareLongs(this.data1, obj.data1);
        }
        if (obj.data2 != this.data2)
        {
            return this.compareLongs(this.data2, obj.data2);
        }
        if (obj.data3 != this.data3)
        {
            return this.compareLongs(this.data3, obj.data3);
        }
        if (obj.data4 != this.data4)
        {
            return this.compareLongs(this.data4, obj.data4);
        }
        if (obj.data5 != this.data5)
        {
            return this.compareLongs(this.data5, obj.data5);
        }
        if (obj.data6 != this.data6)
        {
            return this.compareLongs(this.data6, obj.data6);
        }
        if (obj.data7 != this.data7)
        {
            return this.compareLongs(this.data7, obj.data7);
        }
        if (obj.data8 != this.data8)
        {
            return this.compareLongs(this.data8, obj.data8);
        }
        if (obj.data9 != this.data9)
        {
            return this.compareLongs(this.data9, obj.data9);
        }
        if (obj.data10 != this.data10)
        {
            return this.compareLongs(this.data10, obj.data10);
        }
        if (obj.data11 != this.data11)
        {
            return this.compareLongs(this.data11, obj.data11);
        }

        return 0;
    }

    /**
     * Creates a new Guid instance.
     * 
     * @param a
     *            The Guid's first 4 bytes.
     * @param b
     *            The Guid's next 2 bytes.
     * @param c
     *            The Guid's next 2 bytes.
     * @param d
     *            The Guid's next byte.
     * @param e
     *            The Guid's next byte.
     * @param f
     *            The Guid's next byte.
     * @param g
     *            The Guid's next byte.
     * @param h
     *            The Guid's next byte.
     * @param i
     *            The Guid's next byte.
     * @param j
     *            The Guid's next byte.
     * @param k
     *            The Guid's next byte.
     */
    public Guid(int a, short b, short c, byte d, byte e, byte f, byte g, byte h, byte i, byte j, byte k) {
        this.data1 = a;
        this.data2 = b;
        this.data3 = c;
        this.data4 = d;
        this.data5 = e;
        this.data6 = f;
        this.data7 = g;
        this.data8 = h;
        this.data9 = i;
        this.data10 = j;
        this.data11 = k;
    }

    /**
     * Private. Compares two longs. Returns -1 if first is less than second, otherwise 1.
     * 
     * @param l1
     *            First long
     * @param l2
     *            Second long
     * @return -1 if first is less than second, otherwise 1
     */
    private int compareLongs(long l1, long l2) {
        // Equal values are never passed here, because callers only compare fields that differ.
        if (l1 < l2) {
            return -1;
        } else {
            return 1;
        }
    }

    public static Guid newGuid() {
        // The random UUID's bits are carried over unchanged.
        UUID uuid = UUID.randomUUID();
        return Guid.fromUuid(uuid);
    }

    /**
     * Copy current Guid data to target.
     * 
     * @param target Target to copy.
     */
    public void copyTo(Guid target) {
        target.data1 = this.data1;
        target.data2 = this.data2;
        target.data3 = this.data3;
        target.data4 = this.data4;
        target.data5 = this.data5;
        target.data6 = this.data6;
        target.data7 = this.data7;
        target.data8 = this.data8;
        target.data9 = this.data9;
        target.data10 = this.data10;
        target.data11 = this.data11;
    }

    /**
     * Creates a new Guid instance.
     * 
     * @param a
     *            The Guid's first 4 bytes.
     * @param b
     *            The Guid's next 2 bytes.
     * @param c
     *            The Guid's next 2 bytes.
     * @param d
     *            The Guid's next byte.
     * @param e
     *            The Guid's next byte.
     * @param f
     *            The Guid's next byte.
     * @param g
     *            The Guid's next byte.
     * @param h
     *            The Guid's next byte.
     * @param i
     *            The Guid's next byte.
     * @param j
     *            The Guid's next byte.
     * @param k
     *            The Guid's next byte.
     */
    public Guid(long a,
                int b, 
                int c, 
                short d, 
                short e, 
                short f, 
                short g, 
                short h, 
                short i, 
                short j, 
                short k) {
        // The wider parameter types let callers pass unsigned values such as 0xFFFFFFFFL. The
        // casts keep only the low bits of each field.
        this.data1 = (int)a;
        this.data2 = (short)b;
        this.data3 = (short)c;
        this.data4 = (byte)d;
        this.data5 = (byte)e;
        this.data6 = (byte)f;
        this.data7 = (byte)g;
        this.data8 = (byte)h;
        this.data9 = (byte)i;
        this.data10 = (byte)j;
        this.data11 = (byte)k;
    }

    /**
     * Parses a hexadecimal part of a GUID string at the current position and checks its length.
     * 
     * @param s GUID string.
     * @param leastindex holder of the current position; advanced past the parsed digits.
     * @param limit expected number of digits.
     * @return Parsed data.
     */
    private static int parseHexPart(String s, int[] leastindex, int limit) {
        int i0 = leastindex[0];
        long l = HexLongParser.parseLong(s, 0x10, 0x2000, leastindex);
        // The position must advance by exactly limit characters, so a group that ends early or
        // runs long is rejected.
        if (leastindex[0] - i0 != limit) {
            throw new IllegalStateException(
                String.format(
                    "Wrong Guid Format: Invalid Char: %s", s));
        }
        return (int)l;
    }

    /**
     * Compares two guids to determine if they are not the same.
     * 
     * @param g1
     *            First guid.
     * @param g2
     *            Second guid.
     * @return True if guids are not equal, otherwise false.
     */
    public static boolean notEquals(Guid g1, Guid g2) {
        return !Guid.equalGuids(g1, g2);
    }

    /**
     * Creates a new Guid instance.
     * 
     * @param mostSigBits
     *            Most significant bytes.
     * @param leastSigBits
     *            Least significant bytes.
     */
    public Guid(long mostSigBits, long leastSigBits) {
        // The bit layout is the same as UUID's, and toUuid reverses it. For example, mostSigBits
        // 0x1234567890ABCDEF gives data1 0x12345678, data2 0x90AB and data3 0xCDEF.
        this.data1 = (int)(mostSigBits >> 32);
        this.data2 = (short)(mostSigBits >> 16);
        this.data3 = (short)mostSigBits;
        this.data4 = (byte)(leastSigBits >> 56);
        this.data5 = (byte)(leastSigBits >> 48);
        this.data6 = (byte)(leastSigBits >> 40);
        this.data7 = (byte)(leastSigBits >> 32);
        this.data8 = (byte)(leastSigBits >> 24);
        this.data9 = (byte)(leastSigBits >> 16);
        this.data10 = (byte)(leastSigBits >> 8);
        this.data11 = (byte)leastSigBits;
    }

    /**
     * Writes two hexadecimal pairs.
     * 
     * @param buf
     *            Buffer to write.
     * @param pos
     *            Position to start writing buffer.
     * @param b1
     *            First byte.
     * @param b2
     *            Second byte.
     * @return First free position in a buffer.
     */
    private static int writeHexPair(char[] buf, int pos, int b1, int b2) {
        // The high nibble is written before the low one, so each byte prints most significant
        // digit first.
        buf[pos++] = Guid.hexDigit(b1 >> 4);
        buf[pos++] = Guid.hexDigit(b1);
        buf[pos++] = Guid.hexDigit(b2 >> 4);
        buf[pos++] = Guid.hexDigit(b2);
        return pos;
    }

    /**
     * Converts string to Guid.
     * Accepted forms, where '0' is hexadecimal digit:
     * "00000000000000000000000000000000" (32 digits without dashes),
     * "00000000-0000-0000-0000-000000000000",
     * "{00000000-0000-0000-0000-000000000000}",
     * "(00000000-0000-0000-0000-000000000000)".
     * 
     * @param text Guid string representation.
     */
    public Guid(String text) {
        if (text == null) {
            throw new NullPointerException("g");
        }
        String s;
        int[] ptr = { 0 };
        int i0;
        try {
            // A 32-digit string gets dashes inserted from the highest index down (20, 16, 12, 8),
            // so each insert leaves the lower positions unshifted. The result is the 8-4-4-4-12
            // layout, 36 characters long.
            if (((text.indexOf('-', 0) < 0) && text.length() == 32)) {
                text = StringHelper.insert(StringHelper.insert(StringHelper.insert(StringHelper.insert(text, 20, "-"), 16,
                    "-"), 12, "-"), 8, "-");
            }
            if (!(text.indexOf('-', 0) >= 0)) {
                throw new IllegalStateException(String.format("Unsupported Guid Format: %s", text));
            }
            // Trimming happens after the dash check and before the length checks, so surrounding
            // whitespace is allowed only on dashed input.
            s = text.trim();
            if (s.charAt(0) == '{') {
                if (s.length() != 38 || s.charAt(37) != '}') {
                    throw new IllegalStateException(String.format("Wrong Guid format sting length: %s", text));
                }
                i0 = 1;
            } else if (s.charAt(0) != '(') {
                if (s.length() != 36) {
                    throw new IllegalStateException(String.format("Wrong Guid format sting length: %s", text));
                }
                i0 = 0;
            } else {
                if (s.length() != 38 || s.charAt(37) != ')') {
                    throw new IllegalStateException(String.format("Wrong Guid format sting length: %s", text));
                }
                i0 = 1;
            }
            // Dashes must sit at offsets 8, 13, 18 and 23 past the opening bracket, if any. This
            // matches the 8-4-4-4-12 group lengths.
            if (!((s.charAt((i0 + 8)) == '-') && (s.charAt((i0 + 13)) == '-') && (s.charAt((i0 + 18)) == '-')
                  && (s.charAt((i0 + 23)) == '-'))) {
                throw new IllegalStateException(
                    String.format("Wrong format: missed or misplaced dashes: %s", text));
            }
            ptr[0] = i0;
            this.data1 = Guid.parseHexPart(s, ptr, 8);
            // Each increment steps over the dash that ends the group just parsed.
            ptr[0]++;
            this.data2 = (short)Guid.parseHexPart(s, ptr, 4);
            ptr[0]++;
            this.data3 = (short)Guid.parseHexPart(s, ptr, 4);
            ptr[0]++;
            // The fourth group's four digits become data4 (high byte) and data5 (low byte).
            int b2 = Guid.parseHexPart(s, ptr, 4);
            i0 = ++ptr[0];
            // The last group has 12 digits, which is 48 bits, too wide for parseHexPart's int
            // result, so it is read as a long and its length is checked here.
            long b3 = HexLongParser.parseLong(s, 0x10, 0x2000, ptr);
            if (ptr[0] - i0 != 12) {
                throw new IllegalStateException(String.format("Wrong Guid format sting length: %s", text));
            }
            this.data4 = (byte)(b2 >> 8);
            this.data5 = (byte)b2;
            // The top 16 bits fill data6 and data7, and the low 32 bits fill data8 through data11.
            // For example, "0123456789ab" gives 01, 23, 45, 67, 89, ab.
            int b3h = (int)(b3 >> 32);
            this.data6 = (byte)(b3h >> 8);
            this.data7 = (byte)b3h;
            int b3l = (int)b3;
            this.data8 = (byte)(b3l >> 24);
            this.data9 = (byte)(b3l >> 16);
            this.data10 = (byte)(b3l >> 8);
            this.data11 = (byte)b3l;
        } catch (IndexOutOfBoundsException e) {
            throw new IllegalStateException("Format_GuidUnrecognized");
        }
    }

    /**
     * Initializes a new instance of the {@link Guid} structure from UUID.
     * 
     * @param uuid
     *            The UUID object.
     * @return Created guid.
     */
    public static Guid fromUuid(UUID uuid) {
        // A null UUID yields an all-zero Guid rather than an exception.
        if (uuid == null) {
            return new Guid();
        }
        long mostSigBits = uuid.getMostSignificantBits();
        long leastSigBits = uuid.getLeastSignificantBits();
        return new Guid(mostSigBits, leastSigBits);
    }

    /**
     * Creates a new Guid instance from a 16 byte array.
     * The first three parts are read in little-endian order, the last 8 bytes as they are.
     * 
     * @param g
     *            Byte array.
     */
    public Guid(byte[] g) {
        if (g == null) {
            throw new ArgumentNullException("b");
        }

        // Any length other than 16 is rejected, including an empty array.
        if (g.length != 16) {
            throw new ArgumentException("Guid array ctor: b length should be 16.");
        }

        // The first three fields are little-endian, which mirrors toByteArray. For example, bytes
        // 78 56 34 12 give data1 0x12345678. g[3] needs no mask because its sign bits are shifted
        // out of the int, while the lower bytes are masked to avoid sign extension.
        this.data1 = ((g[3] << 24) | ((g[2] & 0xFF) << 16) | ((g[1] & 0xFF) << 8) |
                      (g[0] & 0xFF));
        this.data2 = (short)((g[5] << 8) | (g[4] & 0xFF));
        this.data3 = (short)((g[7] << 8) | (g[6] & 0xFF));
        this.data4 = g[8];
        this.data5 = g[9];
        this.data6 = g[10];
        this.data7 = g[11];
        this.data8 = g[12];
        this.data9 = g[13];
        this.data10 = g[14];
        this.data11 = g[15];
    }

    /**
     * Represents GUID as a formatted string.
     * "D" - digits separated by dashes, "N" - digits only, "B" - dashed and enclosed in braces,
     * "P" - dashed and enclosed in parentheses. Null or empty format means "D".
     * 
     * @return Formatted string.
     */
    public String formatAs(String format) {
        // Format letters are case-insensitive. The output is 36 characters for "D", 32 for "N" and
        // 38 for "B" and "P", and hex digits are always lowercase.
        if (format == null || format.length() == 0) {
            format = "D";
        }

        if (format.length() != 1) {
            throw new IllegalStateException("Format_InvalidGuidFormatSpecification");
        }

        boolean pdCase = false;
        boolean bpCase = false;
        boolean withDashes = false;
        char[] data = null;
        int max = 0;
        char firstFormat = format.charAt(0);
        if (firstFormat == 'D' || firstFormat == 'd') {
            withDashes = true;
            max = 36;
            data = new char[max];
        }
        else if (firstFormat == 'N' || firstFormat == 'n') {
            max = 32;
            data = new char[max];
        }
        else if (firstFormat == 'B' || firstFormat == 'b') {
            bpCase = true;
            withDashes = true;
            max = 38;
            data = new char[max];
            data[0] = '{';
            data[37] = '}';
        }
        else if (firstFormat == 'P' || firstFormat == 'p') {
            pdCase = true;
            withDashes = true;
            max = 38;
            data = new char[max];
            data[0] = '(';
            data[37] = ')';
        }
        else {
            throw new IllegalStateException("Format_InvalidGuidFormatSpecification");
        }


        int mp0 = 0;
        // Bracketed forms start writing after the opening bracket, which is already stored at
        // index 0.
        if ((bpCase || pdCase)) {
            mp0 = 1;
        }
        // data1 is written as two byte pairs, most significant first, so 0x12345678 prints as
        // "12345678".
        int d1 = this.data1;
        mp0 = Guid.writeHexPair(data, mp0, d1 >> 24, d1 >> 16);
        d1 = this.data1;
        mp0 = Guid.writeHexPair(data, mp0, (d1 >> 8), (d1));

        if (withDashes) {
            data[mp0++] = '-';
        }
        d1 = this.data2;
        mp0 = Guid.writeHexPair(data, mp0, (d1 >> 8), d1);
        if (withDashes) {
            data[mp0++] = '-';
        }
        d1 = this.data3;
        mp0 = Guid.writeHexPair(data, mp0, (d1 >> 8), d1);
        if (withDashes) {
            data[mp0++] = '-';
        }

        mp0 = Guid.writeHexPair(data, mp0, this.data4, this.data5);
        if (withDashes) {
            data[mp0++] = '-';
        }

        // The last 6 bytes form a single 12-digit group with no dashes between them.
        mp0 = Guid.writeHexPair(data, mp0, this.data6, this.data7);
        mp0 = Guid.writeHexPair(data, mp0, this.data8, this.data9);
        mp0 = Guid.writeHexPair(data, mp0, this.data10, this.data11);

        return new String(data, 0, max);
    }

    /**
     * The provider is ignored, so the output matches formatAs(format).
     */
    public String formatWith(String format, CultureInfo provider) {
        return this.formatAs(format);
    }

    @Override
    public String format(String format, IFormatProvider provider) {
        return this.formatAs(format);
    }


    /**
     * Returns corresponding {@link java.util.UUID}.
     * 
     * @param guid
     *            Guid to convert.
     * @return UUID converted from GUID.
     */
    public static UUID toUuid(Guid guid) {
        // A null Guid gives null here, whereas fromUuid(null) gives an all-zero Guid.
        if (guid == null) {
            return null;
        }
        long msb;
        long lsb;

        // The masks stop the sign extension of a negative short from setting the upper bits.
        // Without them, data2 = (short)0x8000 would OR ones into data1's 32 bits.
        msb = ((long)(guid.data1) << 32) | (((long)(guid.data2) & 0xFFFF) << 16) | (((long)(guid.data3) & 0xFFFF));
        lsb = ((long)(guid.data4) & 0xFF) << 56 | (((long)(guid.data5) & 0xFF) << 48) |
              (((long)(guid.data6) & 0xFF) << 40) | (((long)(guid.data7) & 0xFF) << 32) |
              (((long)(guid.data8) & 0xFF) << 24) | (((long)(guid.data9) & 0xFF) << 16) |
              (((long)(guid.data10) & 0xFF) << 8) | (((long)(guid.data11) & 0xFF));
        return new UUID(msb, lsb);
    }

    /**
     * Compare GUIDs by value.
     * 
     * @param guid1
     *            an GUID object to compare.
     * @param guid2
     *            an GUID object to compare.
     * @return <b>true</b> if GUIDs are the same, otherwise <b>false</b>.
     */
    public static boolean equalGuids(Guid guid1, Guid guid2) {
        // The same reference, including two nulls, counts as equal.
        if (guid1 == guid2) {
            return true;
        }
        if (guid1 == null || guid2 == null)
        {
            return false;
        }
        if (guid1.data1 != guid2.data1)
        {
            return false;
        }
        if (guid1.data2 != guid2.data2)
        {
            return false;
        }
        if (guid1.data3 != guid2.data3)
        {
            return false;
        }
        if (guid1.data4 != guid2.data4)
        {
            return false;
        }
        if (guid1.data5 != guid2.data5)
        {
            return false;
        }
        if (guid1.data6 != guid2.data6)
        {
            return false;
        }
        if (guid1.data7 != guid2.data7)
        {
            return false;
        }
        if (guid1.data8 != guid2.data8)
        {
            return false;
        }
        if (guid1.data9 != guid2.data9)
        {
            return false;
        }
        if (guid1.data10 != guid2.data10)
        {
            return false;
        }
        if (guid1.data11 != guid2.data11)
        {
            return false;
        }
        return true;
    }

    /**
     * Convert own Guid array representation to Byte array.
     * 
     * @return Byte array representation of current <b>Guid</b>
     */
    public byte[] toByteArray() {
        // Bytes 0 to 7 hold data1, data2 and data3 little-endian, and bytes 8 to 15 hold data4 to
        // data11 in order, matching the byte-array constructor.
        byte[] data = new byte[16];

        data[0] = (byte)(this.data1);
        data[1] = (byte)(this.data1 >> 8);
        data[2] = (byte)(this.data1 >> 16);
        data[3] = (byte)(this.data1 >> 24);
        data[4] = (byte)(this.data2);
        data[5] = (byte)(this.data2 >> 8);
        data[6] = (byte)(this.data3);
        data[7] = (byte)(this.data3 >> 8);

        data[8] = this.data4;
        data[9] = this.data5;
        data[10] = this.data6;
        data[11] = this.data7;
        data[12] = this.data8;
        data[13] = this.data9;
        data[14] = this.data10;
        data[15] = this.data11;

        return data;
    }

    @Override
    public Object Clone() {
        return copy();
    }

    @Override
    public void CloneTo(Object destination) {
        // The destination must be a Guid, and its fields are overwritten.
        copyTo((Guid)destination);
    }

    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public int compareTo(Object value) {
        // An argument that is not a Guid throws ClassCastException, and null sorts before this
        // Guid.
        return this.compareData((Guid)value);
    }

    @Override
    public boolean equals(Object value) {
        // A null or non-Guid argument gives false.
        return (value instanceof Guid) && equalGuids(this, (Guid)value);
    }

    @Override
    public int hashCode() {
        // Only fields that equals compares are hashed, so equal Guids always get equal hash codes.
        // data4, data5 and data7 to data10 are left out, so Guids differing only there collide.
        int result = (int)this.data1;
        result ^= (((int)this.data2 & 0xFFFF) << 16) | ((int)this.data3 & 0xFFFF);
        result ^= (((int)this.data6 & 0xFF) << 24) | ((int)this.data11 & 0xFF);
        return result;
    }

    @Override
    public String toString() {
        return this.formatAs("D");
    }

    public void cloneTo(Guid destination) {
        CloneTo(destination);
    }
}
