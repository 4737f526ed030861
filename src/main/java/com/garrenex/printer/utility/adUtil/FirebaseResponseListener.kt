/*
 * Callback pair for a request that either fails with a message or succeeds with a VersionNew and a
 * message.
 */
package com.garrenex.printer.utility.adUtil

import com.garrenex.printer.utility.adUtil.model.VersionNew

interface FirebaseResponseListener {

    fun onFailed(message: String)
    fun onSuccess(version: VersionNew, message: String)
}
