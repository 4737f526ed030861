package com.garrenex.printer.fax.model

/**
 * State of a fax in the history.
 */
enum class FaxStatus {
    DRAFT,
    SCHEDULED,
    SENDING,
    SENT,
    FAILED,
    RECEIVED
}
