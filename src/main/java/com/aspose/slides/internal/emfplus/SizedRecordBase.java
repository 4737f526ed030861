package com.aspose.slides.internal.emfplus;

/** 
 Abstract base class for Emf+ records.
 */
public abstract class SizedRecordBase extends EmfPlusRecordHeader { protected SizedRecordBase(EmfPlusRecordHeader header) { super(header); } public SizedRecordBase() { } }
