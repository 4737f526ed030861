/*
 * Holds the layout-level values that LayoutSlideApplier writes out: visibility, text, text style
 * flags, locked, follow-master and a background element.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensibleElementData;

class LayoutSlideSettings extends BaseSlideSettings {
    /**
     * Defaults are visible true and text empty, while locked and followMaster start false and
     * background null.
     */
    private boolean visible = true;
    private String text = "";
    /**
     * Created with the object and never replaced, so flags change only through the returned
     * instance.
     */
    private TextStyleFlags format = new TextStyleFlags();
    private boolean locked;
    private boolean followMaster;
    private ExtensibleElementData background;

    public final void setText(String value) {
        text = value;
    }

    public final void setVisible(boolean value) {
        visible = value;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final String getText() {
        return text;
    }

    public final boolean isLocked() {
        return locked;
    }

    public final void setFollowMaster(boolean value) {
        followMaster = value;
    }

    public final TextStyleFlags getFormat() {
        return format;
    }

    public final void setLocked(boolean value) {
        locked = value;
    }

    public final void setBackground(ExtensibleElementData value) {
        background = value;
    }

    public final boolean isFollowMaster() {
        return followMaster;
    }

    public final ExtensibleElementData getBackground() {
        return background;
    }
}
