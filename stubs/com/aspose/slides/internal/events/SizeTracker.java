package com.aspose.slides.internal.events;

/** Stand-in for the library's size tracker (not in the tree): ResourceProxy keeps one of its own implementation; no member is called. */
public interface SizeTracker {
}
