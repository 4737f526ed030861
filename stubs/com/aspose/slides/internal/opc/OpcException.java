package com.aspose.slides.internal.opc;

/** Stand-in for the library's error of the OPC package reader, caught by Presentation (not in the tree): written from its callers under com/aspose. */
public class OpcException extends com.aspose.slides.exceptions.Exception {
}
