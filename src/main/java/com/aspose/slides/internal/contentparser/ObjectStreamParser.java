/*
 * Parses a decoded PDF object stream into entries, pairing each stored object with an offset from
 * the stream's header. The constructor reads from the chain's output stream and adopts the host
 * cross-reference table, so references inside the objects resolve against that table.
 * scanObjectOffsets must run before getEntries, which returns null until then.
 */
package com.aspose.slides.internal.contentparser;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.pdfname.FilterChain;
import com.aspose.slides.internal.pdfname.KeyedOperand;
import com.aspose.slides.internal.pdfname.LongValue;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.XrefTable;

public class ObjectStreamParser extends PdfParser {
    
    private List<Operand> entries;
    private List<Long> offsets;
    private FilterChain stream;
    
    public ObjectStreamParser(FilterChain stream, XrefTable hostTable) {
        super(stream.getOutputStream());
        this.stream = stream;
        this.setXrefTable(hostTable);
    }
    
    public final void scanObjectOffsets() {
        try {
            PdfName nKey = PdfName.fromString("N");
            int count = this.stream.getInt(nKey);
            this.offsets = new List<Long>();
            this.entries = new List<Operand>();
            int nEntriesIndex = 0;
            // The header holds N pairs of integers; the first number of each pair is kept as the
            // offset and the second is read and dropped.
            for (int i = 0; i < count; i++) {
                long offset = this.getType().readLong();
                this.getType().readNumber();
                this.offsets.addItem(offset);
            }
            while (true) {
                Operand value = readValue();
                if (value == null) {
                    break;
                }
                KeyedOperand xrefTableEntry = new KeyedOperand(value);
                xrefTableEntry.setGeneration(LongValue.zero());
                // A value beyond the N header offsets ends the scan, so at most N entries are
                // kept, each with generation zero.
                if (nEntriesIndex >= this.offsets.size()) {
                    break;
                } else {
                    xrefTableEntry.setOffset(LongValue.valueOf(this.offsets.get_Item(nEntriesIndex)));
                    this.entries.addItem(xrefTableEntry);
                    // A keyword starting with 'e' after an object, such as endobj, is skipped by
                    // consuming the rest of its line.
                    if (!this.getType().isEof() && this.getType().peek() == 'e') {
                        this.getType().readLine();
                    }
                    nEntriesIndex++;
                }
            }
        } finally {
            this.getType().dispose();
        }
    }

    public final List<Operand> getEntries() {
        return this.entries;
    }
}
