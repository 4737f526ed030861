package unnamed

import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/** Views of the printer troubleshoot dialog (dialog_printer_troubleshoot). */
class TroubleshootDialogBinding(
    @JvmField val root: FrameLayout,
    @JvmField val btnClose: TextView,
    @JvmField val btnReTest: TextView,
    @JvmField val pbLoading: ProgressBar,
    @JvmField val tvGatewayStatus: TextView,
    @JvmField val tvPrinterStatus: TextView,
    @JvmField val tvWifiStatus: TextView
)
