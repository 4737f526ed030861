package com.aspose.slides.internal.events;

/** Stand-in for the library's event broadcaster (not in the tree): EventProducerFactory only creates and keeps one; no member is called. */
public class EventBroadcaster {
}
