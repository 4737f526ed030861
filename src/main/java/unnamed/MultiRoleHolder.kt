/*
 * Holds an int kind and two untyped slots, primary and secondary, which each constructor fills
 * with objects for its own role: views, gradient stops, Rects, or an application context with fax
 * preferences. The file-picker callbacks read primary as a Fragment and secondary as a CustomFile,
 * open that file with a MIME filter, then dismiss the sheet. The companion's fax functions read
 * primary as a Context and secondary as SharedPreferences, which the Context constructor sets up.
 * They report progress through a suspend callback and return a FaxTransmissionResult. A holder
 * built with a different constructor makes these casts throw ClassCastException, so callers must
 * pair each method with the constructor that fills the slots it reads.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.util.Base64
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.fax.model.FaxItem
import com.garrenex.printer.fax.model.FaxStatus
import com.garrenex.printer.model.CustomFile

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.util.Objects

import kotlin.random.Random
import kotlinx.coroutines.delay

class MultiRoleHolder : MacProvider {

    /**
     * Role tag set by every constructor (4, 14 and 27 among the fixed ones). Nothing in this class
     * reads it back.
     */
    @JvmField
    var kind: Int = 0
    /**
     * Its runtime type depends on the constructor that ran, and each method casts it to the type
     * it expects.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Like primary, its type is set by the constructor, so every read is an unchecked cast.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Keeps the application context and the fax gateway preferences.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        // Storing the application context rather than the caller's context keeps the holder from
        // holding on to a shorter-lived Activity.
        val applicationContext = context.applicationContext
        primary = applicationContext
        // uploadAndSendFax later reads the gateway username, API key, base URL and sender header
        // from this private file.
        val sp: SharedPreferences =
            applicationContext.getSharedPreferences("fax_gateway_config", Context.MODE_PRIVATE)
        secondary = sp
    }

    /**
     * The ignored flag only sets this signature apart from the three-argument constructor below,
     * which stores its arguments the other way round.
     */
    constructor(kind: Int, first: Any?, second: Any?, unused: Boolean) {
        this.kind = kind
        primary = first
        secondary = second
    }

    /**
     * Both slots stay null, so any method that casts them fails on such a holder.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    /**
     * The container is not stored; only the image view and the recycler are kept.
     */
    constructor(
        calendarContainer: LinearLayout,
        selectionTextView: ImageView,
        calendarRecycler: RecyclerView
    ) {
        kind = 4
        primary = selectionTextView
        secondary = calendarRecycler
    }

    // Note the order: the first object goes to secondary, the second to primary.
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        secondary = first
        primary = second
    }

    /**
     * The layout and both text views are dropped; only the month and year spinners are kept.
     */
    constructor(
        monthFilterLayout: FrameLayout,
        monthFilterLabel: TextView,
        monthFilterToggle: TextView,
        monthFilterSpinner: Spinner,
        yearFilterSpinner: Spinner
    ) {
        kind = 14
        primary = monthFilterSpinner
        secondary = yearFilterSpinner
    }

    /**
     * Copies the two lists into arrays of gradient colors and stop positions. positions needs at
     * least as many elements as colors, or the loop throws IndexOutOfBoundsException, and any
     * element that is not an Int or Float throws ClassCastException. Example: two colors and
     * positions [0f, 1f] give an IntArray of 2 and FloatArray [0.0, 1.0].
     */
    constructor(colors: ArrayList<*>, positions: ArrayList<*>) {
        kind = 27
        val size = colors.size
        primary = IntArray(size)
        secondary = FloatArray(size)
        for (i in 0 until size) {
            (primary as IntArray)[i] = colors[i] as Int
            (secondary as FloatArray)[i] = positions[i] as Float
        }
    }

    /**
     * A two-stop gradient with the colors at the two ends.
     */
    constructor(startColor: Int, endColor: Int) {
        kind = 27
        primary = intArrayOf(startColor, endColor)
        secondary = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Three evenly spaced stops, with the center color at the midpoint.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        kind = 27
        primary = intArrayOf(startColor, centerColor, endColor)
        secondary = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * Holds two empty Rects.
     */
    constructor(kind: Int) {
        this.kind = kind
        primary = Rect()
        secondary = Rect()
    }

    /**
     * requireActivity throws if the Fragment is not attached. The sheet is dismissed only after
     * the open call returns, and the four pick methods below differ only in their MIME filter.
     */
    override fun pickFileForAnyType(sheet: DialogFragment) {
        val activity = (primary as Fragment).requireActivity()
        FileTypeUtils.openFileWithMime(activity, (secondary as CustomFile).getFile(), "*/*")
        sheet.dismiss()
    }

    override fun pickAudioFile(sheet: DialogFragment) {
        val activity = (primary as Fragment).requireActivity()
        FileTypeUtils.openFileWithMime(activity, (secondary as CustomFile).getFile(), "audio/*")
        sheet.dismiss()
    }

    override fun pickTextFile(sheet: DialogFragment) {
        val activity = (primary as Fragment).requireActivity()
        FileTypeUtils.openFileWithMime(activity, (secondary as CustomFile).getFile(), "text/*")
        sheet.dismiss()
    }

    override fun pickImageFile(sheet: DialogFragment) {
        val activity = (primary as Fragment).requireActivity()
        FileTypeUtils.openFileWithMime(activity, (secondary as CustomFile).getFile(), "image/*")
        sheet.dismiss()
    }

    override fun pickVideoFile(sheet: DialogFragment) {
        val activity = (primary as Fragment).requireActivity()
        FileTypeUtils.openFileWithMime(activity, (secondary as CustomFile).getFile(), "video/*")
        sheet.dismiss()
    }

    /**
     * Closes the sheet without opening anything.
     */
    override fun dismissPicker(sheet: DialogFragment) {
        sheet.dismiss()
    }

    companion object {
        // The gateway's base URL is a setting, so runs can point it at a local stand-in.
        const val DEFAULT_GATEWAY_BASE_URL = "https://rest.clicksend.com"

        @JvmStatic
        suspend fun uploadAndSendFax(
            holder: MultiRoleHolder,
            item: FaxItem,
            file: File,
            progress: suspend (String, Int, String) -> kotlin.Unit
        ): FaxTransmissionResult {
            // Throws ClassCastException unless the holder came from the Context constructor.
            val prefs = holder.secondary as SharedPreferences
            try {
                progress("DIALING", 15, "Connecting to ClickSend Telecom Gateway...")
                // The whole file is read into memory, and Base64 makes it about a third larger.
                val encodedDocument = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
                progress("HANDSHAKING", 35, "Uploading document to fax server...")
                val username = prefs.getString("key_gateway_username", "fax-user@gateway.example")
                    ?: "fax-user@gateway.example"
                val apiKey = prefs.getString("key_gateway_api_key", "YOUR_GATEWAY_API_KEY")
                    ?: "YOUR_GATEWAY_API_KEY"
                val credentials = "$username:$apiKey"
                // HTTP Basic credentials are "username:apiKey" in Base64. NO_WRAP keeps line
                // breaks out of the header value.
                val basicAuth = "Basic " + Base64.encodeToString(credentials.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
                // The trailing slash is trimmed so appending "/v3/..." never gives a double slash.
                val baseUrl = (prefs.getString("key_gateway_base_url", DEFAULT_GATEWAY_BASE_URL)
                    ?: DEFAULT_GATEWAY_BASE_URL).trimEnd('/')

                val uploadConnection =
                    URL("$baseUrl/v3/uploads?convert=fax").openConnection() as HttpURLConnection
                uploadConnection.setRequestMethod("POST")
                // Timeouts are in milliseconds: 30 s to connect, 45 s to read.
                uploadConnection.setConnectTimeout(30000)
                uploadConnection.setReadTimeout(45000)
                uploadConnection.setDoOutput(true)
                uploadConnection.setDoInput(true)
                uploadConnection.setRequestProperty("Content-Type", "application/json")
                uploadConnection.setRequestProperty("Authorization", basicAuth)
                val uploadBody = JsonObject()
                uploadBody.addProperty("content", encodedDocument)
                OutputStreamWriter(uploadConnection.outputStream).use { writer ->
                    writer.write(uploadBody.toString())
                    writer.flush()
                }
                // Reading responseCode completes the request. For non-2xx codes HttpURLConnection
                // throws on inputStream, so the body comes from errorStream instead. That stream
                // can be null, and then the code itself becomes the text.
                val uploadCode = uploadConnection.responseCode
                val uploadResponse: String
                if (uploadCode in 200..299) {
                    uploadResponse = BufferedReader(InputStreamReader(uploadConnection.inputStream, Charsets.UTF_8), 8192)
                        .use { it.readText() }
                } else {
                    val errorStream = uploadConnection.errorStream
                    uploadResponse = if (errorStream == null) {
                        "HTTP $uploadCode"
                    } else {
                        BufferedReader(InputStreamReader(errorStream, Charsets.UTF_8), 8192).use { it.readText() }
                    }
                }
                Log.d("FaxGatewayManager", "Upload response code: $uploadCode, body: $uploadResponse")

                // A failed upload does not stop the send. uploadedUrl stays null when the body is
                // not a JSON object, when data is missing, null or not an object, or when neither
                // key exists. Parse errors are only logged, and "_url" wins over "url".
                var uploadedUrl: String? = null
                try {
                    val json = JsonParser.parseString(uploadResponse).asJsonObject
                    if (json.has("data") && json.get("data") !is JsonNull) {
                        val data = json.get("data")
                        if (data is JsonObject) {
                            val dataObject = data.asJsonObject
                                                        if (dataObject.has("_url") && dataObject.get("_url") !is JsonNull) {
                                uploadedUrl = dataObject.get("_url").asString
                            } else if (dataObject.has("url") && dataObject.get("url") !is JsonNull) {
                                uploadedUrl = dataObject.get("url").asString
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.e("FaxGatewayManager", "Error parsing upload response JSON", e)
                }
                progress("TRANSMITTING", 70, "Transmitting audio carrier over PSTN line...")

                val sendConnection = URL("$baseUrl/v3/fax/send").openConnection() as HttpURLConnection
                sendConnection.setRequestMethod("POST")
                sendConnection.setConnectTimeout(30000)
                sendConnection.setReadTimeout(45000)
                sendConnection.setDoOutput(true)
                sendConnection.setDoInput(true)
                sendConnection.setRequestProperty("Content-Type", "application/json")
                sendConnection.setRequestProperty("Authorization", basicAuth)
                // Digits are joined and separators stripped, so dial code "+1" with "(555)
                // 123-4567" gives "+15551234567". Other characters, such as dots, are kept.
                val destination = (item.countryCode.dialCode + item.destinationNumber)
                    .replace(" ", "")
                    .replace("-", "")
                    .replace("(", "")
                    .replace(")", "")
                val sendBody = JsonObject()
                // Without an uploaded URL, the document is sent inline as a data URI that is
                // always labeled PDF, whatever the file holds.
                if (uploadedUrl != null && !uploadedUrl.isBlank()) {
                    sendBody.addProperty("file_url", uploadedUrl)
                } else {
                    sendBody.addProperty("file_url", "data:application/pdf;base64,$encodedDocument")
                }
                val messages = JsonArray()
                val message = JsonObject()
                message.addProperty("to", destination)
                val senderHeader = prefs.getString("key_gateway_sender_header", "+15550100000") ?: "+15550100000"
                // A missing key falls back through the elvis operator, and a blank stored value
                // falls back here.
                message.addProperty("from", if (senderHeader.isBlank()) "+15550100000" else senderHeader)
                message.addProperty("source", "smart_printer_fax")
                // The item id travels with the message so the gateway's records can be matched to
                // this FaxItem.
                message.addProperty("custom_string", item.id)
                messages.add(message)
                sendBody.add("messages", messages)
                OutputStreamWriter(sendConnection.outputStream).use { writer ->
                    writer.write(sendBody.toString())
                    writer.flush()
                }
                progress("FINALIZING", 90, "Verifying remote carrier handshake...")

                val responseCode = sendConnection.responseCode
                val response: String
                if (responseCode in 200..299) {
                    response = BufferedReader(InputStreamReader(sendConnection.inputStream, Charsets.UTF_8), 8192)
                        .use { it.readText() }
                } else {
                    val errorStream = sendConnection.errorStream
                    response = if (errorStream == null) {
                        "HTTP $responseCode"
                    } else {
                        BufferedReader(InputStreamReader(errorStream, Charsets.UTF_8), 8192).use { it.readText() }
                    }
                }
                Log.d("FaxGatewayManager", "Send fax response code: $responseCode, body: $response")
                // Any non-2xx reply returns a failure. Its id is "ERR-" plus the timestamp mod
                // 100000, so 987654321 gives "ERR-54321".
                if (200 > responseCode || responseCode >= 300) {
                    return FaxTransmissionResult(
                        false,
                        "ERR-" + System.currentTimeMillis() % 100000L,
                        FaxStatus.FAILED,
                        0,
                        "ClickSend Gateway HTTP $responseCode: $response",
                        "Simulation Fallback",
                        response
                    )
                }
                // DELIVERED is reported before the reply body is parsed for an id.
                progress("DELIVERED", 100, "Fax successfully queued on telecom lines!")

                val fallbackId = "CS-" + System.currentTimeMillis() % 1000000L
                var messageId: String
                // The id is taken from data.messages[0].message_id, and fallbackId is used when
                // any level is missing. A non-object data or element makes the getters throw,
                // which the catch turns into fallbackId.
                try {
                    val json = JsonParser.parseString(response).asJsonObject
                    messageId = fallbackId
                    if (json.has("data") && json.get("data") !is JsonNull) {
                        val dataObject = json.getAsJsonObject("data")
                        if (dataObject.has("messages")) {
                            val messageArray = dataObject.getAsJsonArray("messages")
                            if (messageArray.size() > 0) {
                                val first = messageArray.get(0).asJsonObject
                                if (first.has("message_id")) {
                                    messageId = first.get("message_id").asString
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    messageId = fallbackId
                }
                // This cast needs primary to hold the application context stored by the Context
                // constructor.
                val queued = (holder.primary as Context).getString(R.string.msg_fax_transmission_queued)
                return FaxTransmissionResult(true, messageId, FaxStatus.SENT, 45, queued, "ClickSend Live", response)
            } catch (e: Exception) {
                Log.e("FaxGatewayManager", "Exception during ClickSend transmission", e)
                return FaxTransmissionResult(
                    false,
                    "ERR-" + System.currentTimeMillis() % 100000L,
                    FaxStatus.FAILED,
                    0,
                    e.localizedMessage ?: "ClickSend Network Error",
                    "Simulation Fallback",
                    null
                )
            }
        }

        /**
         * Sends nothing. It walks through the same progress stages with fixed delays, taking 2950
         * + 750 × pages ms in total, for example 5200 ms for 3 pages.
         */
        @JvmStatic
        suspend fun simulateTransmission(
            holder: MultiRoleHolder,
            item: FaxItem,
            progress: suspend (String, Int, String) -> kotlin.Unit
        ): FaxTransmissionResult {
            val context = holder.primary as Context
            progress(
                "DIALING",
                20,
                context.getString(R.string.fax_detail_dialing, item.countryCode.dialCode, item.destinationNumber)
            )
            delay(900L)
            progress("HANDSHAKING", 45, context.getString(R.string.fax_detail_negotiating))
            delay(1100L)
            // Clamping to 1 keeps the percent formula from dividing by zero and keeps the loop
            // from running zero times.
            var pages = item.totalPages
            if (pages < 1) {
                pages = 1
            }
            for (page in 1..pages) {
                // Integer math moves the percentage from just above 45 up to exactly 90 on the
                // last page. With 3 pages it reports 60, 75 and 90.
                val percent = page * 45 / pages + 45
                progress(
                    "TRANSMITTING",
                    percent,
                    context.getString(R.string.fax_detail_transmitting, page, pages)
                )
                delay(750L)
            }
            progress("FINALIZING", 95, context.getString(R.string.fax_detail_verifying))
            delay(600L)
            progress("DELIVERED", 100, context.getString(R.string.fax_detail_sent_success))
            delay(350L)
            // The id's number is in [1000000, 9999999), always seven digits, and the second number
            // is in [32, 58), because nextInt excludes its upper bound.
            val random = Random.Default
            return FaxTransmissionResult(
                true,
                "FX-" + random.nextInt(1000000, 9999999),
                FaxStatus.SENT,
                random.nextInt(32, 58),
                Objects.requireNonNull(context.getString(R.string.msg_transmission_completed)),
                "Local Simulation",
                null
            )
        }

    }
}
