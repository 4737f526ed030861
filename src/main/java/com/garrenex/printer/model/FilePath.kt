package com.garrenex.printer.model

import java.io.Serializable

/** A folder shown in the file browser's path bar: its display name and absolute path. */
data class FilePath(val name: String, val path: String) : Serializable
