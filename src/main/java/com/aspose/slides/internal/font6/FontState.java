package com.aspose.slides.internal.font6;

/**
 * Information about current font.
 */
class FontState {
    /**
     * Starts at 4 until setLevel is called. None of the setters check a range or reject null.
     */
    private int level = 4;
    private byte[] data;
    private boolean flag;

    /**
     * Sets font level.
     *
     * @param value New font level.
     */
    public final void setLevel(int value) {
        level = value;
    }

    /**
     * Sets flag.
     *
     * @param value New flag value.
     */
    public final void setFlag(boolean value) {
        flag = value;
    }

    /**
     * Sets font data.
     *
     * @param value New font data.
     */
    public final void setData(byte[] value) {
        // Stores the caller's array reference itself, so later changes to that array show through
        // getData.
        data = value;
    }

    /**
     * Gets font data.
     *
     * @return Font data.
     */
    public final byte[] getData() {
        return data;
    }

    /**
     * Gets flag.
     *
     * @return Flag value.
     */
    public final boolean getFlag() {
        return flag;
    }

    /**
     * Gets font level.
     *
     * @return Font level.
     */
    public final int getLevel() {
        return level;
    }

    /** The flag read as "the eexec section is hex text" (HexEexecParser). */
    public final boolean isHex() {
        return flag;
    }
}
