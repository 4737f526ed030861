/*
 * Supplies one EventProducer per requested type. getProducer rejects types that do not implement
 * EventProducer, returns the instance already cached for that type, and otherwise builds one
 * through createProducer, passing the sink from createDefaultCache, and caches it. createProducer
 * maps five exact types to fixed implementations, and only the validation reporter receives the
 * sink. Because createDefaultCache returns null here, that reporter drops its messages unless a
 * subclass supplies a sink.
 */
package com.aspose.slides.internal.events;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.fontmetrics.ExtendedGlyphDrawer;
import com.aspose.slides.internal.layout.LayoutEventProducer;
import com.aspose.slides.internal.volatile_.Listener;
import com.aspose.slides.internal.volatile_.NoOpListener;
import com.aspose.slides.internal.misc.MiscEventProducer;
import com.aspose.slides.internal.misc.NullMiscEventProducer;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.xmlwriter2.ValidationEventProducer;
import com.aspose.slides.ms.System.ClrType;
import com.aspose.slides.ms.System.StringHelper;

public class EventProducerFactory implements EventProducerProvider
{
    @Override
    public final EventProducer getProducer(ClrType pt)
    {
        // This check runs before the cache lookup, so an unrelated type never gets a cache entry
        // and fails with an ArgumentException naming the type.
        if (!TypeUtil.toClrType(EventProducer.class).isAssignableFrom(pt))
        {
            throw new ArgumentException(StringHelper.concat("Class must be an implementation of the EventProducer interface: ", pt.getName()));
        }
        EventProducer producer;
        // The one-element array serves as the out slot that tryGetValue fills on a hit.
        EventProducer[] cached = new EventProducer[]{null};
        if (producers.tryGetValue(pt, cached))
        {
            producer = cached[0];
        }
        else
        {
            producer = cached[0];
            // On a miss the new producer is stored, so later requests for the same type return the
            // same object; if createProducer throws, nothing is cached.
            producer = createProducer(pt, createDefaultCache());
            producers.addItem(pt, producer);
        }
        return producer;
    }

    protected final EventProducer createProducer(ClrType pt, MessageSink mman)
    {
        // Types are compared with ==, so a subtype of a listed interface matches no branch and
        // ends in the exception below, even though it passed the check in getProducer.
        if (pt == TypeUtil.toClrType(LayoutEventProducer.class))
        {
            return new NullEventSink();
        }
        else if (pt == TypeUtil.toClrType(ExtendedGlyphDrawer.class))
        {
            return new NullTextHandler();
        }
        else if (pt == TypeUtil.toClrType(ValidationEventProducer.class))
        {
            return new ValidationErrorReporter(mman);
        }
        else if (pt == TypeUtil.toClrType(Listener.class))
        {
            return new NoOpListener();
        }
        else if (pt == TypeUtil.toClrType(MiscEventProducer.class))
        { return new NullMiscEventProducer(); }
        else
        {
            throw new com.aspose.slides.exceptions.Exception("Unspecified event producer");
        }
    }

    /**
     * This is an overridable hook; a subclass that returns a sink here makes validation messages
     * reach that sink.
     */
    protected MessageSink createDefaultCache()
    {
        return null;
    }

    private static List<Object> registry;
    private Dictionary<ClrType, EventProducer> producers;

    static
    {
        registry = new List<Object>();
    }
    protected EventBroadcaster handler;

    public EventProducerFactory()
    {
        this.producers = new Dictionary<ClrType, EventProducer>();
        handler = new EventBroadcaster();
    }
}
