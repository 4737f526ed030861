/*
 * Handles clicks on a fax receipt screen in one of two ways chosen by kind. Kind 0 shares a
 * plain-text receipt through the system chooser; any other value draws a one-page PDF report and
 * opens it for review. Both paths take fax data from the FaxItem and take sender, date and status
 * text from the views in the activity's binding, so binding must be set before a click. The PDF
 * path writes into the app cache directory and turns any failure into a toast.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.view.View;
import android.widget.Toast;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.fax.model.FaxItem;
import com.garrenex.printer.fax.ui.ActivityFaxReceipt;
import com.garrenex.printer.scan.ActivityScanReview;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class FaxReceiptClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityFaxReceipt receiptActivity;
    public final FaxItem fax;

    public FaxReceiptClickListener(ActivityFaxReceipt activityFaxReceipt, FaxItem faxItem, int i) {
        this.kind = i;
        this.receiptActivity = activityFaxReceipt;
        this.fax = faxItem;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 shares text; every other value, not just 1, takes the PDF branch.
        switch (this.kind) {
            case 0:
                String recipientName = this.fax.getRecipientName();
                // When a name is present and not blank, the label is the name followed by the dial
                // code and number in parentheses. Otherwise it is just "dial code number".
                String recipientLabel = (recipientName != null && !StringsKt.isBlank(recipientName)) ? this.fax.getRecipientName() + " (" + this.fax.getCountryCode().getDialCode() + " " + this.fax.getDestinationNumber() + ")" : this.fax.getCountryCode().getDialCode() + " " + this.fax.getDestinationNumber();
                // Each receipt line ends with '\n'. With a blank name, dial code +44 and number
                // 5550100, the recipient line gets the label "+44 5550100"; with name N it becomes
                // "N (+44 5550100)".
                StringBuilder sb = new StringBuilder();
                sb.append("=== " + this.receiptActivity.getString(R.string.title_fax_receipt_upper) + " ===");
                sb.append('\n');
                sb.append(this.receiptActivity.getString(R.string.format_transmission_id, this.fax.getId()));
                sb.append('\n');
                sb.append(this.receiptActivity.getString(R.string.format_to_recipient, recipientLabel));
                sb.append('\n');
                ActivityFaxReceiptBinding senderBinding = this.receiptActivity.binding;
                // binding must already be set. If it is null, this throws
                // UninitializedPropertyAccessException and nothing is shared, and the same check
                // guards each later read of binding.
                if (senderBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                sb.append(this.receiptActivity.getString(R.string.format_from_sender, senderBinding.senderView.getText()));
                sb.append('\n');
                ActivityFaxReceiptBinding dateBinding = this.receiptActivity.binding;
                if (dateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                sb.append(this.receiptActivity.getString(R.string.format_date_label, dateBinding.dateView.getText()));
                sb.append('\n');
                sb.append(this.receiptActivity.getString(R.string.format_pages_label, Integer.valueOf(this.fax.getPageCount())));
                sb.append('\n');
                ActivityFaxReceiptBinding statusBinding = this.receiptActivity.binding;
                if (statusBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                sb.append(this.receiptActivity.getString(R.string.format_status_label, statusBinding.statusView.getText()));
                // A fixed rule line separates the status line from the app name footer.
                sb.append("\n===============================\n");
                sb.append(this.receiptActivity.getString(R.string.app_name));
                sb.append('\n');
                String receiptText = sb.toString();
                // createChooser asks the user to pick a target app each time, and the subject also
                // carries the fax id.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", this.receiptActivity.getString(R.string.format_fax_receipt_subject, this.fax.getId()));
                intent.putExtra("android.intent.extra.TEXT", receiptText);
                this.receiptActivity.startActivity(Intent.createChooser(intent, this.receiptActivity.getString(R.string.title_share_fax_receipt)));
                return;
            default:
                try {
                    // The whole report path sits in one try, so a missing binding, a drawing error
                    // or an I/O failure all end in the toast below.
                    PdfDocument pdfDocument = new PdfDocument();
                    // A page of 595 by 842 points is A4 at 72 points per inch; the page number is
                    // 1.
                    PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 842, 1).create();
                    PdfDocument.Page page = pdfDocument.startPage(pageInfo);
                    Canvas canvas = page.getCanvas();
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    // -16777216 is opaque black. The title is drawn at 20 px in bold, with its
                    // baseline at x 40, y 60.
                    paint.setColor(-16777216);
                    paint.setTextSize(20.0f);
                    paint.setFakeBoldText(true);
                    canvas.drawText(this.receiptActivity.getString(R.string.title_fax_transmission_report), 40.0f, 60.0f, paint);
                    paint.setTextSize(12.0f);
                    paint.setFakeBoldText(false);
                    // -12303292 is the opaque dark gray 0xFF444444, used with 12 px regular text
                    // for every row that follows.
                    paint.setColor(-12303292);
                    ActivityFaxReceiptBinding reportDateBinding = this.receiptActivity.binding;
                    if (reportDateBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The date text is read from the screen once and reused for the date row.
                    String dateText = reportDateBinding.dateView.getText().toString();
                    // textCursor starts at y 100 and is passed by reference, so drawReceiptRow can
                    // move it between rows. The rows appear in call order: id, recipient, sender,
                    // date, pages, status.
                    Ref.FloatRef textCursor = new Ref.FloatRef();
                    textCursor.element = 100.0f;
                    String idLabel = this.receiptActivity.getString(R.string.lbl_transmission_id_colon);
                    // Each getClass() call on a label only forces a NullPointerException when the
                    // string is null.
                    idLabel.getClass();
                    ActivityFaxReceipt.drawReceiptRow(paint, canvas, textCursor, idLabel, "#" + this.fax.getId());
                    String toLabel = this.receiptActivity.getString(R.string.lbl_to_recipient_colon);
                    toLabel.getClass();
                    // The PDF recipient row shows only the dial code and number, never the
                    // recipient name.
                    ActivityFaxReceipt.drawReceiptRow(paint, canvas, textCursor, toLabel, this.fax.getCountryCode().getDialCode() + " " + this.fax.getDestinationNumber());
                    String fromLabel = this.receiptActivity.getString(R.string.lbl_receipt_from);
                    fromLabel.getClass();
                    ActivityFaxReceiptBinding reportSenderBinding = this.receiptActivity.binding;
                    if (reportSenderBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ActivityFaxReceipt.drawReceiptRow(paint, canvas, textCursor, fromLabel, reportSenderBinding.senderView.getText().toString());
                    String dateLabel = this.receiptActivity.getString(R.string.lbl_date_time_colon);
                    dateLabel.getClass();
                    ActivityFaxReceipt.drawReceiptRow(paint, canvas, textCursor, dateLabel, dateText);
                    String pagesLabel = this.receiptActivity.getString(R.string.lbl_pages_colon);
                    pagesLabel.getClass();
                    // A count of exactly 1 uses the singular format; 0 or any larger count uses
                    // the plural one.
                    String pagesText = this.fax.getPageCount() == 1 ? this.receiptActivity.getString(R.string.format_page_count, Integer.valueOf(this.fax.getPageCount())) : this.receiptActivity.getString(R.string.format_pages_count, Integer.valueOf(this.fax.getPageCount()));
                    pagesText.getClass();
                    ActivityFaxReceipt.drawReceiptRow(paint, canvas, textCursor, pagesLabel, pagesText);
                    String statusLabel = this.receiptActivity.getString(R.string.lbl_receipt_status);
                    statusLabel.getClass();
                    ActivityFaxReceiptBinding reportStatusBinding = this.receiptActivity.binding;
                    if (reportStatusBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ActivityFaxReceipt.drawReceiptRow(paint, canvas, textCursor, statusLabel, reportStatusBinding.statusView.getText().toString());
                    // The page is finished before writeTo, which rejects a document that still has
                    // a page open.
                    pdfDocument.finishPage(page);
                    // The name depends only on the fax id, so printing the same fax again
                    // overwrites the earlier file in the cache directory.
                    File file = new File(this.receiptActivity.getCacheDir(), "Fax_Receipt_" + this.fax.getId() + ".pdf");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    pdfDocument.writeTo(fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    pdfDocument.close();
                    String absolutePath = file.getAbsolutePath();
                    absolutePath.getClass();
                    // The review screen receives the absolute file path and the source type "PDF"
                    // as string extras.
                    Intent reviewIntent = new Intent(this.receiptActivity, ActivityScanReview.class);
                    reviewIntent.putExtra("key_pdf_path", absolutePath);
                    reviewIntent.putExtra("key_source_type", "PDF");
                    this.receiptActivity.startActivity(reviewIntent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    String message = e.getMessage();
                    // A null exception message is shown as an empty string inside the failure
                    // text.
                    Toast.makeText(this.receiptActivity, this.receiptActivity.getString(R.string.msg_failed_print_receipt, message == null ? "" : message), Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
