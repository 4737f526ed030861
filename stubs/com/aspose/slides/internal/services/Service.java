package com.aspose.slides.internal.services;

import com.aspose.slides.internal.events.EventProducer;

/** Stand-in for the library's service marker (not in the tree): ExtendedGlyphDrawer extends it, and EventProducerFactory hands one out as an event producer. */
public interface Service extends EventProducer {
}
