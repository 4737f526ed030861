package com.aspose.slides;

/** Stand-in for a chart marker's attribute cache (not in the tree): Marker makes one and hands it out; nothing reads it yet. */
class AttributeCache {
}
