package com.aspose.slides.internal.zip;

/** Stand-in for the library's zip output (not in the tree): the archive a workbook is written into (ZipArchiveWriter is one). */
public class ZipOutput extends ZipArchive {
}
