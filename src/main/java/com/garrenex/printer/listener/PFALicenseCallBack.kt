/*
 * Reports that a license was applied, or passes the Exception from a failed attempt.
 */
package com.garrenex.printer.listener

interface PFALicenseCallBack {
    fun licenseApplied()
    fun licenseAppliedFailed(e: Exception)
}
