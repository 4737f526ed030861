/*
 * Holds the anchor tables of one base record, one per class. The constructor checks that there is
 * one offset per class, adds each 16-bit offset to the base offset to get a position, and loads an
 * Anchor there through FontTable2.load. getAnchor returns them by class index.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.StringHelper;

public class AnchorList {
	private List<Anchor> anchors;
	private int classCount;
	private long baseOffset;

	public final Anchor getAnchor(int index) {
		return anchors.get_Item(index);
	}

	public AnchorList(long baseOffset, int classCount, List<Integer> anchorOffsets, FontDataReader reader) {
		anchors = new List<Anchor>();

		this.classCount = classCount;

		if (classCount != anchorOffsets.size())
			throw new FontTableException(StringHelper.format(
					StringHelper.concat("array of anchor offsets has incorrect length = {0} ",
							"when ClassCount for this array = {1}"),
					Integer.valueOf(anchorOffsets.size()), Integer.valueOf(classCount)));
		this.baseOffset = baseOffset & 4294967295L;
		for (int i = 0; i < classCount; ++i) {
			// Example: base 1000 and offset 16 load an Anchor at 1016; the mask keeps the offset
			// unsigned.
			Anchor tab = new Anchor((long) (anchorOffsets.get_Item(i).intValue() & 65535) + baseOffset);
			anchors.addItem((Anchor) FontTable2.load(tab, reader));
		}
	}
}
