/*
 * Lazily builds one black Pen, marks it non-modifiable, and returns that same instance on later
 * calls.
 */
package com.aspose.slides.internal.color;

public final class DefaultStateHolder {
    private static Pen instance = null;

    public static Pen getInstance() {
        if (instance == null) {
            instance = new Pen(Color2.getBlack().copy());
            instance.modifiable = false;
        }
        return instance;
    }
}
