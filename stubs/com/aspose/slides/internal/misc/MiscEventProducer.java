package com.aspose.slides.internal.misc;

import com.aspose.slides.internal.events.EventProducer;

/** Stand-in for the library's producer of miscellaneous events (not in the tree): EventProducerFactory asks for it by type; no event member is called. */
public interface MiscEventProducer extends EventProducer {
}
