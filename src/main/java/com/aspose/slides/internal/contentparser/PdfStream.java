/*
 * Reads the fixed-width binary rows of a cross-reference stream and reports where each object
 * lives to a sink. The constructor gives the chain's output to the base parser and keeps the chain
 * to look up its W, Index and Size entries. scanObjectOffsets pairs rows, in order, with object
 * numbers taken from the Index ranges, decodes big-endian fields, and records type 1 rows as byte
 * offsets with generations and type 2 rows by their object stream number. The underlying data is
 * disposed once the scan ends, including on an exception.
 */
package com.aspose.slides.internal.contentparser;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.page.XrefSink;
import com.aspose.slides.internal.pdfname.FilterChain;
import com.aspose.slides.internal.pdfname.ListValue;
import com.aspose.slides.internal.pdfname.LongPair;
import com.aspose.slides.internal.pdfname.LongValue;
import com.aspose.slides.internal.pdfname.NumberValue;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.XrefTable;

public class PdfStream extends PdfParser {
    public PdfStream(FilterChain source, XrefTable xrefTable, XrefSink sink) {
        super(source.getOutputStream());
        this.source = source;
        this.sink = sink;
        setXrefTable(xrefTable);
    }

    private FilterChain source;

    private XrefSink sink;

    public final void scanObjectOffsets() {
        try {
            ListValue widths = (ListValue) source.getValueOrNull(PdfName.getW());
            ListValue index = (ListValue) source.getValueOrNull(PdfName.getIndex());
            // With no Index entry, a single range starting at object 0 and covering Size objects
            // is used.
            if (index == null) {
                index = new ListValue();
                index.addItem(LongValue.zero());
                index.addItem(source.getValueOrNull(PdfName.getSize()));
            }

            int w0 = widths.getInt(0);
            int w1 = widths.getInt(1);
            int w2 = widths.getInt(2);
            // A negative width ends the scan before any row is recorded.
            if (w0 < 0 || w1 < 0 || w2 < 0) {
                return;
            }

            long rowLength = (long) w0 + w1 + w2;
            if (rowLength > Integer.MAX_VALUE) {
                return;
            }
            // The row count caps how many object numbers are collected; for W [1 2 1] rows are 4
            // bytes, so 40 remaining bytes give 10 rows, and zero-width rows give none.
            long rowCount = rowLength > 0 ? getType().remaining() / rowLength : 0;

            List<Integer> objNumbers = new List<Integer>();
            final IGenericEnumerator<Operand> enumerator = index.iterator();
            {
                long added = 0;
                while (enumerator.hasNext()) {
                    // Index holds start and count pairs, so [3 2 10 1] yields objects 3, 4 and 10.
                    int start = ((NumberValue) enumerator.next()).toInt();
                    int cnt = ((NumberValue) enumerator.next()).toInt();
                    for (int i = 0; i < cnt && added < rowCount; i++, added++) {
                        objNumbers.addItem(start + i);
                    }
                }
            }

            List.Enumerator entry2 = objNumbers.iterator().Clone();

            int rowSize = (int) rowLength;
            while (getType().remaining() > 0 && entry2.hasNext()) {
                byte[] row = new byte[rowSize];
                getType().read(row);

                // When the type field has zero width it is absent and defaults to 1.
                int type = w0 == 0 ? 1 : 0;
                // Bytes combine big-endian: with w0 = 2, bytes 0x00 0x02 give type 2.
                for (int j = 0; j < w0; j++) {
                    type += (int) (((int) ((row[j] & 255) & (int) (255))) << (w0 - j - 1) * 8);
                }

                int objNum = ((Integer) entry2.next()).intValue();

                // Rows of any other type record nothing, but their bytes are already read, so
                // later rows stay aligned.
                switch (type) {
                    case 1: {
                        // Uncompressed object: byte offset and generation
                        int offset = 0;
                        // The offset field starts right after the type field; with w1 = 2, bytes
                        // 0x01 0x00 give 256.
                        for (int k = 0; k < w1; k++) {
                            offset += (int) (((int) ((row[k + w0] & 255) & (int) (255)))
                                    << (w1 - k - 1) * 8);
                        }

                        int genOrZero = 0;
                        for (int m = 0; m < w2; m++) {
                            genOrZero += (int) (((int) ((row[m + w0 + w1] & 255) & (int) (255)))
                                    << (w2 - m - 1) * 8);
                        }

                        LongPair num = new LongPair(objNum, genOrZero);
                        sink.record(num, offset);
                        break;
                    }
                    case 2: {
                        // Compressed object: recorded with the negated number of its object stream
                        int nStreamObjectNumber = 0;
                        for (int i = 0; i < w1; i++)
                            nStreamObjectNumber += (int) (((int) ((row[i + w0] & 255) & (int) (255))) << (w1 - i - 1)
                                    * 8);

                        // The third field is not read here and the generation is fixed at 0.
                        LongPair num = new LongPair(objNum, 0);
                        sink.record(num, -nStreamObjectNumber);
                        break;
                    }
                }
            }
        } finally {
            getType().dispose();
        }
    }
}
