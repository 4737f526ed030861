/*
 * Discards layout events: every LayoutEventProducer callback has an empty body, so calls have no
 * effect and their arguments, including a null Locator, are never read. EventProducerFactory hands
 * out this class when LayoutEventProducer is requested.
 */
package com.aspose.slides.internal.events;

import com.aspose.slides.internal.layout.LayoutEventProducer;
import com.aspose.slides.internal.location.Locator;

/**
 * It has no fields, so one instance can serve any number of callers.
 */
public class NullEventSink implements LayoutEventProducer
{
    @Override
    public final void handleEvent(Object sender)
    {
    }

    @Override
    public final void handleLocatedEvent(Object sender, Locator location)
    {
    }

    @Override
    public final void handleRangeEvent(Object sender, String index, int nesting, int offset, Locator location)
    {
    }

    @Override
    public final void handleNestingEvent(Object sender, String index, int nesting, Locator location)
    {
    }

    /**
     * The integer and both boolean flags are ignored along with the other arguments.
     */
    @Override
    public final void handleNamedEvent(Object sender, String eventName, int first, boolean tag, boolean tag2, Locator location)
    {
    }

    @Override
    public final void handleDataEvent(Object sender, String data, Locator location)
    {
    }

    @Override
    public final void handleAttributeEvent(Object sender, String attributeName, String index, int first, boolean tag, boolean tag2, Locator location)
    {
    }

    @Override
    public final void handleIndexedAttributeEvent(Object sender, String index, String attributeName, Locator location)
    {
    }

    @Override
    public final void handleFlaggedDataEvent(Object sender, String data, boolean tag, Locator location)
    {
    }
}
