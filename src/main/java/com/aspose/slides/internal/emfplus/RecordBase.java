package com.aspose.slides.internal.emfplus;

/** 
    Abstract base class for Emf+ records.
*/
public abstract class RecordBase extends EmfPlusRecordHeader { protected RecordBase(EmfPlusRecordHeader header) { super(header); } public RecordBase() { } }
