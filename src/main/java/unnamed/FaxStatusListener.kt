package unnamed

/**
 * Progress callback of a fax transmission: (stage, percent, detail), e.g. ("DIALING", 20,
 * "Dialing +44 ..."). FaxProgressReporter is the one the fax preview screen hands in.
 */
typealias FaxStatusListener = suspend (String, Int, String) -> kotlin.Unit
