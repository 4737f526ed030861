/*
 * Keeps one shared Dropbox client: init builds it from the token only while none exists, so any
 * later token is ignored until clearClient resets it. client returns the current client, or null
 * when init failed or was never called.
 */
package com.garrenex.printer.utility.dropboximpl

import com.dropbox.core.DbxRequestConfig
import com.dropbox.core.v2.DbxClientV2
import com.garrenex.printer.utility.log

object PFADropboxClientFactory {

  val client: DbxClientV2? get() = sDbxClient

  private var sDbxClient: DbxClientV2? = null

  fun clearClient() {
    sDbxClient = null
  }

  /**
   * Initialize a DbxClientV2 instance with a long-lived access token.
   *
   * @param accessToken  Long-lived access token
   */
  fun init(accessToken: String?) {
    try {
      if (sDbxClient == null) {
        val requestConfig: DbxRequestConfig = DbxRequestConfig.newBuilder("examples-v2-demo").build()
        sDbxClient = DbxClientV2(requestConfig, accessToken)
      }
    } catch (e: Exception) {
      "[DropboxClientFactory][init()] *ERROR* ".log(e)
    }
  }

}
