/*
 * Holder, without setters, for one group built by ShapeRecordPairs: a lead TextIndexAtom plus the
 * TextDataAtom and TextStringAtom that may follow it, either of which may be null.
 */
package com.aspose.slides.internal.records;

public class ShapeRecordGroup {
	public ShapeRecordGroup(TextIndexAtom leadRecord, TextDataAtom anchorRecord, TextStringAtom clientDataRecord) {
		this.leadRecord = leadRecord;
		this.anchorRecord = anchorRecord;
		this.clientDataRecord = clientDataRecord;
	}

	private TextIndexAtom leadRecord;

	public TextIndexAtom getLeadRecord() {
		return leadRecord;
	}

	private TextDataAtom anchorRecord;
	private TextStringAtom clientDataRecord;

	public TextStringAtom getClientDataRecord() {
		return clientDataRecord;
	}

	public TextDataAtom getAnchorRecord() {
		return anchorRecord;
	}
}
