package com.aspose.slides.internal.events;

import com.aspose.slides.ms.System.ClrType;

/** Stand-in for the library's event producer provider (not in the tree): written from EventProducerFactory, which implements it. */
public interface EventProducerProvider {
    EventProducer getProducer(ClrType producerType);
}
