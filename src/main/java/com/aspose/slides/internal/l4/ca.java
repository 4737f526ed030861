/*
 * h6 subclass bound to a parent g3 that passes 4082 and offers a 4083 child cast to b0, plus
 * if__3((short) 2).
 */
package com.aspose.slides.internal.l4;

public class ca extends h6 {
    public ca(g3 parent) {
        super(parent);
        this.double__2().do__5(4082);
    }

    public b0 if__8() {
        return (b0) for__3(4083);
    }

    public catch_ int__3() {
        return if__3((short) 2);
    }

}
