package com.aspose.slides.internal.document;

import com.aspose.slides.internal.loading.LoadOption;

/**
 * Stand-in for the library's package open mode (not in the tree): written from its caller,
 * internal.opc.PresentationPartSorter, which hands it to the package loader as its load option.
 */
public interface PackageOpenMode extends LoadOption
{
}
