/*
 * getOrAdd makes one KeyedOperand per id, stores it in the map and appends it to entries in
 * creation order. isValid, repair and getContentStream throw, and dispose only marks the table
 * closed.
 */
package com.aspose.slides.internal.pdfname;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

/** Stand-in for the parsed cross-reference table with its trailer (not in the tree): written from its callers under com/aspose (the parser, DocumentWrapper). */
public class XrefTable implements IDisposable
{
    private final Dictionary<LongPair, KeyedOperand> map = new Dictionary<LongPair, KeyedOperand>();
    private final List<Operand> entries = new List<Operand>();
    private MapValue trailerDictionary;
    private String header;
    private long firstId;
    private long count;
    private boolean closed;

    /** The entry for an object number and generation, made on first use. */
    public KeyedOperand getOrAdd(LongPair id)
    {
        if (map.containsKey(id)) return map.get_Item(id);
        KeyedOperand entry = new KeyedOperand(id.getFirst(), (int) id.getSecond());
        map.addItem(id, entry);
        entries.addItem(entry);
        return entry;
    }

    public List<Operand> getEntries() { return entries; }

    public MapValue getTrailerDictionary() { return trailerDictionary; }

    public void setTrailerDictionary(MapValue value) { trailerDictionary = value; }

    public void setHeader(String value) { header = value; }

    public void setRange(long firstId, long count) { this.firstId = firstId; this.count = count; }

    public boolean isValid() { throw new UnsupportedOperationException("XrefTable.isValid is not available here"); }

    public void repair() { throw new UnsupportedOperationException("XrefTable.repair is not available here"); }

    public FilterChain getContentStream() { throw new UnsupportedOperationException("XrefTable.getContentStream is not available here"); }

    public boolean isClosed() { return closed; }

    public void dispose() { closed = true; }
}
