package com.aspose.slides;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.opc.OpcPart;
import com.aspose.slides.internal.opc.PresentationPartSorter;

/**
 * Stand-in for the library's PPTX loader (not in the tree): written from its caller, Presentation.loadStreamFormat, and
 * from PresentationCodec, the reader of the presentation part. It opens the stream as an OPC package
 * (internal.opc.PresentationPartSorter, which reads the parts and files them: presentation, masters, layouts, slides,
 * notes, ...), makes the load's ResourceRegistry, gives it the presentation part's relationships (PresentationCodec
 * resolves the master, notes master, handout master and slide id lists through them) and reads the presentation part
 * with PresentationCodec (masters, layouts, slides, notes). Reading the package's other parts is not available here.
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
        OpcPart presentationPart = pack.getPresentationPart();
        if (presentationPart == null)
        {
            throw new PptxReadException("The package holds no presentation.");
        }
        ResourceRegistry registry = new ResourceRegistry(presentation, interruptionToken);
        registry.setRelationships(presentationPart.getRelationships());
        new PresentationCodec(presentationPart, registry).readPresentation(presentation);
        throw new UnsupportedOperationException("Reading the other parts of a PPTX package is not available here");
    }
}
