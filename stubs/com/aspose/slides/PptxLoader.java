package com.aspose.slides;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.opc.PresentationPackage;

/**
 * Stand-in for the library's PPTX loader (not in the tree): written from its caller, Presentation.loadStreamFormat.
 * It opens the stream as an OPC package (internal.opc.PresentationPackage, which reads the parts and sorts them by
 * kind); building the slides from the package's parts is not available here.
 */
class PptxLoader
{
    void load(Presentation presentation, Stream stream, InterruptionToken interruptionToken)
    {
        if (interruptionToken != null)
        {
            interruptionToken.throwIfInterruptionRequested();
        }
        PresentationPackage pack = new PresentationPackage(stream, null);
        if (pack.getSlideMasterPart() == null)
        {
            throw new PptxReadException("The package holds no presentation.");
        }
        throw new UnsupportedOperationException("Building slides from PPTX parts is not available here");
    }
}
