package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldevex.nilesh.printfromanywhere.R;

/** View binding of activity_bluetooth_receipt_maker. */
public final class ReceiptMakerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView btnBack;
    public final EditText etStoreName;
    public final EditText etTagline;
    public final EditText etAddress;
    public final EditText etPhone;
    public final EditText etTaxPercent;
    public final EditText etDiscount;
    public final EditText etPaymentMode;
    public final EditText etFooter;
    public final EditText etQrData;
    public final RecyclerView itemsRecycler;
    public final Button btnAddItem;
    public final TextView tvTotals;
    public final Button btnPreview;
    public final Button btnPrintReceipt;

    private ReceiptMakerBinding(LinearLayout rootView) {
        this.rootView = rootView;
        btnBack = find(rootView, R.id.btnBack);
        etStoreName = find(rootView, R.id.etStoreName);
        etTagline = find(rootView, R.id.etTagline);
        etAddress = find(rootView, R.id.etAddress);
        etPhone = find(rootView, R.id.etPhone);
        etTaxPercent = find(rootView, R.id.etTaxPercent);
        etDiscount = find(rootView, R.id.etDiscount);
        etPaymentMode = find(rootView, R.id.etPaymentMode);
        etFooter = find(rootView, R.id.etFooter);
        etQrData = find(rootView, R.id.etQrData);
        itemsRecycler = find(rootView, R.id.itemsRecycler);
        btnAddItem = find(rootView, R.id.btnAddItem);
        tvTotals = find(rootView, R.id.tvTotals);
        btnPreview = find(rootView, R.id.btnPreview);
        btnPrintReceipt = find(rootView, R.id.btnPrintReceipt);
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ReceiptMakerBinding inflate(LayoutInflater inflater) {
        return new ReceiptMakerBinding((LinearLayout) inflater.inflate(R.layout.activity_bluetooth_receipt_maker, null, false));
    }
}
