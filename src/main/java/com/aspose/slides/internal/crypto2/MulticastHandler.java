/*
 * Passes one event to every handler in the owning chain, in the chain's iteration order, with the
 * same sender and arguments. An exception from one handler stops the handlers after it.
 */
package com.aspose.slides.internal.crypto2;

import com.aspose.slides.ms.System.EventArgs;

import java.util.Iterator;

class MulticastHandler extends EventHandlers.Handler
{
	final HandlerChain owner;
	
	MulticastHandler(HandlerChain owner) 
	{		
		this.owner = owner;
	}
	   
	@Override
	public void invoke(Object sender, EventArgs e)
	{
		Iterator iterator = this.owner.handlers.iterator();
	    while (iterator.hasNext())
	    {
	    	EventHandlers.Handler handler = (EventHandlers.Handler)iterator.next();
	    	handler.invoke(sender, e);
	    }
	}
}
