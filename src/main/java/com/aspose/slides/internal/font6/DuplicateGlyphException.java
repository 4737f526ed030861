package com.aspose.slides.internal.font6;

import com.aspose.slides.ms.System.StringHelper;

/// <summary>
/// Thrown when glyphs with same IDs are merged.
/// </summary>
class DuplicateGlyphException extends FontBaseException2 {
    /// <summary>
    /// Initializes a new instance of the <see cref="DuplicateGlyphException" /> class.
    /// </summary>
    /// <param name="iD">ID of the glyph.</param>
    /// <param name="setName">Name of the set.</param>
    /// <param name="inner">The inner.</param>
    public DuplicateGlyphException(GlyphKey iD, String setName, com.aspose.slides.exceptions.Exception inner) {
        // The message is built by a static helper because it must exist before the base
        // constructor runs.
        super(formatMessage(iD, setName), inner);
    }

    private static String formatMessage(GlyphKey iD, String setName) {
        // Throws if iD is null.
        return StringHelper.format("Glyph with ID = {0} already exists in {1} list", iD.toString(), setName);
    }
}
