package com.aspose.slides;

import com.aspose.slides.internal.compoundfile.CompoundFileWriter;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.records.PptDocument;

/**
 * Stand-in for the library's PPT (OLE2) loader (not in the tree): written from its caller, Presentation's load path.
 * readFileSystem parses the compound file (internal.compoundfile); load reads the PPT records of the file system
 * (internal.records.PptDocument) and would then build the slides from them, which is not available here.
 */
class FileSystemLoader
{
    private final Presentation presentation;

    FileSystemLoader(Presentation presentation)
    {
        this.presentation = presentation;
    }

    /** The compound file of a stream, read from its current position. */
    static CompoundFileWriter readFileSystem(Stream stream)
    {
        return new CompoundFileWriter(stream);
    }

    void load(CompoundFileWriter fileSystem, InterruptionToken interruptionToken)
    {
        if (interruptionToken != null)
        {
            interruptionToken.throwIfInterruptionRequested();
        }
        PptDocument document = new PptDocument(fileSystem, presentation.getLoadOptions());
        if (document.isEncrypted())
        {
            return;
        }
        throw new UnsupportedOperationException("Building slides from PPT records is not available here");
    }
}
