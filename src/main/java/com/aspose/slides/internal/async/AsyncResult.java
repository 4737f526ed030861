/*
 * Holds the delegate, completion callback and caller state for one asynchronous call, all fixed at
 * construction. Subclasses supply beginInvoke, which AsyncInvoker runs inline or through
 * AsyncTask, storing any RuntimeException it throws on the delegate.
 */
package com.aspose.slides.internal.async;

import com.aspose.slides.ms.System.AsyncDelegate;
import com.aspose.slides.ms.System.Delegate2;

public abstract class AsyncResult<T>
{
	private final Delegate2 delegate;
	private final AsyncDelegate callback;
	private final Object state;

	protected AsyncResult(Delegate2 delegate, AsyncDelegate callback, Object state)
	{
		this.delegate = delegate;
		this.callback = callback;
		this.state = state;
	}

	protected abstract void beginInvoke();

	public AsyncDelegate getCallback()
	{
	    return this.callback;
	}
	
	public Delegate2 getDelegate()
	{
	    return this.delegate;
	}
	
	public Object getState()
	{
	    return this.state;
	}
}
