/*
 * Holds palette style flags, an array of ArgbColor entries and a separate unsigned 32-bit entry
 * count. Equality and hashing use all three. toString lists the entries with the flags shown by
 * enum name, and getSize is derived from the count rather than the array length.
 */
package com.aspose.slides.internal.brushes;

public final class PaletteStyleData extends MetafileRecord {
    private long paletteStyleFlags;
    private ArgbColor[] paletteEntries;
    /**
     * The count is stored on its own and is not checked against paletteEntries.length.
     */
    private long paletteCount;

    public final long getPaletteCount()
    {
        return paletteCount;
    }

    public final void setPaletteCount(long paletteCount)
    {
        this.paletteCount = paletteCount;
    }

	public final void setPaletteStyleFlags(long value) {
        paletteStyleFlags = value;
	}

	public final ArgbColor[] getPaletteEntries() {
		return paletteEntries;
	}

	public final void setPaletteEntries(ArgbColor[] value) {
		paletteEntries = value;
	}

	private boolean isPaletteStyleEqual(PaletteStyleData other) {
		// The flags and count are compared with ==, and the entries element by element through
		// objectsEqual.
		return paletteStyleFlags == other.paletteStyleFlags
                && paletteCount == other.paletteCount
				&& com.aspose.slides.internal.textlayout4.TextMeasurer.objectsEqual(paletteEntries, other.paletteEntries);
	}

    @Override
	public boolean equals(Object obj) {
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)) {
			return false;
		}
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)) {
			return true;
		}
		return com.aspose.slides.internal.util.TypeUtil.isInstance(obj, PaletteStyleData.class) && isPaletteStyleEqual((PaletteStyleData) obj);
	}

    @Override
	public int hashCode() {
		// The long fields contribute only their low 32 bits. A null entry array hashes as 0 in the
		// last step.
		int hashCode = (int) paletteStyleFlags;
		hashCode = (hashCode * 397) ^ (int)paletteCount;
		hashCode = (hashCode * 397) ^ (paletteEntries != null ? com.aspose.slides.ms.System.SystemArray.wrapVector(paletteEntries).hashCode() : 0);
		return hashCode;
	}

	@Override
	public String toString()
	{
        com.aspose.slides.internal.encoding.CharBuilder paletteEntries = new com.aspose.slides.internal.encoding.CharBuilder();
        paletteEntries.clear();
        // Each entry goes on its own line with a trailing ", ". A null entry array, or a null
        // entry inside it, throws here.
        for (ArgbColor argbColor : getPaletteEntries()) {
            paletteEntries.appendLine(com.aspose.slides.ms.System.StringHelper.concat(argbColor.toString(), ", "));
        }

		return com.aspose.slides.ms.System.StringHelper
			.format("[PaletteStyleFlags: {0}, PaletteCount: {1}, PaletteEntries: [{2}]",
					com.aspose.slides.ms.System.EnumNames.toName(com.aspose.slides.internal.enums.PaletteStyleFlags.class, paletteStyleFlags),
                    paletteCount,
                    paletteEntries);
	}

    @Override
    public int getSize() {
        // Eight fixed bytes plus 4 bytes per entry, with the count read as unsigned. A count of 16
        // gives 8 + 64 = 72.
        return (int) (8 + (getPaletteCount() & 0xffffffffL) * 4);
    }
}
