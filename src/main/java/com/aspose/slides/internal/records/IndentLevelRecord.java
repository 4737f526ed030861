/*
 * Holds one 32-bit indent level for an extended atom of record type 3999, written back unchanged
 * and sized at 4 bytes. On read, an out-of-range value is replaced by findInheritedLevel. That
 * method climbs the parent containers to the nearest OfficeArtSpContainer, derives a value from
 * its client textbox data and falls back to 4.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Console;

public class IndentLevelRecord extends ExtendedAtomBase {
    public IndentLevelRecord(EscherContainer parent) {
        super(parent);
		getHeader().setRecordType(3999);
	}

	@Override
	public int getSize() {
		return 4;
	}

	public final int getLevel() {
		return __level;
	}
	public final void setLevel(int value) {
		__level = value;
	}

	private int __level;

	@Override
	protected void readFrom(BinaryReader br) {
		setLevel(br.readInt32());
		// Levels outside 0..8, and level 3, are resolved from the enclosing shape container.
		if (getLevel() < 0 || getLevel() > 8 || getLevel() == 3) {
			setLevel(findInheritedLevel());
		}
	}

	@Override
	public void writeTo(BinaryWriter bw) {
		bw.writeInt32(getLevel());
	}

	/**
	 * Returns 4 when the parent is not an EscherContainer, when no OfficeArtSpContainer ancestor
	 * exists, or when the shape has no client textbox or client data.
	 */
	private int findInheritedLevel() {
		Record parent = TypeUtil.cast(getParent(), EscherContainer.class);

		if (parent == null) {
			Console.writeLine("!!! No parent record!");
			return 4;
		}

		OfficeArtSpContainer spContainer = null;
		// The walk checks the direct parent first and stops at the first shape container; an
		// ancestor that is not an EscherContainer casts to null and ends it.
		while (parent != null) {
			spContainer = TypeUtil.cast(parent, OfficeArtSpContainer.class);
			if (spContainer != null) {
				break;
			}

			parent = TypeUtil.cast(parent.getParent(), EscherContainer.class);
		}

		if (spContainer == null) {
			return 4;
		}

		OfficeArtColorInfo clientData = null;
		if (spContainer.getClientTextbox() != null) {
			clientData = spContainer.getClientTextbox().getClientData();
		}
		if (clientData == null) {
			return 4;
		}

		return ColorHelper.toColor(clientData.getFlagCount(), clientData.getColorIndex());
	}
}
