package com.aspose.slides.internal.opc;

/** Stand-in for the library's part kind of a workbook package's main workbook part, chosen by the workbook's file format (not in the tree): written from its caller XlsxSerializator. */
public abstract class OutputWriter extends SpreadsheetMlPart {
}
