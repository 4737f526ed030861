package com.aspose.slides.internal.loading;

/**
 * Stand-in for the library's default package load option (not in the tree): written from its caller,
 * internal.opc.PresentationPartSorter2.
 */
public final class LoadOptions implements com.aspose.slides.internal.document.PackageOpenMode
{
    public static final LoadOptions DEFAULT = new LoadOptions();

    private LoadOptions()
    {
    }
}
