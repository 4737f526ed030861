package com.aspose.slides.internal.fileio;

/** Stand-in for the library's text reader base under another name (not in the tree): the same as Reader (SegmentedReader extends it). */
public abstract class CharReader extends Reader {
}
