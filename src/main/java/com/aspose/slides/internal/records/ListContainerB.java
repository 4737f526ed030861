/*
 * Container record that only sets header type 0x411.
 */
package com.aspose.slides.internal.records;

public class ListContainerB extends EscherContainer {
    public ListContainerB() {
        getHeader().setType(0x411);
    }
}
