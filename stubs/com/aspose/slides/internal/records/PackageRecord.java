package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's container of type 2000 (not in the tree): written from its caller PresentationContainer.getPackageInfo. Its children are
 * read and written by the container base.
 */
public class PackageRecord extends EscherContainer
{
    public PackageRecord()
    {
        super(2000);
    }

    /** The document's programmable tags container (record type 5000) among the list's children, or null. */
    public final ExtensionRecord getDocumentInfo()
    {
        return (ExtensionRecord) findChild(5000);
    }
}
