/*
 * Decodes a byte sequence of operands followed by operators into a map from each operator code to
 * the operands that came before it. parse calls readOperator until the position reaches the end of
 * the array. readOperator reads one lead byte. A number is added to the pending operand list,
 * while an operator byte files that list under the operator and starts a new one. readReal and
 * readByte both advance the shared position, so each decode step consumes the bytes its encoding
 * uses.
 */
package com.aspose.slides.internal.font5;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.textutils.NumberConverter;

/**
 * Parses DICT structures to retrieve operator-to-operands mapping.
 */
public class CffDictParser {

    /**
     * Raw bytes being decoded; pos indexes the next unread byte.
     */
    private final byte[] data;
    private final Dictionary<Integer, List<Double>> dicts;
    /**
     * Operands collected since the last operator. The list is stored in dicts by reference and
     * then replaced, so the parser does not touch a stored list again.
     */
    private List<Double> operands = new List<>();
    private int pos;

    /**
     * Initializes new instance.
     */
    public CffDictParser(byte[] bytes) {
        data = bytes;
        dicts = new Dictionary<Integer, List<Double>>();
    }
    /**
     * Reads packed decimal nibbles, high nibble first, turning each into text until a 0xF nibble,
     * then parses the text as a double; for example bytes E2 A2 5F build "-2.25".
     */
    private double readReal() {
        CharBuilder sb = new CharBuilder();
        boolean isDone = false;
        while (!isDone) {
            int[] nibbles = new int[2];
            int b = readByte() & 0xFF;
            nibbles[0] = (b & 0xF0) >> 4;
            nibbles[1] = b & 0xF;
            for (int i = 0; i < 2; i++) {
                switch (nibbles[i]) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        sb.appendString(NumberConverter.toString(nibbles[i]));
                        break;
                    case 10:
                        sb.appendString(".");
                        break;
                    case 11:
                        sb.appendString("E");
                        break;
                    // Nibble 12 writes a negative exponent marker, so nibbles 1 A 5 C 3 F read as
                    // "1.5E-3".
                    case 12:
                        sb.appendString("E-");
                        break;
                    case 13:
                        throw new ArgumentException("Reserved nibble value.");
                    case 14:
                        sb.appendString("-");
                        break;
                    case 15:
                        isDone = true;
                        break;
                }
            }
        }

        return NumberConverter.parseDoubleOrZero(sb.toString());
    }
    private void readOperator() {
        byte[] oprerator = new byte[5];
        oprerator[0] = readByte();

        //Operator case
        if ((oprerator[0] & 0xFF) >= 0 && (oprerator[0] & 0xFF) <= 21) {
            // Byte 12 is an escape: the next byte is added to 1200 to form a two-byte operator
            // key, so 12 followed by 7 becomes key 1207; other bytes from 0 to 21 are their own
            // key.
            dicts.addItem((oprerator[0] & 0xFF) == 12 ? ((readByte() & 0xFF) + 1200) : oprerator[0] & 0xFF, operands);
            // Replacing the list makes the next operator's operands start empty; operands at the
            // end of the data with no operator after them are never stored.
            operands = new List<Double>();
        }
        //Number case: real number operand
        else if ((oprerator[0] & 0xFF) == 30) {
            operands.addItem(readReal());
        }
        //Number case: integer operand
        else if ((oprerator[0] & 0xFF) >= 32 && (oprerator[0] & 0xFF) <= 246) {
            // Single-byte integers are offset by 139, so 32 gives -107, 139 gives 0 and 246 gives
            // 107.
            operands.addItem((double) ((oprerator[0] & 0xFF) - 139));
        }
        else {
            oprerator[1] = readByte();

            //Number: short int in the range of +108 to +1131
            if ((oprerator[0] & 0xFF) >= 247 && (oprerator[0] & 0xFF) <= 250) {
                // Lead 247 with second byte 0 gives 108; lead 250 with 255 gives 3*256+255+108 =
                // 1131.
                operands.addItem((double) (((oprerator[0] & 0xFF) - 247) * 256 + (oprerator[1] & 0xFF) + 108));
            }
            //Number: short int in the range of -1131 to -108
            else if ((oprerator[0] & 0xFF) >= 251 && (oprerator[0] & 0xFF) <= 254) {
                // Mirror of the positive form: lead 252 with second byte 10 gives -(1*256) - 10 -
                // 108 = -374.
                operands.addItem((double) (((oprerator[0] & 0xFF) - 251) * (-1) * 256 - (oprerator[1] & 0xFF) - 108));
            }
            else {
                oprerator[2] = readByte();

                //Number: 16bit big-endian integer
                if ((oprerator[0] & 0xFF) == 28) {
                    // The short cast makes the value signed, so bytes FF FE give -2 rather than
                    // 65534.
                    operands.addItem((double) (short) ((oprerator[1] & 0xFF) << 8 | oprerator[2] & 0xFF));
                }
                else {
                    oprerator[3] = readByte();
                    oprerator[4] = readByte();

                    //Number: 32bit big-endian integer
                    if ((oprerator[0] & 0xFF) == 29) {
                        operands.addItem((double) ((oprerator[1] & 0xFF) << 24 | (oprerator[2] & 0xFF) << 16 |
                                (oprerator[3] & 0xFF) << 8 | oprerator[4] & 0xFF));
                    }
                    else {
                        // Lead bytes 22 to 27, 31 and 255 only reach this throw after four more
                        // bytes have been consumed.
                        throw new ArgumentException("DICT operand does not fall in either of acceptable values.");
                    }
                }
            }
        }
    }
    private byte readByte() {
        // Reading past the end of data throws ArrayIndexOutOfBoundsException, for example when a
        // multi-byte operand is cut off.
        return data[(pos++)];
    }

    /**
     * Parses input data and returns operator-to-operands mapping.
     */
    public final Dictionary<Integer, List<Double>> parse() {
        // Empty data returns an empty map; once pos is at the end, a second call returns the same
        // map without reading again.
        while (pos < data.length) {
            readOperator();
        }

        return dicts;
    }
}
