/*
 * Runs an AsyncResult's work either on the thread pool or inline on the caller's thread, and
 * returns a source that completes when that work ends. Failures are stored on the result's
 * delegate instead of being thrown, and rethrowIfFailed later waits for completion and throws
 * them.
 */
package com.aspose.slides.internal.async;

import com.aspose.slides.internal.tasks.AsyncResultSource;
import com.aspose.slides.internal.threading.ThreadPool;
import com.aspose.slides.ms.System.Delegate2;
import com.aspose.slides.ms.System.Source;

public class AsyncInvoker
{
	private static boolean useScheduler = true;

	public static Source invokeAsync(AsyncResult result)
	{
		AsyncResultSource resultSrc = new AsyncResultSource(result);
		if (useScheduler)
			invokeOnScheduler(result, resultSrc);
		else
			invokeDirect(result, resultSrc);
		return resultSrc;
	}
	
	private static void invokeDirect(AsyncResult result, AsyncResultSource resultSource)
	{
		try
		{
			result.beginInvoke();
		}
		catch (RuntimeException e)
		{
			// Only RuntimeException is caught; the finally block still completes the source, so
			// threads waiting in rethrowIfFailed are released.
			result.getDelegate().setException(e);
		}
		finally
		{
			resultSource.complete();	
		}		
	}

	/**
	 * Blocks until the source completes, then lets the delegate throw any exception that
	 * invokeDirect or AsyncTask stored on it.
	 */
	public static void rethrowIfFailed(Delegate2 delegate, Source resultSource)
	{
		resultSource.getResult().waitIndefinitely();
		delegate.throwException();
	}

	private static void invokeOnScheduler(AsyncResult result, AsyncResultSource resultSource)
	{
		ThreadPool.queue(new AsyncTask(result, resultSource));
	}
}
