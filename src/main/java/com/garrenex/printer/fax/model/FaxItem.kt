/*
 * Holds one fax, sent or received, as a mutable, serializable record along with helpers that
 * format it for display. getTimestamp chooses the single time that the date and time formatters
 * render, and getDisplayDateTime joins those two strings.
 */
package com.garrenex.printer.fax.model

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Core data structure for fax transmissions, sent and received.
 */
data class FaxItem(
    val id: String = UUID.randomUUID().toString(),
    var isReceived: Boolean = false,
    var senderNumber: String = "",
    var senderName: String? = null,
    var destinationNumber: String = "",
    var countryCode: CountryCode = CountryCodeRepository.getDefaultCountry(),
    var recipientName: String? = null,
    var coverPage: FaxCoverPage? = null,
    var attachments: MutableList<FaxAttachment> = mutableListOf(),
    var isScheduled: Boolean = false,
    var scheduledTimestamp: Long? = null,
    var createdAtTimestamp: Long = System.currentTimeMillis(),
    var sentTimestamp: Long = 0,
    var receivedTimestamp: Long = 0,
    var status: FaxStatus = FaxStatus.DRAFT,
    var totalPages: Int = 1,
    var totalSizeBytes: Long = 0,
    var transmissionId: String = "FAX-" + System.currentTimeMillis() % 1000000L,
    var durationSeconds: Int = 38,
    var transmissionSpeedBps: Int = 14400, // 14.4 kbps
    var failureReason: String? = null,
    var receivedPdfPath: String? = null
) : Serializable {

    /**
     * Date of [getTimestamp], formatted as "MMM dd, yyyy".
     */
    fun getDisplayDate(): String {
        val sdf = SimpleDateFormat("MMM dd, yyyy", Locale.US)
        return sdf.format(Date(getTimestamp()))
    }

    /**
     * Uses a 12-hour clock with an AM/PM marker. Locale.US keeps that marker in English.
     */
    fun getDisplayTime(): String {
        val sdf = SimpleDateFormat("hh:mm a", Locale.US)
        return sdf.format(Date(getTimestamp()))
    }

    fun getDisplayDateTime(): String {
        return getDisplayDate() + " " + getDisplayTime()
    }

    /**
     * Checks the timestamps in a fixed order: received (only when isReceived is set), then sent,
     * then scheduled, then created. A zero counts as unset. For example, a draft with
     * sentTimestamp 0 and scheduledTimestamp 5000 returns 5000.
     */
    fun getTimestamp(): Long {
        if (isReceived && receivedTimestamp > 0) {
            return receivedTimestamp
        }
        if (sentTimestamp > 0) {
            return sentTimestamp
        }
        // The `!!` is needed because scheduledTimestamp is a mutable var, so Kotlin cannot
        // smart-cast it after the null check.
        if (scheduledTimestamp != null && scheduledTimestamp!! > 0) {
            return scheduledTimestamp!!
        }
        return createdAtTimestamp
    }

    fun getFullFormattedDestination(): String {
        // Joins the dial code and the number with one space, even when destinationNumber is empty.
        return countryCode.displayDialCode + " " + destinationNumber
    }

    fun getFullFormattedSender(): String {
        // An empty number falls back to the literal text, just as null would.
        return if (!senderNumber.isNullOrEmpty()) {
            senderNumber
        } else {
            "Unknown Sender"
        }
    }

    /**
     * Size formatted in MB with two decimals, at least 0.01 MB.
     */
    fun getDisplayTotalSizeMb(): String {
        // Divides by 1024², so 5,242,880 bytes gives "5.00 MB". Zero or tiny sizes are raised to
        // 0.01.
        val mb = totalSizeBytes / (1024.0 * 1024.0)
        return String.format(Locale.US, "%.2f MB", if (mb < 0.01) 0.01 else mb)
    }

    fun getPageCount(): Int {
        return totalPages
    }

}
