package com.aspose.slides.internal.handlers;

import com.aspose.slides.Collections.Generic.Dictionary;

/**
 * Maps record type numbers to handlers. Only type 15 is registered, and every other number gets
 * one shared DefaultRecordHandler.
 */
public class RecordHandlerRegistry
{
	private static Dictionary<Integer, RecordHandler> handlers = new Dictionary<Integer, RecordHandler>();
	private static DefaultRecordHandler fallbackHandler = new DefaultRecordHandler();
	
	static
	{
		handlers.addItem(15, new ClosedRecordHandler());
	}

	public static RecordHandler getHandler(int l)
	{
		// Looking up an unregistered key returns the same fallback instance each time, not a new
		// handler.
		RecordHandler defaultHandler = fallbackHandler;
		return handlers.containsKey(l)
				? handlers.get_Item(l)
				: defaultHandler;
	}
}
