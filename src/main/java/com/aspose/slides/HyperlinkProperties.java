/*
 * Holds the display settings of one Hyperlink: target frame, tooltip, history, click highlight,
 * stop-sound, color source, action address and a modified flag. Parent lookups are delegated to
 * the source Hyperlink, and the resolved presentation component is cached. Equality compares these
 * settings against a Hyperlink object rather than another HyperlinkProperties.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.internal.util.TypeUtil;

class HyperlinkProperties implements VersionedComponent {
    /**
     * Built through the private constructor, so it has only the defaults and no source Hyperlink.
     */
    static final HyperlinkProperties EMPTY;
    private int colorSource;
    private String actionAddress;
    private boolean modified;
    private String tooltip;
    private IPresentationComponent presentationComponent;
    private String targetFrame;
    private boolean history;
    private boolean highlightClick;
    private boolean stopSoundOnClick;
    private Hyperlink source;

    static {
        EMPTY = new HyperlinkProperties();
    }

    private HyperlinkProperties() {
        resetDefaults();
    }

    public final String getTargetFrame() {
        return targetFrame;
    }

    public final void setActionAddress(String aValue) {
        actionAddress = aValue;
    }

    public final String getTooltip() {
        return tooltip;
    }

    // The argument is ignored; the flag is always set.
    public final void markModified(boolean modified) {
        this.modified = true;
    }

    /**
     * Starts from the same defaults as EMPTY and keeps the Hyperlink used for parent lookups.
     */
    public HyperlinkProperties(Hyperlink object) {
        resetDefaults();
        source = object;
    }

    public final void setColorSource(int value) {
        colorSource = value;
    }

    public final void setStopSoundOnClick(boolean value) {
        stopSoundOnClick = value;
    }

    public final void setTooltip(String value) {
        tooltip = value;
    }

    public final boolean isHighlightClick() {
        return highlightClick;
    }

    public final void setTargetFrame(String value) {
        targetFrame = value;
    }

    public final boolean isHistory() {
        return history;
    }

    public final void setHighlightClick(boolean value) {
        highlightClick = value;
    }

    public final void setHistory(boolean value) {
        history = value;
    }

    /**
     * Compares six settings by value; the action address and the modified flag take no part.
     */
    private boolean matches(Hyperlink other) {
        return StringHelper.equals(getTargetFrame(), other.getTargetFrame())
                && StringHelper.equals(getTooltip(), other.getTooltip())
                && isHistory() == other.getHistory()
                && isHighlightClick() == other.getHighlightClick()
                && isStopSoundOnClick() == other.getStopSoundOnClick()
                && getColorSource() == other.getColorSource();
    }

    /**
     * History defaults to true. Every other flag is false, the strings are null and the color
     * source is 0.
     */
    private void resetDefaults() {
        targetFrame = null;
        tooltip = null;
        history = true;
        highlightClick = false;
        stopSoundOnClick = false;
        colorSource = 0;
        actionAddress = null;
        modified = false;
    }

    public final boolean isModified() {
        return modified;
    }

    public final String getActionAddress() {
        return actionAddress;
    }

    @Override
    public boolean equals(Object obj) {
        // A HyperlinkProperties argument is not a Hyperlink, so it compares unequal even when its
        // settings match.
        Hyperlink other = TypeUtil.safeCast(obj, Hyperlink.class);
        return (other != null) && matches(other);
    }

    @Override
    public final IPresentationComponent getParent_IPresentationComponent() {
        // Resolution runs through the source and is cached once found. While it stays null, each
        // call tries again.
        if (presentationComponent == null) {
            {
                IPresentationComponent[] pc = new IPresentationComponent[]{presentationComponent};
                ComponentResolver.tryGetParent(IPresentationComponent.class, source, pc);
                presentationComponent = pc[0];
            }
        }
        return presentationComponent;
    }

    @Override
    public final ParentObject getParent_Immediate() {
        return source.getParent_Immediate();
    }

    @Override
    public final long getVersion() {
        return 1;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public final boolean isStopSoundOnClick() {
        return stopSoundOnClick;
    }

    public final int getColorSource() {
        return colorSource;
    }

}
