/*
 * Keeps a point count and an array of FloatPoint items, with equality and hashing over both, and a
 * size computed from the count alone.
 */
package com.aspose.slides.internal.emfdata;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.SystemArray;

public final class IndexedArray extends PointListBase {
	private int count;

	public final int getCount () {
		return count;
	}
	
	public final void setCount (int value) {
		count = value;
	}

	private FloatPoint[] items;

	public final FloatPoint[] getItems () {
		return items;
	}
	
	public final void setItems (FloatPoint[] value) {
		items = value;
	}
	
	private boolean equalsItems (IndexedArray array) {
		// The stored count and the items must both match, so two arrays with the same items but
		// different counts are unequal.
		return count == array.count && MetricsHelper.objectsEqual (items, array.items);
	}

	@Override
	public boolean equals (Object o) {
		if (ObjectHelper.referenceEquals (null, o))
			return false;
		if (ObjectHelper.referenceEquals (this, o))
			return true;
		return (TypeUtil.is (o, IndexedArray.class)) ? equalsItems ((IndexedArray)o) : false;
	}

	@Override
	public int hashCode () {
		final int prime = 397;
		int result = count * prime;
		return result ^ (items != null ? SystemArray.wrapVector (items).hashCode() : 0);
	}

	@Override
	public int getSize() {
		// Each counted item adds 8 bytes on top of a 4-byte base, so a count of 3 gives 28
		// whatever the items array holds.
		return count * 8 + 4;
	}
}
