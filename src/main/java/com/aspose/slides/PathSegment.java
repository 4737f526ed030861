package com.aspose.slides;

// One segment of parsed path data: its text and its kind.
class PathSegment {
    private String text;
    private int kind;

    /**
     * Kind 5 means no prefix was given; buildPoints then reuses the channel's last kind.
     */
    public PathSegment() {
        kind = 5;
    }

    public final String getText() {
        return text;
    }

    public final int getKind() {
        return kind;
    }

    public final void setText(String value) {
        this.text = value;
    }

    public final void setKind(int value) {
        this.kind = value;
    }
}
