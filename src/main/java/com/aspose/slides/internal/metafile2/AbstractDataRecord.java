/*
 * Abstract record type that only passes its header on to the RecordHeader base.
 */
package com.aspose.slides.internal.metafile2;

public abstract class AbstractDataRecord extends RecordHeader {
  protected AbstractDataRecord(RecordHeader header) {
    super(header);
  }
}
