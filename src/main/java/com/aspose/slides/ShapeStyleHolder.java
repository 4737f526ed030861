/*
 * Plain holder of a shape, its style settings, a position, an element state and a render flag.
 * Each field has one getter and one setter, with no checks or change tracking.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensibleElementData;

class ShapeStyleHolder extends ComponentBase {
    private IShape shape;
    private ExtensibleElementData styleSettings;
    private long position;
    /**
     * Starts at 9, and renderFlag at false, until the setters are called.
     */
    private byte elementState = (byte) 9;
    private boolean renderFlag = false;

    public byte getElementState() {
        return elementState;
    }

    public void setElementState(byte elementState) {
        this.elementState = elementState;
    }

    public void setPosition(long p) {
        position = p;
    }

    public void setShape(IShape p) {
        shape = p;
    }

    public void setStyleSettings(ExtensibleElementData p) {
        styleSettings = p;
    }

    public void setRenderFlag(boolean p) {
        renderFlag = p;
    }

    public boolean getRenderFlag() {
        return renderFlag;
    }

    public ExtensibleElementData getStyleSettings() {
        return styleSettings;
    }

    public IShape getShape() {
        return shape;
    }

    public long getPosition() {
        return position;
    }
}
