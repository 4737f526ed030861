package com.aspose.slides.internal.layout;

import com.aspose.slides.internal.events.EventProducer;
import com.aspose.slides.internal.location.Locator;

/** Stand-in for the library's producer of layout events (not in the tree): written from NullEventSink, its implementation, and EventProducerFactory, which hands it out. */
public interface LayoutEventProducer extends EventProducer {
    void handleEvent(Object sender);

    void handleLocatedEvent(Object sender, Locator location);

    void handleRangeEvent(Object sender, String index, int nesting, int offset, Locator location);

    void handleNestingEvent(Object sender, String index, int nesting, Locator location);

    void handleNamedEvent(Object sender, String eventName, int first, boolean tag, boolean tag2, Locator location);

    void handleDataEvent(Object sender, String data, Locator location);

    void handleAttributeEvent(Object sender, String attributeName, String index, int first, boolean tag, boolean tag2, Locator location);

    void handleIndexedAttributeEvent(Object sender, String index, String attributeName, Locator location);

    void handleFlaggedDataEvent(Object sender, String data, boolean tag, Locator location);
}
