package com.garrenex.printer.model

import java.io.Serializable

/**
 * One step of a folder trail: the name shown and the folder path (or cloud folder id) it stands for.
 */
data class PFAPath(val title: String, val path: String) : Serializable
