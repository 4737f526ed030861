package com.garrenex.printer.fax.model

import java.io.Serializable

/**
 * Fields of the fax cover sheet; logoUriString is a content/file Uri or a plain path of the logo.
 */
data class FaxCoverPage(
    var recipientName: String = "",
    var senderName: String = "",
    var senderPhone: String = "",
    var message: String = "",
    var logoUriString: String? = null
) : Serializable
