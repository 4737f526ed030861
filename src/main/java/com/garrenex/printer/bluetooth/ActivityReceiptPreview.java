/*
 * Renders a PosBillData received as an intent extra into fixed-width text sized to the paper, and
 * offers a print button. render builds the header, item rows, totals and footer. It uses row to
 * pad each label and value to the column count, and money to format amounts.
 */
package com.garrenex.printer.bluetooth;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.TextView;

import com.weldevex.nilesh.printfromanywhere.R;

import java.util.Locale;

import unnamed.AppBaseActivity;
import unnamed.BluetoothPermissions;
import unnamed.InvoiceItem;
import unnamed.PosBillData;
import unnamed.UiActionTask;

/** Shows a receipt as it will come out of the thermal printer, and prints it. */
public final class ActivityReceiptPreview extends AppBaseActivity {
    public static final String EXTRA_BILL = "extra_bill_data";

    public PosBillData receiptData;
    /** Paper width in dots. */
    public int paperWidthDots = 384;
    public String printerMac = "";
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_preview);
        receiptData = (PosBillData) getIntent().getSerializableExtra(EXTRA_BILL);
        paperWidthDots = getIntent().getIntExtra("extra_paper_dots", BluetoothPermissions.getPaperWidthDots(this));
        String mac = getIntent().getStringExtra("extra_printer_mac");
        printerMac = mac != null ? mac : "";
        // Without a bill, the screen closes before any view is filled.
        if (receiptData == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tvReceiptText)).setText(render(receiptData, paperWidthDots >= 576 ? 48 : 32));
        findViewById(R.id.btnBack).setOnClickListener(view -> finish());
        findViewById(R.id.btnPrintReceipt).setOnClickListener(view -> new UiActionTask(14, this).invoke());
    }

    /** Plain-text picture of the receipt in [columns] monospaced columns. */
    private static String render(PosBillData bill, int columns) {
        StringBuilder sb = new StringBuilder();
        sb.append(bill.storeName).append('\n');
        for (String line : new String[]{bill.tagline, bill.address, bill.phone}) {
            // Empty header lines are left out rather than printed blank.
            if (!line.isEmpty()) {
                sb.append(line).append('\n');
            }
        }
        // A run of NUL characters, one per column, is turned into dashes to form a full-width
        // rule.
        String rule = new String(new char[columns]).replace('\0', '-');
        sb.append(rule).append('\n').append(row("Invoice: " + bill.invoiceNo, bill.dateTime, columns)).append(rule).append('\n');
        for (InvoiceItem item : bill.items) {
            // Each line shows quantity and name on the left, and unitPrice times quantity on the
            // right.
            sb.append(row(item.quantity + " x " + item.name, money(item.unitPrice * item.quantity), columns));
        }
        sb.append(rule).append('\n');
        sb.append(row("Subtotal:", money(bill.getSubtotal()), columns));
        // Discount and tax rows appear only when above zero; subtotal, grand total and payment
        // mode always appear.
        if (bill.discountAmount > 0) {
            sb.append(row("Discount:", money(bill.discountAmount), columns));
        }
        if (bill.taxRatePercent > 0) {
            sb.append(row("Tax (" + bill.taxRatePercent + "%):", money(bill.getTaxAmount()), columns));
        }
        sb.append(row("GRAND TOTAL:", money(bill.getAmountDue()), columns));
        sb.append(row("Payment Mode:", bill.paymentMethod, columns)).append(rule).append('\n');
        if (!bill.footerMessage.isEmpty()) {
            sb.append(bill.footerMessage).append('\n');
        }
        return sb.toString();
    }

    private static String row(String label, String value, int columns) {
        // With 32 columns, "Subtotal:" (9 characters) and "12.50" (5) get 18 spaces, for exactly
        // 32. When label and value together reach the width, a single space is kept and the line
        // runs longer.
        int pad = Math.max(columns - label.length() - value.length(), 1);
        return label + new String(new char[pad]).replace('\0', ' ') + value + "\n";
    }

    private static String money(double value) {
        // Locale.US keeps the decimal point whatever the device locale, so 3 x 2.5 prints as 7.50.
        return String.format(Locale.US, "%.2f", value);
    }
}
