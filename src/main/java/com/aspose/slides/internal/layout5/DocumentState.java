/*
 * Holds a document title, a visibility flag and a LayoutSettings built by createDefault when the
 * state is constructed.
 */
package com.aspose.slides.internal.layout5;

public final class DocumentState {
    private String title;
    private boolean visible;
    private LayoutSettings layout = LayoutSettings.createDefault();

    public final String getTitle() {
        return title;
    }

    public final void setVisible(boolean value) {
        visible = value;
    }

    public final LayoutSettings getLayout() {
        return layout;
    }

    public final boolean isVisible() {
        return visible;
    }
}
