package com.garrenex.printer.testing

import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Test shadow: Robolectric has no print service, so PrintManager.print() did nothing. This one keeps each
 * job handed to the system print dialog (name, adapter, attributes) so that tests can run the adapter.
 * Use with @Config(shadows = [ShadowPrintManager::class]).
 */
@Implements(PrintManager::class)
class ShadowPrintManager {

    class Request(val name: String, val adapter: PrintDocumentAdapter, val attributes: PrintAttributes?)

    @Implementation
    fun print(name: String, adapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
        requests.add(Request(name, adapter, attributes))
        return null
    }

    companion object {
        /** Cleared by each test (Robolectric runs no resetter of a test's own shadow). */
        @JvmField val requests: MutableList<Request> = java.util.Collections.synchronizedList(ArrayList())
    }
}
