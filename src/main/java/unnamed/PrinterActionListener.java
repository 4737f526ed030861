/*
 * Routes every button on the Bluetooth printer screen through one listener, with the action code
 * set at construction choosing the branch. All branches act on the shared
 * ActivityBluetoothPrinter: they launch its image picker, close it, set its paper width, send raw
 * printer bytes, start other screens, or build bottom-sheet dialogs. An empty printerMac stands
 * for no connected printer, gating the calibration print and the setup redirect. The two dialog
 * branches wire each button to small listener objects that receive the views and activity they
 * need, with numbered variants choosing their behaviour.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.bluetooth.ActivityBluetoothPrinter;
import com.garrenex.printer.bluetooth.ActivityBluetoothReceiptMaker;
import com.garrenex.printer.setup.ActivityPrinterSetup;

import java.util.List;

import androidx.lifecycle.LifecycleOwnerKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PrinterActionListener implements View.OnClickListener {

    public final int action;
    public final ActivityBluetoothPrinter printer;

    public PrinterActionListener(ActivityBluetoothPrinter activityBluetoothPrinter, int action) {
        this.action = action;
        this.printer = activityBluetoothPrinter;
    }

    @Override
    public final void onClick(View view) {
        final ActivityBluetoothPrinter activity = this.printer;
        switch (this.action) {
            case 0:
                activity.imagePickerLauncher.launch("image/*");
                return;
            case 1:
                activity.finish();
                return;
            case 2:
                // 384 dots is the 58 mm width and 576 dots the 80 mm width, as the toasts state;
                // the value is stored on the activity and later passed to the receipt maker.
                activity.setPaperDots(384);
                Toast.makeText(activity, "Set paper format: 58mm (384 dots)", Toast.LENGTH_SHORT).show();
                return;
            case 3:
                activity.setPaperDots(576);
                Toast.makeText(activity, "Set paper format: 80mm (576 dots)", Toast.LENGTH_SHORT).show();
                return;
            case 4:
                // An empty MAC means no printer is chosen, so the else branch only shows a toast.
                if (!(activity.printerMac.length() == 0)) {
                    activity.showStatus("Printing calibration test receipt…");
                    // Print in the background, bound to the activity's lifecycle.
                    CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new BackgroundTask3(activity, null, 0));
                    // The break leaves the switch and ends the method, the same as the return used
                    // elsewhere.
                    break;
                } else {
                    Toast.makeText(activity, "Please connect a Bluetooth printer first.", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 5:
                // ESC d 3: feed three lines.
                byte[] bytes = new byte[]{27, 100, 3};
                // sendBytes is static and receives the activity, the raw command and the status
                // text to show while sending.
                ActivityBluetoothPrinter.sendBytes(activity, bytes, "Feeding paper…");
                return;
            case 6:
                // With a printer already set, this branch does nothing; only an empty MAC opens
                // setup.
                if (activity.printerMac.length() == 0) {
                    activity.startActivity(new Intent(activity, (Class<?>) ActivityPrinterSetup.class));
                    return;
                }
                return;
            case 7:
                String printerName = activity.printerName;
                String printerMac = activity.printerMac;
                int paperDots = activity.paperDots;
                // The receipt maker gets the current printer name, MAC and paper width as extras,
                // so it prints to the same device with the same width.
                Intent intent = new Intent(activity, (Class<?>) ActivityBluetoothReceiptMaker.class);
                intent.putExtra("extra_printer_name", printerName);
                intent.putExtra("extra_printer_mac", printerMac);
                intent.putExtra("extra_paper_dots", paperDots);
                activity.startActivity(intent);
                return;
            case 8:
                BottomSheetDialog dialog = new BottomSheetDialog(activity);
                // Inflating with a null parent means the root's layout params are not applied;
                // setContentView then hosts the view in the dialog.
                View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_bluetooth_barcode_print, (ViewGroup) null);
                dialog.setContentView(dialogView);
                RadioGroup rgCodeType = (RadioGroup) dialogView.findViewById(R.id.rgCodeType);
                RadioButton rbQrCode = (RadioButton) dialogView.findViewById(R.id.rbQrCode);
                TextView tvDataLabel = (TextView) dialogView.findViewById(R.id.tvDataLabel);
                EditText etBarcodeData = (EditText) dialogView.findViewById(R.id.etBarcodeData);
                EditText etBarcodeLabel = (EditText) dialogView.findViewById(R.id.etBarcodeLabel);
                View btnCancel = dialogView.findViewById(R.id.btnCancel);
                View btnPrintCode = dialogView.findViewById(R.id.btnPrintCode);
                // Changing the code type lets BarcodeTypeListener update the data label and input
                // field.
                rgCodeType.setOnCheckedChangeListener(new BarcodeTypeListener(tvDataLabel, etBarcodeData));
                btnCancel.setOnClickListener(new DialogCloseListener(dialog, 1));
                // Variant 1 of the submit listener receives the data field, QR button, label field
                // and this dialog; the cancel button uses close variant 1.
                btnPrintCode.setOnClickListener(new PrintDialogSubmitListener(etBarcodeData, activity, dialog, rbQrCode, etBarcodeLabel, 1));
                dialog.show();
                return;
            default:
                BottomSheetDialog textDialog = new BottomSheetDialog(activity);
                View textDialogView = activity.getLayoutInflater().inflate(R.layout.dialog_bluetooth_text_print, (ViewGroup) null);
                textDialog.setContentView(textDialogView);
                // etContent is shared: every chip listener receives it along with its sample text,
                // and the submit listener reads it.
                final EditText etContent = (EditText) textDialogView.findViewById(R.id.etPrintContent);
                final RadioGroup rgTextSize = (RadioGroup) textDialogView.findViewById(R.id.rgTextSize);
                final CheckBox cbHighDefCanvas = (CheckBox) textDialogView.findViewById(R.id.cbHighDefCanvas);
                View btnCancelText = textDialogView.findViewById(R.id.btnCancel);
                View btnPrintText = textDialogView.findViewById(R.id.btnPrintText);
                TextView chipEn = (TextView) textDialogView.findViewById(R.id.chipLangEn);
                TextView chipEs = (TextView) textDialogView.findViewById(R.id.chipLangEs);
                TextView chipFr = (TextView) textDialogView.findViewById(R.id.chipLangFr);
                TextView chipDe = (TextView) textDialogView.findViewById(R.id.chipLangDe);
                TextView chipJp = (TextView) textDialogView.findViewById(R.id.chipLangJa);
                // Each triple holds a language chip, its sample order note and a flag label.
                List<Triple> langConfigs = CollectionsKt.listOf(new Triple[]{new Triple(chipEn, "SPECIAL ORDER NOTE\nTable: 04 · Order #108\n• Fast delivery requested\n• Please pack sauces separately\nThank you for choosing us!", "🇺🇸 English"), new Triple(chipEs, "NOTA DE PEDIDO\nMesa: 04 · Pedido #108\n• Solicitud de entrega rápida\n• Empacar salsas por separado\n¡Muchas gracias por su compra!", "🇪🇸 Español"), new Triple(chipFr, "BON DE COMMANDE\nTable: 04 · Commande #108\n• Livraison express demandée\n• Merci d'emballer avec soin\nMerci pour votre visite!", "🇫🇷 Français"), new Triple(chipDe, "BESTELLNOTIZ\nTisch: 04 · Bestellung #108\n• Express-Lieferung gewünscht\n• Bitte Soßen separat verpacken\nDanke für Ihren Besuch!", "🇩🇪 Deutsch"), new Triple(chipJp, "ご注文伝票\n卓番: 04 · 伝票番号 #108\n• お急ぎの配達をお願いします\n• ソースは別添えでお願いします\n毎度ありがとうございます！", "🇯🇵 日本語")});
                for (Triple categoryStyle : langConfigs) {
                    View chip = (TextView) categoryStyle.getFirst();
                    String sampleText = (String) categoryStyle.getSecond();
                    // The loop reads only the chip and sample text, and every chip listener also
                    // gets the whole list, so one listener can reach all chips.
                    chip.setOnClickListener(new LanguageChipListener(chip, etContent, sampleText, langConfigs, 0));
                }
                btnCancelText.setOnClickListener(new DialogCloseListener(textDialog, 0));
                // Variant 0 of the submit listener gets the content field, size group and
                // high-definition checkbox instead of barcode views.
                btnPrintText.setOnClickListener(new PrintDialogSubmitListener(etContent, activity, textDialog, rgTextSize, cbHighDefCanvas, 0));
                textDialog.show();
                return;
        }
    }
}
