/*
 * Container whose if__8 folds a value out of its br children.
 */
package com.aspose.slides.internal.l4;

public class bo extends import_ {
    public bo() {
        this.double__2().do__5(2005);
    }

    private boolean for__7(fj record) {
        return record instanceof br;
    }

    /**
     * Starts at -1 and folds in each br child's double__2().for__3() with af.do__13. With no br
     * children the result stays -1.
     */
    public int if__8() {
        int value = -1;
        for (int i = 0; i < void__2().size(); i++) {
            if (for__7((fj) void__2().get_Item(i))) {
                value = com.aspose.slides.ms.System.af.do__13(value, ((fj) void__2().get_Item(i)).double__2().for__3());
            }
        }

        return value;
    }

}
