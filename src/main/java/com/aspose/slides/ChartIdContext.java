/*
 * Carries state for one chart write: the registry whose settings the serializers read, plus an id
 * counter that nextId advances.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;

class ChartIdContext {
    private int lastId;
    private long idCounter;
    private SlideComponentRegistry writer;
    private Dictionary<Long, Object> objectsById;

    ChartIdContext(SlideComponentRegistry writer) {
        this.lastId = -1;
        this.idCounter = 1L;
        this.writer = writer;
        this.objectsById = new Dictionary();
    }

    public SlideComponentRegistry getWriter() {
        return this.writer;
    }

    /**
     * Pre-increments, so the counter starting at 1 yields 2 on the first call, then 3.
     */
    long nextId() {
        return ++this.idCounter;
    }
}
