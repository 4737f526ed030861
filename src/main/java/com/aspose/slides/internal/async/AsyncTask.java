/*
 * Thread-pool work item that runs one AsyncResult's beginInvoke and records any RuntimeException
 * on its delegate. It completes the paired source in finally, so waiters are released on both
 * success and failure.
 */
package com.aspose.slides.internal.async;

import com.aspose.slides.internal.tasks.AsyncResultSource;
import com.aspose.slides.internal.threading.WorkItem;

final class AsyncTask extends WorkItem
{
	final AsyncResult result2;
	final AsyncResultSource future;
	
	AsyncTask(AsyncResult result, AsyncResultSource resultSource) 
	{
		super();
		result2 = result;
		future = resultSource;	
	}

	/**
	 * Executes an action on thread pool.
	 */
	@Override
	public void execute(Object context)
	{
		try
		{
			result2.beginInvoke();
		}
		catch (RuntimeException e)
		{
			result2.getDelegate().setException(e);
		}
		finally
		{
			future.complete();	
		}
	}
}
