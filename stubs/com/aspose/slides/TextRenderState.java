package com.aspose.slides;

/** Stand-in for the library's TextRenderState class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TextRenderState {
    public TextRenderState copy() {
        throw new UnsupportedOperationException("TextRenderState.copy is not available here");
    }
    public Object getAdditionalEffect() {
        throw new UnsupportedOperationException("TextRenderState.getAdditionalEffect is not available here");
    }
    public int getCapsType() {
        throw new UnsupportedOperationException("TextRenderState.getCapsType is not available here");
    }
    public int getCharacterSpacing() {
        throw new UnsupportedOperationException("TextRenderState.getCharacterSpacing is not available here");
    }
    public double getEscapement() {
        throw new UnsupportedOperationException("TextRenderState.getEscapement is not available here");
    }
    public byte getFill() {
        throw new UnsupportedOperationException("TextRenderState.getFill is not available here");
    }
    public FillOverlay getFillColor() {
        throw new UnsupportedOperationException("TextRenderState.getFillColor is not available here");
    }
    public Object getFillEffect() {
        throw new UnsupportedOperationException("TextRenderState.getFillEffect is not available here");
    }
    public boolean getFontHeight() {
        throw new UnsupportedOperationException("TextRenderState.getFontHeight is not available here");
    }
    public FontInfo getFontInfo() {
        throw new UnsupportedOperationException("TextRenderState.getFontInfo is not available here");
    }
    public LineFormatEffectiveData getLineFormat() {
        throw new UnsupportedOperationException("TextRenderState.getLineFormat is not available here");
    }
    public IOuterShadow getOuterShadow() {
        throw new UnsupportedOperationException("TextRenderState.getOuterShadow is not available here");
    }
    public Object getOutlineEffect() {
        throw new UnsupportedOperationException("TextRenderState.getOutlineEffect is not available here");
    }
    public ShapeFrame getParentShape() {
        throw new UnsupportedOperationException("TextRenderState.getParentShape is not available here");
    }
    public PortionHolder getPortionInfo() {
        throw new UnsupportedOperationException("TextRenderState.getPortionInfo is not available here");
    }
    public Object getSecondOuterShadow() {
        throw new UnsupportedOperationException("TextRenderState.getSecondOuterShadow is not available here");
    }
    public Object getTextOptions() {
        throw new UnsupportedOperationException("TextRenderState.getTextOptions is not available here");
    }
    public boolean hasAdditionalEffect() {
        throw new UnsupportedOperationException("TextRenderState.hasAdditionalEffect is not available here");
    }
    public boolean hasOffsetEffect() {
        throw new UnsupportedOperationException("TextRenderState.hasOffsetEffect is not available here");
    }
    public boolean hasOuterShadows() {
        throw new UnsupportedOperationException("TextRenderState.hasOuterShadows is not available here");
    }
    public boolean hasTextEffects() {
        throw new UnsupportedOperationException("TextRenderState.hasTextEffects is not available here");
    }
}
