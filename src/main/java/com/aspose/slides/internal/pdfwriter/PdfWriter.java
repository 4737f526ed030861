/*
 * Writes PDF objects to a stream and records the byte offset where each starts, keyed by object
 * number, then writes the cross-reference table from those offsets. writeObjectHeader must open
 * every object so its offset is captured. writeXref reads the same map once all objects are
 * written.
 */
package com.aspose.slides.internal.pdfwriter;

import com.aspose.slides.internal.binary.SortedIntMap;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.conversion.NumberFormatter;

public class PdfWriter extends PdfStreamWriter {
    public final int getObjectCount() {
        return this.offsets.getCount();
    }
    
    public final void writeObjectHeader(PdfObject pdfObject) {
        // The offset is taken before the header text, so it points at the "n 0 obj" line.
        this.offsets.add(pdfObject.getObjectNumber(), (int) this.getStream().getPosition());
        writeFormatted2("{0} 0 obj", NumberFormatter.formatIntInvariant(pdfObject.getObjectNumber()));
    }
    
    // Byte offset of each object, keyed by object number.
    private final SortedIntMap offsets = new SortedIntMap();
    
    public PdfWriter(Stream stream) {
        super(stream);
        // Entry 0 stands for the free-list head, so getObjectCount and the xref size both include
        // it.
        this.offsets.add(0, 0);
    }
    
    public final int writeXref() {
        // The table's starting offset is returned so the caller can write it after startxref.
        int xrefPosition = (int) this.getStream().getPosition();
        this.writeLine("xref");
        writeFormatted2("0 {0}", NumberFormatter.formatIntInvariant(this.offsets.getCount()));
        this.writeLine("0000000000 65535 f");
        // Index 0 is skipped because its fixed free entry was written just above; the remaining
        // entries follow the sorted map's key order.
        for (int index = 1; index < this.offsets.getCount(); index++) {
            writeFormatted2("{0} 00000 n", NumberFormatter.formatIntDecimal(TypeUtil.convert(this.offsets.getValueAt(index), int.class) ));
        }
        return xrefPosition;
    }
    
    public final void writeEndObject() {
        this.writeNewLine();
        this.writeLine("endobj");
    }
}
