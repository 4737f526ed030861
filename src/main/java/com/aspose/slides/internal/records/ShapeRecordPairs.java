/*
 * Container whose children are read as groups, each starting with a TextIndexAtom and optionally
 * followed by a TextDataAtom and a TextStringAtom. getPairs builds the grouping once and caches
 * it, so children changed afterwards are not reflected.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;

public class ShapeRecordPairs extends EscherContainer {
	private List<ShapeRecordGroup> pairs = null;

	public ShapeRecordPairs() {
		getHeader().setType(TypeUtil.convert(61759, 9));
		getHeader().setVersion((byte) 0xF);
	}

	private List<ShapeRecordGroup> createPairs() {
		pairs = new List<ShapeRecordGroup>();
		int i = 0;
		// Grouping stops at the first child that is not a TextIndexAtom where a group should
		// start. Children [Index, Data instance 0, String instance 1, Index] give (Index, Data,
		// String) and (Index, null, null).
		while (i < getChildren().size()) {
			TextIndexAtom leadRecord = getChildren().get_Item(i) instanceof TextIndexAtom
					? (TextIndexAtom) getChildren().get_Item(i) : null;
			if (leadRecord == null) {
				break;
			}
			i++;
			TextDataAtom anchorRecord = i < getChildren().size()
					? getChildren().get_Item(i) instanceof TextDataAtom ? (TextDataAtom) getChildren().get_Item(i) : null
					: null;
			// A TextDataAtom with an instance other than 0 is still kept in the group but not
			// consumed, so the next check looks at the same child.
			if (anchorRecord != null && anchorRecord.getHeader().getInstance() == 0) {
				i++;
			}
			TextStringAtom clientDataRecord = i < getChildren().size()
					? getChildren().get_Item(i) instanceof TextStringAtom
							? (TextStringAtom) getChildren().get_Item(i)
							: null
					: null;
			// Likewise, a TextStringAtom is consumed only when its instance is 1.
			if (clientDataRecord != null && clientDataRecord.getHeader().getInstance() == 1) {
				i++;
			}

			pairs.addItem(new ShapeRecordGroup(leadRecord, anchorRecord, clientDataRecord));
		}

		return pairs;
	}

	List<ShapeRecordGroup> getPairs() {
		return this.pairs != null ? this.pairs : (this.pairs = createPairs());
	}

	public java.util.List<ShapeRecordGroup> getPairList() {
		return com.aspose.slides.Collections.Generic.List.toJava(getPairs());
	}
}
