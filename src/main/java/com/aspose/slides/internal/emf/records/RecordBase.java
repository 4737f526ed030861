/*
 * An abstract record type whose only behaviour is passing its RecordInfo upward.
 */
package com.aspose.slides.internal.emf.records;

public abstract class RecordBase extends RecordInfo {
	protected RecordBase(RecordInfo info) {
		super(info);
	}
}
