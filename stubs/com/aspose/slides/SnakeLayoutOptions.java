package com.aspose.slides;

/** Stand-in for the library's SnakeLayoutOptions class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SnakeLayoutOptions extends StaticLayout {
    public int getAlignOffset() {
        throw new UnsupportedOperationException("SnakeLayoutOptions.getAlignOffset is not available here");
    }
    public int getHorizontalAlign() {
        throw new UnsupportedOperationException("SnakeLayoutOptions.getHorizontalAlign is not available here");
    }
    public int getLineNumber() {
        throw new UnsupportedOperationException("SnakeLayoutOptions.getLineNumber is not available here");
    }
    public Float getLineSpacing() {
        throw new UnsupportedOperationException("SnakeLayoutOptions.getLineSpacing is not available here");
    }
    public int getRowOrColumnMode() {
        throw new UnsupportedOperationException("SnakeLayoutOptions.getRowOrColumnMode is not available here");
    }
    public int getVerticalAlign() {
        throw new UnsupportedOperationException("SnakeLayoutOptions.getVerticalAlign is not available here");
    }
    public boolean isCentered() {
        throw new UnsupportedOperationException("SnakeLayoutOptions.isCentered is not available here");
    }
    public boolean isRowDirection() {
        throw new UnsupportedOperationException("SnakeLayoutOptions.isRowDirection is not available here");
    }
    public int lineNumber() {
        throw new UnsupportedOperationException("SnakeLayoutOptions.lineNumber is not available here");
    }
    public boolean sameDirection() {
        throw new UnsupportedOperationException("SnakeLayoutOptions.sameDirection is not available here");
    }
}
