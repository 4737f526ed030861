package com.aspose.slides.internal.util;

/**
 * Registered by ConsoleRedirect only when the debug log is enabled.
 */
final class ShutdownHook implements Runnable
{
    public void run()
    {
        // closing the streams flushes their buffered output to the log
        ConsoleRedirect.redirectedOut.close();
        ConsoleRedirect.redirectedErr.close();
    }
}
