/*
 * Reports a produced File on success, or a nullable error message on failure.
 */
package com.garrenex.printer.listener

import java.io.File

interface PFAFileCallBackListener {
    fun onSuccess(file: File)
    fun onFailure(error: String?)
}
