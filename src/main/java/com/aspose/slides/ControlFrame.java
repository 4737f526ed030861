/*
 * Holds an ActiveX control's name, visibility and width and height, which ActiveXControlSerializer
 * multiplies by 12700 for the choice element's EMU sizes and fills from imgH and imgW on load.
 */
package com.aspose.slides;

class ControlFrame extends ComponentBase {
    private String name;
    private double width;
    private double height;
    private boolean visible;

    public ControlFrame() {
    }

    public final String getName() {
        return name;
    }

    public final double getWidth() {
        return width;
    }

    public final void setWidth(double value) {
        width = value;
    }

    public final double getHeight() {
        return height;
    }

    public final void setHeight(double value) {
        height = value;
    }

    public final void setName(String value) {
        name = value;
    }

    public final void setVisible(boolean value) {
        visible = value;
    }
}
