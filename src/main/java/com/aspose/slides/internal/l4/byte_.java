/*
 * Abstract container that passes 5003 and byte 0. do__12 appends one default child, chosen by a
 * type code.
 */
package com.aspose.slides.internal.l4;

public abstract class byte_ extends import_ {
    protected byte_() {
        this.double__2().do__5(5003);
        this.double__2().do__4((byte) 0);
    }

    /**
     * Nonzero type adds a gm. Zero adds a bu with both values set to 46448.
     */
    void do__12(int type) {
        fj rec;
        if (type != 0) {
            rec = new gm();
        } else {
            bu poing = new bu();
            poing.do__4(46448);
            poing.if__6(46448);
            rec = poing;
        }

        // Both kinds get byte 0 and short 0 in their double__2() before being added.
        rec.double__2().do__4((byte) 0);
        rec.double__2().do__8((short) 0);
        void__2().addItem(rec);
    }

}
