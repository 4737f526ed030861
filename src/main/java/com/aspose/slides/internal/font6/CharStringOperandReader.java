/*
 * Decodes the byte-level tokens of a charstring-encoded dictionary, starting at the current
 * position in the buffer stack. getOperatorType classifies the byte at the position without
 * moving, and the interpreter then calls exactly one of readInt, readReal or readKeyword, each of
 * which leaves the position on the last byte it read. Operator bytes become the key names that
 * PrivateDictReader dispatches on.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.DoubleUtils;

class CharStringOperandReader extends
                              CharStringOperand
{
    public CharStringOperandReader(final BufferStack bufferStack) {
        super(bufferStack);
    }
    
    // 1 = integer operand, 2 = real operand, 0 = operator
    public final int getOperatorType() {
        // Byte values 28, 29 and 32 to 254 start integers and 30 starts a real. All others,
        // including 31 and 255, count as operators, and readKeyword throws for 255 because it
        // exceeds 31.
        final byte value = this.stack.readByte(this.position);
        if ((TypeUtil.toUnsigned(value, 6) >= 28 && TypeUtil.toUnsigned(value, 6) <= 29) || (TypeUtil.toUnsigned(value, 6) >= 32 && TypeUtil.toUnsigned(value, 6) <= 254)) {
            return 1;
        }
        if (TypeUtil.toUnsigned(Byte.valueOf(value), 6) == 30) {
            return 2;
        }
        return 0;
    }
    
    // Reads a real number encoded as nibbles, terminated by the nibble 0xF.
    public final double readReal() {
        // The pre-increment skips the 30 prefix byte, so the first nibble comes from the byte
        // after it.
        byte value = this.stack.readByte(++this.position);
        final CharBuilder charBuilder = new CharBuilder();
        boolean done = false;
        boolean highNibble = true;
        while (!done) {
            final int unsigned = TypeUtil.toUnsigned(value, 6);
            final byte nibble = (byte)(highNibble ? (unsigned >> 4) : (unsigned & 0xF));
            if (TypeUtil.toUnsigned(nibble, 6) >= 0 && TypeUtil.toUnsigned(nibble, 6) <= 9) {
                charBuilder.appendByte(nibble);
            }
            else {
                // Nibble 13 has no case and adds nothing to the text.
                switch (nibble) {
                    case 10: {
                        charBuilder.appendString(CultureInfo.invariant().getNumberFormat().getDecimalSeparator());
                        break;
                    }
                    case 11: {
                        charBuilder.appendString("E");
                        break;
                    }
                    case 12: {
                        charBuilder.appendString("E-");
                        break;
                    }
                    case 14: {
                        charBuilder.appendString("-");
                        break;
                    }
                    case 15: {
                        done = true;
                        break;
                    }
                }
            }
            // Stopping before the advance below leaves the position on the byte that holds the
            // terminator, whether it was the high or the low nibble. A low nibble after a high
            // terminator is never read.
            if (done) {
                break;
            }
            // The flag flips after every nibble, and a new byte is fetched only once the low
            // nibble has been used. For example, bytes 0x2A 0x5F give nibbles 2, A, 5 and then F,
            // which ends the loop with the position on 0x5F.
            if ((highNibble ^= true)) {
                value = this.stack.readByte(++this.position);
            }
        }
        // Parsing uses the invariant culture, which matches the separator appended for nibble 10.
        return DoubleUtils.parseDoubleWithCulture(charBuilder.toString(), CultureInfo.invariant());
    }
    
    public final int readInt() {
        // The position must be on the prefix byte. Any branch that lacks enough following bytes
        // returns 0 without advancing.
        final byte value = this.stack.readByte(this.position);
        if (TypeUtil.toUnsigned(Byte.valueOf(value), 6) == 28) {
            if (this.position + 2 < this.stack.getCurrentLength()) {
                // The two following bytes form a big-endian value that the short cast
                // sign-extends, so 0xFF 0x38 gives -200.
                return (short)(TypeUtil.toUnsigned(this.stack.readByte(++this.position), 6) << 8 | TypeUtil.toUnsigned(this.stack.readByte(++this.position), 6));
            }
        }
        else if (TypeUtil.toUnsigned(Byte.valueOf(value), 6) == 29) {
            if (this.position + 4 < this.stack.getCurrentLength()) {
                // The four following bytes form a big-endian 32-bit value, so 0xFF 0xFF 0xFF 0xFF
                // gives -1.
                return TypeUtil.toUnsigned(this.stack.readByte(++this.position), 6) << 24 | TypeUtil.toUnsigned(this.stack.readByte(++this.position), 6) << 16 | TypeUtil.toUnsigned(this.stack.readByte(++this.position), 6) << 8 | TypeUtil.toUnsigned(this.stack.readByte(++this.position), 6);
            }
        }
        else {
            if (TypeUtil.toUnsigned(value, 6) <= 246) {
                // This single-byte form covers -107 to 107: byte 139 gives 0 and byte 32 gives
                // -107.
                return TypeUtil.toUnsigned(value, 6) - 139;
            }
            if (TypeUtil.toUnsigned(value, 6) <= 250) {
                if (this.position + 1 < this.stack.getCurrentLength()) {
                    // This two-byte positive form covers 108 to 1131: bytes 247 0 give 108, and
                    // bytes 250 255 give 3*256 + 255 + 108 = 1131.
                    return (TypeUtil.toUnsigned(value, 6) - 247) * 256 + TypeUtil.toUnsigned(this.stack.readByte(++this.position), 6) + 108;
                }
            }
            else if (TypeUtil.toUnsigned(value, 6) <= 254 && this.position + 1 < this.stack.getCurrentLength()) {
                // This mirrors the positive form and covers -108 to -1131: bytes 251 10 give -0 -
                // 10 - 108 = -118.
                return -((TypeUtil.toUnsigned(value, 6) - 251) * 256) - TypeUtil.toUnsigned(this.stack.readByte(++this.position), 6) - 108;
            }
        }
        return 0;
    }
    
    public final String readKeyword() {
        final byte value = this.stack.readByte(this.position);
        // Only bytes 0 to 31 can name operators. Unlisted codes give "N/A", which matches none of
        // the names PrivateDictReader handles.
        if (TypeUtil.toUnsigned(value, 6) <= 31) {
            switch (value) {
                case 6: {
                    return "BlueValues";
                }
                case 7: {
                    return "OtherBlues";
                }
                case 8: {
                    return "FamilyBlues";
                }
                case 9: {
                    return "FamilyOtherBlues";
                }
                case 10: {
                    return "StdHW";
                }
                case 11: {
                    return "StdVW";
                }
                case 12: {
                    // two-byte operator: escape byte followed by the operator code
                    if (this.position + 1 < this.stack.getCurrentLength()) {
                        switch (TypeUtil.toUnsigned(this.stack.readByte(++this.position), 6)) {
                            case 9: {
                                return "BlueScale";
                            }
                            case 10: {
                                return "BlueShift";
                            }
                            case 11: {
                                return "BlueFuzz";
                            }
                            case 12: {
                                return "StemSnapH";
                            }
                            case 13: {
                                return "StemSnapV";
                            }
                            case 14: {
                                return "ForceBold";
                            }
                            case 17: {
                                return "LanguageGroup";
                            }
                            case 18: {
                                return "ExpansionFactor";
                            }
                            case 19: {
                                return "initialRandomSeed";
                            }
                            default: {
                                return "N/A";
                            }
                        }
                    }
                    break;
                }
                case 19: {
                    return "Subrs";
                }
                case 20: {
                    return "defaultWidthX";
                }
                case 21: {
                    return "nominalWidthX";
                }
            }
            return "N/A";
        }
        throw new FontProgramException("Unexpected PS object type in PS program.");
    }
}
