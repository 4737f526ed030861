package com.aspose.slides;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.opc.PresentationPartSorter;

/**
 * Stand-in for the library's PPTX loader (not in the tree): written from its caller, Presentation.loadStreamFormat.
 * It opens the stream as an OPC package (internal.opc.PresentationPartSorter, which reads the parts and files them:
 * presentation, masters, layouts, slides, notes, ...); building the slides from those parts is not available here.
 */
class PptxLoader
{
    void load(Presentation presentation, Stream stream, InterruptionToken interruptionToken)
    {
        if (interruptionToken != null)
        {
            interruptionToken.throwIfInterruptionRequested();
        }
        PresentationPartSorter pack = new PresentationPartSorter(stream, null);
        if (pack.getPresentationPart() == null)
        {
            throw new PptxReadException("The package holds no presentation.");
        }
        throw new UnsupportedOperationException("Building slides from PPTX parts is not available here");
    }
}
