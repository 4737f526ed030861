package com.aspose.slides.internal.fileio;

/** Stand-in for the library's string writer (not in the tree): a TextWriter that collects the text; toString gives it. */
public class StringSink extends TextWriter {
}
