/*
 * Abstract Record subtype whose constructors only hand an optional source Record to the base.
 */
package com.aspose.slides.internal.emfplus2;

public abstract class AbstractRecord extends Record {
	protected AbstractRecord(Record r) {
		super(r);
	}

	public AbstractRecord() {
	}
}
