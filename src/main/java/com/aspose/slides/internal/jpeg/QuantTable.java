/*
 * Holds one quantization table, with one value per DCT coefficient kept in natural order, and a
 * tableInfo byte whose high nibble is the precision and low nibble the id. Tables are built by
 * scaling a template by a quality percentage, or read from DQT segments. Zigzag reordering happens
 * only when a table is written or read.
 */
package com.aspose.slides.internal.jpeg;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.jpegconst.DctBlock;
import com.aspose.slides.internal.jpegconst.ZigZag;

public class QuantTable {
    public byte tableInfo;
    public int[] quantValues = new int[DctBlock.COEFFICIENT_COUNT];

    public byte getPrecision() {
        return (byte)((tableInfo & 255) >> 4);
    }

    public byte getTableId() {
        return (byte)(tableInfo & 255 & 15);
    }

    public void setTableId(byte value) {
        // Unmasked OR, so the value must be 0 to 15 or it spills into the precision bits.
        tableInfo = (byte)((value & 255) | tableInfo & 255 & 240);
    }

    public void setPrecision(byte value) {
        tableInfo = (byte)(((value & 255) << 4) | (tableInfo & 255 & 15));
    }

    /**
     * quality is a percentage scale on the template, rounded to nearest; e.g. entry 16 at quality
     * 50 gives (800 + 50) / 100 = 8, and quality 200 doubles it. Results are clamped to 1 to
     * 32767, and to 255 when forceBaseline is set, so no divisor is ever 0.
     */
    public static QuantTable createScaled(byte tableId, byte[] template, int quality, boolean forceBaseline) {
        QuantTable qt = new QuantTable();
        qt.setTableId(tableId);
        qt.setPrecision((byte) 0);

        for (int i = 0; i < DctBlock.COEFFICIENT_COUNT; ++i) {
            int value = ((template[i] & 255) * quality + 50) / 100;
            if (value <= 0) {
                value = 1;
            }

            if (value > 32767) {
                value = 32767;
            }

            if (forceBaseline && value > 255) {
                value = 255;
            }

            qt.quantValues[i] = value & '\uffff';
        }

        return qt;
    }

    static void writeQuantTables(JpegWriter2 writer, QuantTable[] quantTables) {
        // DQT marker
        writer.writeByte((byte) -1);

        writer.writeByte((byte) -37);

        int len = 2;
        for (QuantTable quantTable : quantTables) {
            // Precision 0 tables are written as one byte per value and others as writeShort
            // values, matching the reads below.
            len += (65 + (DctBlock.COEFFICIENT_COUNT * (quantTable.getPrecision() & 255)));
        }

        writer.writeShort(len & '\uffff');

        for (QuantTable quantTable : quantTables) {
            writer.writeByte(quantTable.tableInfo);
            for (int j = 0; j < DctBlock.COEFFICIENT_COUNT; ++j) {
                if ((quantTable.getPrecision() & 255) == 0) {
                    // Stream position j takes quantValues[ZigZag.ORDER[j]], so the stored array
                    // stays in natural order while the segment is in zigzag order.
                    writer.writeByte((byte) (quantTable.quantValues[ZigZag.ORDER[j]] & 255));
                } else {
                    writer.writeShort(quantTable.quantValues[ZigZag.ORDER[j]]);
                }
            }
        }
    }

    /**
     * The length counts its own two bytes, so i starts at 2 and advances by each byte consumed,
     * one per value at precision 0 and two otherwise.
     */
    public static QuantTable[] readQuantTables(JpegBitReader reader) {
        List<QuantTable> list = new List<QuantTable>();
        int[] t = new int[]{0};
        reader.readUInt16(t);
        int length = t[0];

        for (int i = 2; i < length; ) {
            QuantTable qt = new QuantTable();
            int[] tableInfo = new int[]{0};
            reader.readUInt8(tableInfo);
            qt.tableInfo = (byte) tableInfo[0];
            ++i;

            for (int j = 0; j < DctBlock.COEFFICIENT_COUNT; ++j) {
                int qv;
                if ((qt.getPrecision() & 255) == 0) {
                    int[] value = new int[]{0};
                    reader.readUInt8(value);
                    qv = value[0];
                    ++i;
                } else {
                    int[] value = new int[]{0};
                    reader.readUInt16(value);
                    qv = value[0];
                    i += 2;
                }

                qt.quantValues[ZigZag.ORDER[j]] = qv & '\uffff';
            }

            list.addItem(qt);
        }

        return list.toArray(new QuantTable[0]);
    }
}
