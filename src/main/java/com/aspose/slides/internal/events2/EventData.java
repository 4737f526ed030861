package com.aspose.slides.internal.events2;

import com.aspose.slides.internal.eventing.IAttributeHost;
import com.aspose.slides.internal.eventing.ISelector;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.ValueConverter;

/**
 * Matched by its qualified name through getName; name, flags and time stamp are set only by init.
 */
public class EventData implements ISelector
{
	/**
	 Qualified name to match this event.
	*/
	private String name;

	private EventDispatcher dispatcher;

	private boolean bubbles;
	private IAttributeHost target;
	private boolean cancelable;
	private int phase;
	private IAttributeHost currentTarget;
	private long timeStamp;

	@Override
	public final String getName()
	{
		return this.name;
	}

	/**
	 * Called by the dispatcher for each node that has matching listeners, so after dispatch this
	 * holds the last such node visited.
	 */
	final void setTarget(IAttributeHost target)
	{
		this.target = target;
	}

	/**
	 Sets properties of current event object.
	 @param name string defining name of event
	 @param bubbles defining if event is bubbling
	 @param cancelable defining if event can be cancelled
	*/
	public final void init(String name, boolean bubbles, boolean cancelable)
	{
		this.name = name;
		this.bubbles = bubbles;
		this.cancelable = cancelable;
		// Stamped on each init call, so re-initializing an event also refreshes its time.
		this.timeStamp = ValueConverter.toTicks(DateTime.utcNow().getTicks());
	}

	/**
	 If it is possible stops mark current event as done in dispatching phase.
	*/
	public final void stopPropagation()
	{
		// Only raises the dispatcher's done flag, read through isDone; the listener loops check
		// the stopped flag instead, so remaining listeners still run.
		dispatcher.markDone();
	}

	/**
	 If it is possible stops current dispatching event.
	*/
	public final void stopImmediatePropagation()
	{
		dispatcher.stopDispatch();
	}

	/**
	 Gets a boolean value indicating if event is marked as cancelable.
	 @return true if event is marked cancelable; false otherwize.
	*/
	public final boolean isCancelable()
	{
		return this.cancelable;
	}

	/**
	 Gets a boolean value indicating if event should bubble up.
	 @return true if event should bubble up; false otherwize.
	*/
	public final boolean isBubbles()
	{
		return this.bubbles;
	}

	/**
	 Gets an int value which encodes current dispatching phase.

	 @return a value determining event phase.
	*/
	public final int getPhase()
	{
		return this.phase;
	}

	/**
	 Target node where current dispatching event is specified is current target.
	 This target node can differ from the event target when
	 event is bubbling.
	 @return target node where current event is dispatching.
	*/
	public final IAttributeHost getCurrentTarget()
	{
		return this.currentTarget;
	}

	/**
	 Gets a time when current event was generated.
	 @return a timestamp when current event was generated.
	*/
	public final long getTimeStamp()
	{
		return this.timeStamp;
	}
}
