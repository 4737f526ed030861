package com.aspose.slides;

/** Stand-in for the library's chart class BarChartRenderer (not in the tree): written from its callers in the root package. */
class BarChartRenderer {
}
