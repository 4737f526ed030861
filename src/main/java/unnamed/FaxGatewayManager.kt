package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.garrenex.printer.fax.model.FaxItem
import java.io.File

/**
 * The fax gateway as the send flow sees it (one per process): the gateway settings (prefs
 * "fax_gateway_config": live switch, credentials, sender header and the gateway base URL
 * "key_gateway_base_url") and the two ways of sending, over the gateway's REST API or the local
 * simulation. The transmission logic itself is MultiRoleHolder's; sendFaxWithFallback picks the way.
 */
class FaxGatewayManager(context: Context) {

    private val holder = MultiRoleHolder(context, 0)

    @JvmField
    val prefs: SharedPreferences = holder.secondary as SharedPreferences

    suspend fun sendLive(item: FaxItem, file: File, listener: FaxStatusListener): FaxTransmissionResult =
        MultiRoleHolder.uploadAndSendFax(holder, item, file, listener)

    suspend fun simulateSend(item: FaxItem, listener: FaxStatusListener): FaxTransmissionResult =
        MultiRoleHolder.simulateTransmission(holder, item, listener)

    companion object {
        @JvmField
        var instance: FaxGatewayManager? = null

        @JvmField
        val lock = Any()

        @JvmStatic
        fun getInstance(context: Context): FaxGatewayManager =
            instance ?: synchronized(lock) {
                instance ?: FaxGatewayManager(context).also { instance = it }
            }
    }
}
