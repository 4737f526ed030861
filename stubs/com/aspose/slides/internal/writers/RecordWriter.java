package com.aspose.slides.internal.writers;

/** Stand-in for the base of the metafile record writers (not in the tree), written from its subclass ImageFileWriter, which writes one record to a BinaryWriter. */
public abstract class RecordWriter {
}
