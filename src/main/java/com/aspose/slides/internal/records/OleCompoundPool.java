/*
 * An Escher container with record type 61442 that exposes three typed children, found by types
 * 61448, 61443 and 61444 and cached after the first successful lookup. When a child is missing and
 * the container is completed, a new one is inserted, and the two container kinds are marked
 * completed first. Otherwise the getter returns null and tries the lookup again on the next call.
 * The type table also lists 61720, which has no getter.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.util.TypeUtil;

public class OleCompoundPool extends EscherContainer {

	private static final int[] streamIds = { 61448, Integer.MAX_VALUE, 61720, Integer.MAX_VALUE, 61443,
			Integer.MAX_VALUE, 61444, Integer.MAX_VALUE, 61445, Integer.MAX_VALUE };

	private ShapeRecord firstStream;
	private OfficeArtSpgrContainer secondStream;
	private OfficeArtSpContainer thirdStream;

	public OleCompoundPool() {
		super(61442);
	}

	@Override
	protected int[] getTypeTable() {
		return streamIds;
	}

	public final ShapeRecord getFirstStream() {
		if (this.firstStream != null) {
			return this.firstStream;
		}

		if ((this.firstStream = TypeUtil.castTo(findChild(61448), ShapeRecord.class)) == null
				&& isCompleted()) {
			insertChild(this.firstStream = new ShapeRecord());
		}
		return this.firstStream;
	}

	public final OfficeArtSpgrContainer getSecondStream() {
		if (this.secondStream != null) {
			return this.secondStream;
		}
		if ((this.secondStream = TypeUtil.castTo(findChild(61443),
				OfficeArtSpgrContainer.class)) == null && isCompleted()) {
			(this.secondStream = new OfficeArtSpgrContainer()).setCompleted(true);
			insertChild(this.secondStream);
		}
		return this.secondStream;
	}

	public final OfficeArtSpContainer getThirdStream() {
		if (this.thirdStream != null) {
			return this.thirdStream;
		}
		if ((this.thirdStream = TypeUtil.castTo(findChild(61444),
				OfficeArtSpContainer.class)) == null && isCompleted()) {
			(this.thirdStream = new OfficeArtSpContainer()).setCompleted(true);
			insertChild(this.thirdStream);
		}
		return this.thirdStream;
	}
}
