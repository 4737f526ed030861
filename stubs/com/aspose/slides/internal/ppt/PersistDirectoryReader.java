package com.aspose.slides.internal.ppt;

import com.aspose.slides.internal.compoundfile.CompoundFileWriter;
import com.aspose.slides.internal.records.CurrentUserAtom;

/**
 * Stand-in for the library's entry into a PPT file's persist directory (not in the tree): written from its caller
 * (Presentation.loadPowerPointDocument). It reads the current user atom, whose offset is that of the last user edit
 * atom in the "PowerPoint Document" stream; the user edit atom in turn gives the persist directory's offset.
 */
public final class PersistDirectoryReader
{
    private PersistDirectoryReader()
    {
    }

    public static CurrentUserAtom read(CompoundFileWriter fileSystem)
    {
        return CurrentUserAtom.read(fileSystem);
    }
}
