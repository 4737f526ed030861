/*
 * Parses an OS/2 metrics table from a reader in fixed field order. Later field groups are read
 * only when the version is high enough. getSelectionFlags turns selected fsSelection bits into a
 * different flag layout.
 */
package com.aspose.slides.internal.font7;

import com.aspose.slides.internal.binary.ReaderWrapper;

public class OS2Table {
    public int version;
    public short xAvgCharWidth;
    public int usWeightClass;
    public int usWidthClass;
    public int fsType;
    public short ySubscriptXSize;
    public short ySubscriptYSize;
    public short ySubscriptXOffset;
    public short ySubscriptYOffset;
    public short ySuperscriptXSize;
    public short ySuperscriptYSize;
    public short ySuperscriptXOffset;
    public short ySuperscriptYOffset;
    public short yStrikeoutSize;
    public short yStrikeoutPosition;
    public short sFamilyClass;
    public byte[] panose;
    public long ulUnicodeRange1;
    public long ulUnicodeRange2;
    public long ulUnicodeRange3;
    public long ulUnicodeRange4;
    public byte[] achVendID;
    public int fsSelection;
    public int usFirstCharIndex;
    public int usLastCharIndex;
    public short sTypoAscender;
    public short sTypoDescender;
    public short sTypoLineGap;
    public int usWinAscent;
    public int usWinDescent;
    public long ulCodePageRange1;
    public long ulCodePageRange2;
    public short sxHeight;
    public short sCapHeight;
    public int usDefaultChar;
    public int usBreakChar;
    public int usMaxContext;

    public OS2Table(ReaderWrapper reader) {
        // Only the low 16 bits of version are used to pick which optional groups follow.
        this.version = reader.readInt32();
        this.xAvgCharWidth = reader.readShort();
        this.usWeightClass = reader.readInt32();
        this.usWidthClass = reader.readInt32();
        this.fsType = reader.readInt32();
        this.ySubscriptXSize = reader.readShort();
        this.ySubscriptYSize = reader.readShort();
        this.ySubscriptXOffset = reader.readShort();
        this.ySubscriptYOffset = reader.readShort();
        this.ySuperscriptXSize = reader.readShort();
        this.ySuperscriptYSize = reader.readShort();
        this.ySuperscriptXOffset = reader.readShort();
        this.ySuperscriptYOffset = reader.readShort();
        this.yStrikeoutSize = reader.readShort();
        this.yStrikeoutPosition = reader.readShort();
        this.sFamilyClass = reader.readShort();
        // The byte arrays have fixed lengths of 10 and 4, so reads that follow stay aligned.
        this.panose = reader.readBytes(10);
        this.ulUnicodeRange1 = reader.readLong();
        this.ulUnicodeRange2 = reader.readLong();
        this.ulUnicodeRange3 = reader.readLong();
        this.ulUnicodeRange4 = reader.readLong();
        this.achVendID = reader.readBytes(4);
        this.fsSelection = reader.readInt32();
        this.usFirstCharIndex = reader.readInt32();
        this.usLastCharIndex = reader.readInt32();
        this.sTypoAscender = reader.readShort();
        this.sTypoDescender = reader.readShort();
        this.sTypoLineGap = reader.readShort();
        this.usWinAscent = reader.readInt32();
        this.usWinDescent = reader.readInt32();
        // Version 0 data has no code page ranges, so both stay 0 and nothing more is read.
        if ((version & 0xFFFF) >= 1) {
            this.ulCodePageRange1 = reader.readLong();
            this.ulCodePageRange2 = reader.readLong();
        } else {
            this.ulCodePageRange1 = 0;
            this.ulCodePageRange2 = 0;
        }

        // Below version 2 these five fields are not read and keep their default of 0.
        if ((version & 0xFFFF) >= 2) {
            this.sxHeight = reader.readShort();
            this.sCapHeight = reader.readShort();
            this.usDefaultChar = reader.readInt32();
            this.usBreakChar = reader.readInt32();
            this.usMaxContext = reader.readInt32();
        }
    }

    /**
     * Bits are remapped rather than copied: bit 0 to 2, bit 1 to 4, bit 4 to 8, bit 5 to 1.
     * Example: fsSelection 0x21 gives 2 | 1 = 3.
     */
    public final int getSelectionFlags() {
        int res = 0;
        if (((fsSelection & 0xFFFF) & 1) != 0) {
            res |= 2;
        }
        if (((fsSelection & 0xFFFF) & 2) != 0) {
            res |= 4;
        }
        if (((fsSelection & 0xFFFF) & 16) != 0) {
            res |= 8;
        }
        if (((fsSelection & 0xFFFF) & 32) != 0) {
            res |= 1;
        }
        return res;
    }
}
