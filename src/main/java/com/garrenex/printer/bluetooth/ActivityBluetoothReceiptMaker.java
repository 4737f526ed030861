/*
 * Edits a receipt and keeps a totals line current. Each text field carries a MultiTextWatcher and
 * item edits reach runPrimaryAction; both end in updatePreview, which rebuilds the bill from
 * scratch. buildReceipt is where the fields become a PosBillData, used both for the totals and for
 * the preview screen. Printer name, MAC and paper width come from the intent, and the paper width
 * falls back to the saved setting.
 */
package com.garrenex.printer.bluetooth;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldevex.nilesh.printfromanywhere.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import unnamed.AppBaseActivity;
import unnamed.BluetoothPermissions;
import unnamed.InvoiceItem;
import unnamed.MixedListAdapter;
import unnamed.MultiTextWatcher;
import unnamed.PosBillData;
import unnamed.PrintReceiptAction;
import unnamed.ReceiptMakerBinding;
import unnamed.UiTaskRunnable;

/**
 * Receipt maker for a Bluetooth thermal printer: store header, item lines, tax, discount, payment
 * mode, footer and an optional QR payload; shows the totals, previews the receipt, prints it.
 */
public final class ActivityBluetoothReceiptMaker extends AppBaseActivity {
    public ReceiptMakerBinding binding;
    public final ArrayList<InvoiceItem> items = new ArrayList<>();
    public ProgressDialog progressDialog;
    public String printerName = "";
    public String printerMac = "";
    /** Paper width in dots (384 for 58 mm, 576 for 80 mm). */
    public int paperWidthDots = 384;
    private MixedListAdapter itemsAdapter;
    private String invoiceNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ReceiptMakerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        printerName = intent.getStringExtra("extra_printer_name") != null ? intent.getStringExtra("extra_printer_name") : "";
        printerMac = intent.getStringExtra("extra_printer_mac") != null ? intent.getStringExtra("extra_printer_mac") : "";
        paperWidthDots = intent.getIntExtra("extra_paper_dots", BluetoothPermissions.getPaperWidthDots(this));
        // Fixed once per screen at minute precision, so every preview and print from this screen
        // shares it.
        invoiceNo = "INV-" + new SimpleDateFormat("yyMMddHHmm", Locale.US).format(new Date());

        // The list starts with one line, so the form is never empty on entry. items is shared with
        // the adapter, so each change needs the matching notify call.
        items.add(new InvoiceItem("Item", 1, 0.0));
        itemsAdapter = new MixedListAdapter(items, "$", new PrintReceiptAction(this, 0));
        binding.itemsRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.itemsRecycler.setAdapter(itemsAdapter);

        EditText[] fields = {binding.etStoreName, binding.etTagline, binding.etAddress, binding.etPhone, binding.etTaxPercent,
                binding.etDiscount, binding.etPaymentMode, binding.etFooter, binding.etQrData};
        for (EditText field : fields) {
            field.addTextChangedListener(new MultiTextWatcher(0, this));
        }
        binding.btnBack.setOnClickListener(view -> finish());
        binding.btnAddItem.setOnClickListener(view -> {
            // Numbered from the count before adding, so with one line present the new one is Item
            // 2.
            items.add(new InvoiceItem("Item " + (items.size() + 1), 1, 0.0));
            itemsAdapter.notifyItemInserted(items.size() - 1);
            // Posted so that it runs after the RecyclerView has handled the insertion.
            binding.itemsRecycler.post(new UiTaskRunnable(0, this));
            updatePreview();
        });
        binding.btnPreview.setOnClickListener(view -> {
            Intent preview = new Intent(this, ActivityReceiptPreview.class);
            // The bill goes as a serialized extra, which the preview reads back with
            // getSerializableExtra, together with the paper width and printer MAC.
            preview.putExtra(ActivityReceiptPreview.EXTRA_BILL, buildReceipt());
            preview.putExtra("extra_paper_dots", paperWidthDots);
            preview.putExtra("extra_printer_mac", printerMac);
            startActivity(preview);
        });
        binding.btnPrintReceipt.setOnClickListener(view -> new PrintReceiptAction(this, 1).invoke());
        updatePreview();
    }

    /** An item line changed: the totals follow. */
    public void runPrimaryAction() {
        updatePreview();
    }

    /** Shows subtotal, tax, discount and the amount due of the current receipt. */
    public void updatePreview() {
        // Returns early when called before the binding exists.
        if (binding == null) {
            return;
        }
        PosBillData bill = buildReceipt();
        binding.tvTotals.setText(getString(R.string.format_receipt_totals, bill.getSubtotal(), bill.getTaxAmount(),
                bill.discountAmount, bill.getAmountDue()));
    }

    /** The receipt as the fields and item lines describe it now. */
    public PosBillData buildReceipt() {
        String store = text(binding.etStoreName);
        // Items are copied into a new list, so the bill does not change when lines are added
        // later. The date is taken at each call, unlike the invoice number. An empty store name
        // becomes the app name, an empty payment mode becomes Cash, and an empty QR field becomes
        // null.
        return new PosBillData(store.isEmpty() ? getString(R.string.app_name) : store, text(binding.etTagline),
                text(binding.etAddress), text(binding.etPhone), invoiceNo,
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()), new ArrayList<>(items),
                number(binding.etTaxPercent), number(binding.etDiscount),
                text(binding.etPaymentMode).isEmpty() ? "Cash" : text(binding.etPaymentMode), text(binding.etFooter),
                text(binding.etQrData).isEmpty() ? null : text(binding.etQrData));
    }

    private static String text(EditText field) {
        return field.getText().toString().trim();
    }

    /**
     * Empty or unparsable input counts as 0.0. parseDouble expects a dot, so "12,5" also gives
     * 0.0.
     */
    private static double number(EditText field) {
        try {
            return Double.parseDouble(text(field));
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
