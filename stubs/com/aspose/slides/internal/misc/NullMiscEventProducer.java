package com.aspose.slides.internal.misc;

/** Stand-in for the library's producer of miscellaneous events that drops them (not in the tree): written from EventProducerFactory, its caller. */
public class NullMiscEventProducer implements MiscEventProducer {
}
