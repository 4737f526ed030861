package com.aspose.slides;

/** Stand-in for the library's GraphicProperties class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class GraphicProperties {
    private String opacity;
    public int getFillKind() {
        throw new UnsupportedOperationException("GraphicProperties.getFillKind is not available here");
    }
    public String getFillStyleName() {
        throw new UnsupportedOperationException("GraphicProperties.getFillStyleName is not available here");
    }
    public String getGradientName() {
        throw new UnsupportedOperationException("GraphicProperties.getGradientName is not available here");
    }
    public String getOpacity() {
        return this.opacity;
    }
    public String getSolidColor() {
        throw new UnsupportedOperationException("GraphicProperties.getSolidColor is not available here");
    }
    public void setAlphaValue(int p0) {
        throw new UnsupportedOperationException("GraphicProperties.setAlphaValue is not available here");
    }
    public void setAnchorType(int p0) {
        throw new UnsupportedOperationException("GraphicProperties.setAnchorType is not available here");
    }
    public void setAutoFit(byte p0) {
        throw new UnsupportedOperationException("GraphicProperties.setAutoFit is not available here");
    }
    public void setBitmapName(String p0) {
        throw new UnsupportedOperationException("GraphicProperties.setBitmapName is not available here");
    }
    public void setBrightness(int p0) {
        throw new UnsupportedOperationException("GraphicProperties.setBrightness is not available here");
    }
    public void setClipRect(String p0) {
        throw new UnsupportedOperationException("GraphicProperties.setClipRect is not available here");
    }
    public void setDescription(String p0) {
        throw new UnsupportedOperationException("GraphicProperties.setDescription is not available here");
    }
    public void setDrawingMode(int p0) {
        throw new UnsupportedOperationException("GraphicProperties.setDrawingMode is not available here");
    }
    public void setFileName(String p0) {
        throw new UnsupportedOperationException("GraphicProperties.setFileName is not available here");
    }
    public void setFillType(int p0) {
        throw new UnsupportedOperationException("GraphicProperties.setFillType is not available here");
    }
    public void setFitMode(int p0) {
        throw new UnsupportedOperationException("GraphicProperties.setFitMode is not available here");
    }
    public void setFlag(byte p0) {
        throw new UnsupportedOperationException("GraphicProperties.setFlag is not available here");
    }
    public void setFlip(String p0) {
        throw new UnsupportedOperationException("GraphicProperties.setFlip is not available here");
    }
    public void setHidden(byte p0) {
        throw new UnsupportedOperationException("GraphicProperties.setHidden is not available here");
    }
    public void setHyperlink(String p0) {
        throw new UnsupportedOperationException("GraphicProperties.setHyperlink is not available here");
    }
    public void setMimeType(String p0) {
        throw new UnsupportedOperationException("GraphicProperties.setMimeType is not available here");
    }
    public void setOpacity(String p0) {
        this.opacity = p0;
    }
    public void setPaddingBottom(String p0) {
        throw new UnsupportedOperationException("GraphicProperties.setPaddingBottom is not available here");
    }
    public void setPaddingLeft(String p0) {
        throw new UnsupportedOperationException("GraphicProperties.setPaddingLeft is not available here");
    }
    public void setPaddingRight(String p0) {
        throw new UnsupportedOperationException("GraphicProperties.setPaddingRight is not available here");
    }
    public void setPaddingTop(String p0) {
        throw new UnsupportedOperationException("GraphicProperties.setPaddingTop is not available here");
    }
    public void setProtectedAttributes(String p0) {
        throw new UnsupportedOperationException("GraphicProperties.setProtectedAttributes is not available here");
    }
    public void setRotationAngle(int p0) {
        throw new UnsupportedOperationException("GraphicProperties.setRotationAngle is not available here");
    }
    public void setShadow(byte p0) {
        throw new UnsupportedOperationException("GraphicProperties.setShadow is not available here");
    }
    public void setSourceUrl(String p0) {
        throw new UnsupportedOperationException("GraphicProperties.setSourceUrl is not available here");
    }
    public void setStrokeMode(int p0) {
        throw new UnsupportedOperationException("GraphicProperties.setStrokeMode is not available here");
    }
    public void setTextStyle(String p0) {
        throw new UnsupportedOperationException("GraphicProperties.setTextStyle is not available here");
    }
    public void setTextWrap(int p0) {
        throw new UnsupportedOperationException("GraphicProperties.setTextWrap is not available here");
    }
    public void setTitle(String p0) {
        throw new UnsupportedOperationException("GraphicProperties.setTitle is not available here");
    }
    public void setVisibleFlag(byte p0) {
        throw new UnsupportedOperationException("GraphicProperties.setVisibleFlag is not available here");
    }
    public void setWrapOption(int p0) {
        throw new UnsupportedOperationException("GraphicProperties.setWrapOption is not available here");
    }
}
