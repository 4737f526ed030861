package com.aspose.slides.internal.odf;

/** Stand-in for the library's base class SeriesElementBase of chart series elements (not in the tree): a series handler (KeywordHandler), written from its subclasses. */
public abstract class SeriesElementBase extends KeywordHandler {
}
