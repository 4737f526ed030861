/*
 * Abstract Record base extended by ColorRecord, CurveRecord, DrawGlyphsRecord and
 * DrawStringRecord; its constructors only forward to Record.
 */
package com.aspose.slides.internal.emfplus2;

public abstract class ObjectRecord extends Record {
	protected ObjectRecord(Record r) {
		super(r);
	}

	public ObjectRecord() {
	}
}
