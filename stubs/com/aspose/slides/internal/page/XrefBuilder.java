/*
 * Every method of this stub, record from XrefSink included, throws UnsupportedOperationException,
 * so no cross-reference data is collected.
 */
package com.aspose.slides.internal.page;

import com.aspose.slides.internal.pdfname.LongPair;
import com.aspose.slides.internal.pdfname.MapValue;

/** Stand-in for the collector of cross-reference sections and trailers (not in the tree): written from its caller PdfParser. */
public class XrefBuilder implements XrefSink
{
    public void record(LongPair id, long offset) { throw new UnsupportedOperationException("XrefBuilder.record is not available here"); }

    public void addOffset(long offset) { throw new UnsupportedOperationException("XrefBuilder.addOffset is not available here"); }

    public void addTrailer(MapValue trailer) { throw new UnsupportedOperationException("XrefBuilder.addTrailer is not available here"); }

    public void setStart(long startXref) { throw new UnsupportedOperationException("XrefBuilder.setStart is not available here"); }

    public long getFirstId() { throw new UnsupportedOperationException("XrefBuilder.getFirstId is not available here"); }

    public long getCount() { throw new UnsupportedOperationException("XrefBuilder.getCount is not available here"); }
}
