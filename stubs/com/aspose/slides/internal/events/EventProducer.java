package com.aspose.slides.internal.events;

/** Stand-in for the library's event producer marker (not in the tree): written from EventProducerFactory, its caller. Each kind of producer is an interface that extends it. */
public interface EventProducer {
}
