/*
 * Holds a brush record's flags, wrap mode and optional image transform, and gives them value
 * equality, a matching hash, a byte size and a readable form that names the flag and wrap-mode
 * values.
 */
package com.aspose.slides.internal.emfdata;

import com.aspose.slides.internal.emfplusenums.BrushDataFlags;
import com.aspose.slides.internal.emfplusenums.WrapMode;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public final class BrushData2 extends BrushDataBase {
	private long flags;

	public final long getFlags () {
		return flags;
	}
	
	public final void setFlags (long value) {
		flags = value;
	}

	private ImageTransform optionalData;

	public final ImageTransform getOptionalData () {
		return optionalData;
	}
	
	public final void setOptionalData (ImageTransform value) {
		optionalData = value;
	}

	private long wrapMode;

	public final long getWrapMode () {
		return wrapMode;
	}
	
	public final void setWrapMode (long value) {
		wrapMode = value;
	}
	
	private boolean equalsData (BrushData2 data) {
		return flags == data.flags && wrapMode == data.wrapMode && ObjectHelper.areEqual (optionalData, data.optionalData);
	}

	@Override
	public boolean equals (Object o) {
		if (ObjectHelper.referenceEquals (null, o))
			return false;
		if (ObjectHelper.referenceEquals (this, o))
			return true;
		return (TypeUtil.is (o, BrushData2.class)) ? equalsData ((BrushData2)o) : false;
	}

	@Override
	public int hashCode () {
		final int prime = 397;
		// The hash chains flags, then wrap mode, then the transform's hash, multiplying by 397
		// before each next XOR; a null transform contributes 0.
		int result = (int)flags * prime;
		result = ((int)wrapMode ^ result) * prime;
		return result ^ (optionalData != null ? optionalData.hashCode () : 0);
	}

	@Override
	public int getSize() {
		// The size is the transform's size plus 8 fixed bytes, so optionalData must be set before
		// calling this.
		return optionalData.getSize() + 8;
	}

	@Override
	public String toString() {
		return StringHelper.format("BrushDataFlags: {0}, WrapMode: {1}, OptionalData: [{2}]", EnumHelper.getName(BrushDataFlags.class, flags), EnumHelper.getName(WrapMode.class, wrapMode), optionalData);
	}
}
