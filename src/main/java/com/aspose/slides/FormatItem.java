/*
 * Mutable holder of an item's label, name, text, style, transform source and its visible, enabled
 * and auto-size flags, with no logic beyond storing and returning each value and no validation.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensibleElementData;
import com.aspose.slides.internal.odf.Transform2D;

class FormatItem extends FrameState {
    private String label;
    /**
     * Set and returned as the same Transform2D reference, so changes made through either side are
     * shared.
     */
    private Transform2D source;
    private boolean enabled;
    private String name;
    private ExtensibleElementData style;
    private String text;
    private boolean visible;
    /**
     * The only field with a non-default start: a new item reports isAutoSize true until
     * setAutoSize(false), while the other flags start false and the references null.
     */
    private boolean autoSize = true;

    public final void setStyle(ExtensibleElementData value) {
        style = value;
    }

    public final String getName() {
        return this.name;
    }

    public final ExtensibleElementData getStyle() {
        return this.style;
    }

    public final void setSource(Transform2D value) {
        source = value;
    }

    public final void setLabel(String value) {
        label = value;
    }

    public final void setText(String value) {
        text = value;
    }

    public final void setName(String value) {
        name = value;
    }

    public final void setVisible(boolean value) {
        visible = value;
    }

    public final void setAutoSize(boolean value) {
        autoSize = value;
    }

    public final void setEnabled(boolean value) {
        enabled = value;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Transform2D getSource() {
        return this.source;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isAutoSize() {
        return this.autoSize;
    }

    public final boolean isVisible() {
        return this.visible;
    }

}
