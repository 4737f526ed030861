package com.aspose.slides.internal.records;

import com.aspose.slides.internal.compoundfile.CompoundFileWriter;

/**
 * Stand-in for the library's password and write-protection checks on a binary presentation's compound file (not in
 * the tree): written from its caller PresentationInfo. The checks read the document's encryption and protection
 * records, which is not available here.
 */
public final class RecordChecks
{
    private RecordChecks()
    {
    }

    /** Whether the password opens the document. */
    public static boolean verifyPassword(CompoundFileWriter fileSystem, String password)
    {
        throw new UnsupportedOperationException("RecordChecks.verifyPassword is not available here");
    }

    /** Whether the document is write-protected (PresentationInfo sets its write protection from it). */
    public static boolean isPpt97(CompoundFileWriter fileSystem)
    {
        throw new UnsupportedOperationException("RecordChecks.isPpt97 is not available here");
    }

    /** Whether the password removes the document's write protection. */
    public static boolean verifyWriteProtection(CompoundFileWriter fileSystem, String password)
    {
        throw new UnsupportedOperationException("RecordChecks.verifyWriteProtection is not available here");
    }
}
