/*
 * Container that also carries Writable bookkeeping (a case value, a sequence number and a
 * persistent flag) and exposes its children through getters, most of which cache what they find.
 * getPrimaryChild and getShortRecord also create and insert a missing child when the container is
 * completed. setAtomText edits, removes or adds a Utf16StringRecord selected by instance.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.util.TypeUtil;

public class SlideContainer extends EscherContainer implements Writable {
	private long caseValue;
	private long sequenceNumber;
	private boolean persistent;

	/** The order in which DocumentStream added this record. */
	public final long getSequenceNumber() {
		return sequenceNumber;
	}

	public final void setSequenceNumber(long value) {
		sequenceNumber = value;
	}

	/** Whether the record is listed in the slide lists (set once its container is completed). */
	public final boolean isPersistent() {
		return persistent;
	}

	public final void setPersistent(boolean value) {
		persistent = value;
	}

	/**
	 * Same search as findAtom: the first Utf16StringRecord child with the given instance.
	 */
	protected Utf16StringRecord findAtom2(short instance) {
		{
			for (int i = 0; i < getChildren().size(); i++) {
				if (TypeUtil.isInstance(getChildren().get_Item(i), Utf16StringRecord.class)
						&& ((Record) getChildren().get_Item(i)).getHeader().getInstance() == instance) {
					return (Utf16StringRecord) getChildren().get_Item(i);
				}
			}
		}
		return null;
	}

	private FlagsRecord2 primaryChild = null;

	/**
	 * The first record found or created is cached for good, so a later call with the other blip
	 * value returns the same object.
	 */
	protected FlagsRecord2 getPrimaryChild(boolean blip) {
		if (primaryChild != null) {
			return primaryChild;
		}
		Record record;
		Class<?> recordClass;
		if (!blip) {
			record = findChild(TypeUtil.convert(1007, 9));
			recordClass = FontEmbedData.class;
		} else {
			record = findChild(TypeUtil.convert(1009, 9));
			recordClass = LongValueRecord2.class;
		}
		primaryChild = (FlagsRecord2) TypeUtil.cast(record, recordClass);
		// While the container is not completed, a missing child yields null and nothing is cached,
		// so a later call searches again. A created record goes to index 0, not through
		// insertChild.
		if (primaryChild == null && isCompleted()) {
			primaryChild = !blip ? new FontEmbedData() : new LongValueRecord2();
			getChildren().insertItem(0, primaryChild);
		}
		return primaryChild;
	}

	@Override
	public void setCaseValue(long valueParam) {
		caseValue = valueParam;
	}

	protected void setAtomText(short instance, String value) {
		Utf16StringRecord atom = findAtom2(instance);
		if (atom != null) {
			// Any non-null value, even an empty one, replaces the text; null removes the atom.
			if (value != null && value.length() >= 0) {
				atom.setText(value);
			} else {
				getChildren().removeItem(atom);
			}
		} else {
			// No atom exists yet, so a new one is placed in type-table order through insertChild.
			insertChild(new Utf16StringRecord(value, instance));
		}
	}

	public OptionsRecord getOptionsRecord() {
		// Only a found record is cached; a null result leads to a fresh search on the next call.
		return optionsRecord != null ? optionsRecord
				: (optionsRecord = (OptionsRecord) findChild(TypeUtil.convert(1039, 9)));
	}

	@Override
	public long getCaseValue() {
		return caseValue;
	}

	private DrawingContainer2 transientRecord = null;

	public DrawingContainer2 getTransientRecord() {
		// Same caching rule: a null lookup is not kept.
		return transientRecord != null ? transientRecord
				: (transientRecord = (DrawingContainer2) findChild(TypeUtil.convert(1036, 9)));
	}

	private ColorSchemeAtom shortRecord = null;

	public ColorSchemeAtom getShortRecord() {
		if (shortRecord != null) {
			return shortRecord;
		}
		// Requires instance 1. When the record is missing on a completed container, a new
		// ColorSchemeAtom is inserted in type-table order and cached.
		if ((shortRecord = (ColorSchemeAtom) findChildByType(TypeUtil.convert(2032, 9), (short) 1)) == null
				&& isCompleted()) {
			insertChild(shortRecord = new ColorSchemeAtom());
		}
		return shortRecord;
	}

	private ExtensionRecord extensionRecord = null;

	public ExtensionRecord getExtensionRecord() {
		// Same caching rule, but the lookup goes through TypeUtil.cast instead of a plain cast.
		return extensionRecord != null ? extensionRecord
				: (extensionRecord = TypeUtil.cast(findChild(TypeUtil.convert(5000, 9)), ExtensionRecord.class));
	}

	private OptionsRecord optionsRecord = null;

	public PlaceholderAtom getPlaceholderAtom() {
		// Not cached: each call scans the children again.
		return (PlaceholderAtom) findChild(TypeUtil.convert(1038, 9));
	}
}
