/*
 * Callback receiving a PFAVersion plus an apiVersion string on success, or a message on failure.
 */
package com.garrenex.printer.utility.adUtil

import com.garrenex.printer.utility.adUtil.model.PFAVersion

interface PFAFirebaseResponseListener {
    fun onSuccess(pfaVersion: PFAVersion, apiVersion: String)
    fun onFailed(message: String)
}
