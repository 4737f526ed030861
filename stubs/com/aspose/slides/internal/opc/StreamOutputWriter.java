package com.aspose.slides.internal.opc;

/** Stand-in for the library's workbook part kind for workbook file format 3 (not in the tree): written from its caller XlsxSerializator. */
public class StreamOutputWriter extends OutputWriter {
}
