package com.garrenex.printer.utility.printutlis.model.asset

import android.net.Uri

/**
 * A PDF to print, read through the content resolver from [uri].
 */
class PFAPDFAsset(val uri: Uri)
