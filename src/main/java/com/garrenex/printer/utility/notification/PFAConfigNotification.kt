/*
 * Holds the broadcast action name that announces a refreshed messaging token.
 */
package com.garrenex.printer.utility.notification

object PFAConfigNotification {
  const val REGISTRATION_COMPLETE = "registrationComplete"
}
