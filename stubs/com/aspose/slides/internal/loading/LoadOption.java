package com.aspose.slides.internal.loading;

/**
 * Stand-in for the library's package load option (not in the tree): written from its callers in internal.opc, which
 * hand it (or a LoadCallback, LoadOptions.DEFAULT or a PackageOpenMode) to the package loader.
 */
public interface LoadOption
{
}
