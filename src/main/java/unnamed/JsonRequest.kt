package unnamed

import java.net.URL

/** The address fetchJson reads a JSON object from. */
class JsonRequest(val url: URL)
