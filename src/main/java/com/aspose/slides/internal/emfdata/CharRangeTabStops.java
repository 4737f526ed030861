/*
 * Stores a list of character ranges and a list of float tab stops, and compares, hashes, sizes and
 * prints them as one record. Either array may be null: getSize counts it as 0 bytes, toString
 * leaves its bracket empty and hashCode uses 0 for it.
 */
package com.aspose.slides.internal.emfdata;

import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

public class CharRangeTabStops extends MetafileRecord {
	private CharRangeRecord[] charRanges;

	public final CharRangeRecord[] getCharRanges () {
		return charRanges;
	}
	
	public final void setCharRanges (CharRangeRecord[] value) {
		charRanges = value;
	}

	private float[] tabStops;

	public final float[] getTabStops () {
		return tabStops;
	}
	
	public final void setTabStops (float[] value) {
		tabStops = value;
	}
	
	protected final boolean equalsRanges (CharRangeTabStops tabStops) {
		return MetricsHelper.objectsEqual (charRanges, tabStops.charRanges) && MetricsHelper.floatsEqual (this.tabStops, tabStops.tabStops);
	}

	@Override
	public boolean equals (Object o) {
		if (ObjectHelper.referenceEquals (null, o))
			return false;
		if (ObjectHelper.referenceEquals (this, o))
			return true;
		// Equality needs the exact same runtime class, so a subclass instance never equals a plain
		// CharRangeTabStops, even when the arrays are equal.
		if (ObjectHelper.getType(o) != ObjectHelper.getType(this))
			return false;
		return equalsRanges ((CharRangeTabStops)o);
	}

	@Override
	public int hashCode () {
		final int prime = 397;
		int result = (charRanges != null ? SystemArray.wrapVector (charRanges).hashCode () : 0) * prime;
		return result ^ (tabStops != null ? SystemArray.wrapVector (tabStops).hashCode () : 0);
	}

	@Override
	public int getSize() {
		int size = 0;
		// Each tab stop counts 4 bytes and each range counts its own size; with 3 tab stops and
		// two ranges of 8 bytes each, the size is 12 + 16 = 28.
		if (getTabStops() != null)
			size += (getTabStops ()).length * 4;
		if (getCharRanges() != null)
			for (CharRangeRecord range : getCharRanges())
				size += range.getSize();
		return size;
	}

	@Override
	public String toString () {
		CharBuilder tabs = new CharBuilder();
		if (getTabStops() != null) {
			for (float tab : getTabStops())
				tabs.appendString(StringHelper.concat(FloatHelper.toString(tab), ","));
		}
		
		CharBuilder ranges = new CharBuilder();
		if (getCharRanges() != null) {
			for (CharRangeRecord range : getCharRanges())
				ranges.appendString(StringHelper.concat(range.toString(), ","));
		}
		
		return StringHelper.format("CharRange: [{0}], TabStops: [{1}]", ranges, tabs);
	}

}
