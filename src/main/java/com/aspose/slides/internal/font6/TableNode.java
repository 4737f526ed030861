package com.aspose.slides.internal.font6;

/// <summary>
/// Represents a table in <c>TableDirectory</c>.
/// </summary>
class TableNode {
    private FontFile source;
    private FontReader directory;
    private TrueTypeFont header;
    /**
     * Null until setParent is called.
     */
    private TableNode parent = null;

    public FontStreamSource getTableEntries() {
        // Returns the stream source of the file passed at construction.
        return source.getStreamSource();
    }

    public FontStreamSource getTableEntry(int tag) {
        return source.getStreamSource();
    }

    final void setParent(TableNode value) {
        parent = value;
    }

    /**
     * The file, font and reader are kept as given, and the parent is left null.
     */
    public TableNode(FontFile file, TrueTypeFont font, FontReader dir) {
        source = file;
        directory = dir;
        header = font;
    }

    /// <summary>
    /// Gets the font information.
    /// </summary>
    /// <value>The font information.</value>

    public final TrueTypeFont getFontInfo() {
        return header;
    }

    /// <summary>
    /// Gets the table directory.
    /// </summary>
    /// <value>Directory entries.</value>

    public final FontReader getDirectory() {
        return directory;
    }

    final TableNode getParent() {
        return parent;
    }
}
