package com.aspose.slides;

import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's PptxWriter class (not in the tree): written from its caller, Presentation.savePptx. The tree
 *  writes the presentation part with PresentationCodec(OpcPart, SerializationContext).writePresentation, but that needs
 *  the save's SerializationContext (a stand-in that cannot be made here) and needs every master, notes master, handout
 *  master and slide written to its own part and related first, which no tree code does; so writing is not available here. */
public class PptxWriter {
    public Object write(Presentation p0, ByteBufferStream p1, int p2, IPptxOptions p3, InterruptionToken p4) {
        throw new UnsupportedOperationException("PptxWriter.write is not available here");
    }
    public Object write(Presentation p0, Stream p1, int p2, IPptxOptions p3, InterruptionToken p4) {
        throw new UnsupportedOperationException("PptxWriter.write is not available here");
    }
}
