package com.aspose.slides.internal.routing;

/** Stand-in for the connector router's per-path state (not in the tree), written from ConnectorSegmentHandler: a route context that also knows whether the segment is short (twice its weight below the path's threshold). */
class ConnectorContext extends RouteContext {
    public boolean shortSegment;
}
