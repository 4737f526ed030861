/*
 * Container record that only sets header type 0x410.
 */
package com.aspose.slides.internal.records;

public class ListContainerC extends EscherContainer {
    public ListContainerC() {
        getHeader().setType(0x410);
    }
}
