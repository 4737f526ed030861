package com.aspose.slides.internal.fontmetrics;

/** Stand-in for the library's ServiceProvider (internal.fontmetrics, not in the tree): written from its callers under com/aspose. */
public class ServiceProvider {
}
