/*
 * Extends a font description with an optional set of variation-axis values, which take part in
 * equality, hashing and text output alongside everything the base type compares.
 */
package com.aspose.slides.internal.emf;

import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class DesignedGlyphRun extends LogFontEx {
	/**
	 * The base copy constructor runs first, and then full name, style, script and data are copied
	 * again from the same source through their setters.
	 */
	public DesignedGlyphRun(LogFontEx other) {
		super(other);
		setFullName(other.getFullName());
		setStyle(other.getStyle());
		setScript(other.getScript());
		setData(other.getData());
	}

	public Font toFontInfo(GraphicsState state) {
		return super.toFontInfo(state);
	}

	public final void setDesignVector(VariationAxes value) {
		designVector = value;
	}

	protected final boolean matchesDesign(DesignedGlyphRun other) {
		return super.equalsExtended(other) && TypeHelper.areEqual(designVector, other.designVector);
	}

	public boolean equals(Object obj) {
		if (TypeHelper.referenceEquals(null, obj)) {
			return false;
		}

		if (TypeHelper.referenceEquals(this, obj)) {
			return true;
		}

		// The runtime types must match exactly, so an instance of a subclass never equals a plain
		// instance even when every field is identical.
		if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
			return false;
		}

		return matchesDesign((DesignedGlyphRun) obj);
	}

	public final VariationAxes getDesignVector() {
		return designVector;
	}

	private VariationAxes designVector;

	public int hashCode() {
		// The base hash is scaled by 397 and XORed with the vector's hash, with 0 standing in when
		// no vector is set.
		return (super.hashCode() * 397) ^ (designVector != null ? designVector.hashCode() : 0);
	}

	public String toString() {
		return StringHelper.format("{0}, DesignVector: {1}", (Object) super.toString(), (Object) getDesignVector());
	}
}
