/*
 * Collects ObjectEntry items, giving them ids from 1 upward, and writes them all as one record of
 * type 39. The body is the start index, a 16-bit 1, each entry through AnnotationWriter in
 * insertion order, and two closing references. Only entries added before writeEntries are
 * included.
 */
package com.aspose.slides.internal.pdfwriter2;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

public class EntryListWriter extends WriterBase {
    /**
     * Each added entry takes the current value and increments it, so ids run 1, 2, 3 in insertion
     * order. Because the value is a short, it wraps to -32768 after 32767.
     */
    private short nextId = 1;
    private List<ObjectEntry> entries = new List<ObjectEntry>();

    private short startIndex;

    public final short getStartIndex() {
        return startIndex;
    }

    public EntryListWriter(SwfDocumentBuilder builder, short startIndex) {
        super(builder);
        this.startIndex = startIndex;
    }

    public final void writeEntries() {
        RecordHeaderWriter header = new RecordHeaderWriter(getOwner());
        header.beginRecord();
        getStream().writeInt16(getStartIndex());
        getStream().writeInt16(1);
        AnnotationWriter writer = new AnnotationWriter(getOwner());
        List.Enumerator<ObjectEntry> enumerator = entries.iterator();
        try {
            while (enumerator.hasNext()) {
                writer.writeAnnotation(enumerator.next());
            }
        } finally {
            // Disposal runs in finally, so the enumerator is released even when an annotation
            // write throws.
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        getStream().writeReference(1, 0);
        getStream().writeReference(0, 0);
        header.endRecord(39);
    }

    public final void addEntry(short code, PdfByteString style, String text) {
        addEntryWithFlag(code, style, text, false);
    }

    public final void addEntryWithFlag(short code, PdfByteString style, String text, boolean visible) {
        ObjectEntry entry = new ObjectEntry(code, style, nextId++, text, visible);

        entries.addItem(entry);
    }
}
