package com.garrenex.printer.listener

import java.io.File

/**
 * Reports success with a nullable File, or failure with a nullable message.
 */
interface PFAUriFileListener {
    fun onSuccess(file: File?)

    fun onFailure(message: String?)
}
