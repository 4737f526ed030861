/*
 * Supplies the owning ResourceContext's message sink as the default cache of an
 * EventProducerFactory, reading it from the context each time it is requested.
 */
package com.aspose.slides.internal.resources;

import com.aspose.slides.internal.events.EventProducerFactory;
import com.aspose.slides.internal.events.SizeTracker;
import com.aspose.slides.internal.events.MessageSink;

/**
 Proxy for access to resources used during doc render.
 @see ResourceContext
 */
public class ResourceProxy extends EventProducerFactory {
	private SizeTracker sizeTracker;
	private ResourceContext context;

	public ResourceProxy(ResourceContext context) {
		this.sizeTracker= new OwnerRef(this);
		this.context = context;
	}

	@Override
	protected MessageSink createDefaultCache() {
		// Returns null until setStreamValue has been called on the context.
		return context.getStream();
	}

	private static class OwnerRef implements SizeTracker {
		private ResourceProxy owner;

		public OwnerRef(ResourceProxy owner) {
			super();
			this.owner = owner;
		}
	}

}
