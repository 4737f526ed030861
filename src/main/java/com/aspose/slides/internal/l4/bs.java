/*
 * h8 subclass bound to a parent g3 that passes 4090.
 */
package com.aspose.slides.internal.l4;

public class bs extends h8 {
    public bs(g3 parent) {
        super(parent);
        this.double__2().do__5(4090);
    }
}
