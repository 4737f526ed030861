package com.aspose.slides;

/** Stand-in for the library's chart class LegendEntryProperties (not in the tree): written from its callers in the root package. */
class LegendEntryProperties {
}
