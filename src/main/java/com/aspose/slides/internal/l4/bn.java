/*
 * bo subclass whose constructor passes 2006 after bo's own 2005.
 */
package com.aspose.slides.internal.l4;

public class bn extends bo {

    bn() {
        this.double__2().do__5(2006);
    }

}
