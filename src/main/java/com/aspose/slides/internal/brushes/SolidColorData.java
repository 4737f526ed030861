/*
 * Represents a solid-color brush holding a single ArgbColor. Equality and hashing depend only on
 * that color, and the size is the color's data size.
 */
package com.aspose.slides.internal.brushes;

public final class SolidColorData extends Brush {
    private ArgbColor color;

	public final ArgbColor getColor() {
		return color;
	}

	public final void setColor(ArgbColor value) {
		color = value;
	}

	private boolean isColorEqual(SolidColorData other) {
		return com.aspose.slides.ms.System.TypeHelper.objectEquals(color, other.color);
	}

    @Override
	public boolean equals(Object obj) {
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)) {
			return false;
		}
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)) {
			return true;
		}
		// Any SolidColorData with an equal color is equal, compared through objectEquals.
		return com.aspose.slides.internal.util.TypeUtil.isInstance(obj, SolidColorData.class) && isColorEqual((SolidColorData) obj);
	}

    @Override
	public int hashCode() {
		// A null color hashes as 0.
		return color != null ? color.hashCode() : 0;
	}

    @Override
	public String toString() {
		return com.aspose.slides.ms.System.StringHelper.format("SolidColor: {0}", color);
	}

    @Override
    public int getSize() {
        // The size comes entirely from the color, so a null color makes this throw a
        // NullPointerException.
        return color.getDataSize();
    }
}
