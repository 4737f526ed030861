/*
 * h8 subclass bound to a parent g3 that passes 4088.
 */
package com.aspose.slides.internal.l4;

public class bt extends h8 {
    public bt(g3 parent) {
        super(parent);
        this.double__2().do__5(4088);
    }
}
