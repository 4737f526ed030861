/*
 * A UriScheme subclass that stores the text passed to its constructor in the inherited scheme
 * field.
 */
package com.aspose.slides.ms.System;

class GuidText extends UriScheme {
    public GuidText(String data) {
        super();
        this.scheme = data;
    }

    /**
     * Leaves scheme as the UriScheme constructor sets it.
     */
    public GuidText() {
    }
}
