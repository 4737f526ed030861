package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.weldevex.nilesh.printfromanywhere.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public final class SaveFormatDialog extends BottomSheetDialogFragment {
    public SaveFormatBinding binding;
    public String defaultName = "Document";
    public SaveCallback dialogCallback;
    public int totalPages = 1;
    public int currentPage = 0;
    public SaveFormat selectedFormat = SaveFormat.PDF;
    public boolean pageScopeAll = true;

    public final int dpToPx() {
        Resources resources = getResources();
        resources.getClass();
        float v = resources.getDisplayMetrics().density;
        return (int) (v * 1.0f + 0.5f);
    }

    public final void updateScopeChips() {
        Context requireContext = requireContext();
        requireContext.getClass();
        int white = requireContext.getColor(android.R.color.white);
        Context requireContext2 = requireContext();
        requireContext2.getClass();
        int textColor = requireContext2.getColor(R.color.textColor);
        if (this.pageScopeAll) {
            SaveFormatBinding activityFileBinding = this.binding;
            ((LinearLayout) activityFileBinding.allPagesButton).setBackgroundResource(R.drawable.bg_chip_selected);
            SaveFormatBinding activityFileBinding2 = this.binding;
            activityFileBinding2.allPagesLabel.setTextColor(white);
            SaveFormatBinding activityFileBinding3 = this.binding;
            ((LinearLayout) activityFileBinding3.currentPageButton).setBackgroundResource(R.drawable.bg_chip_unselected);
            SaveFormatBinding activityFileBinding4 = this.binding;
            ((TextView) activityFileBinding4.currentPageLabel).setTextColor(textColor);
            return;
        }
        SaveFormatBinding activityFileBinding5 = this.binding;
        ((LinearLayout) activityFileBinding5.currentPageButton).setBackgroundResource(R.drawable.bg_chip_selected);
        SaveFormatBinding activityFileBinding6 = this.binding;
        ((TextView) activityFileBinding6.currentPageLabel).setTextColor(white);
        SaveFormatBinding activityFileBinding7 = this.binding;
        ((LinearLayout) activityFileBinding7.allPagesButton).setBackgroundResource(R.drawable.bg_chip_unselected);
        SaveFormatBinding activityFileBinding8 = this.binding;
        activityFileBinding8.allPagesLabel.setTextColor(textColor);
    }

    public final void updateFormatStyles() {
        Context requireContext = requireContext();
        requireContext.getClass();
        int colorPrimary = requireContext.getColor(R.color.colorPrimary);
        Context requireContext2 = requireContext();
        requireContext2.getClass();
        int openBg = requireContext2.getColor(R.color.bg_chip_light_blue);
        Context requireContext3 = requireContext();
        requireContext3.getClass();
        int bgCard = requireContext3.getColor(R.color.bg_card);
        Context requireContext4 = requireContext();
        requireContext4.getClass();
        int divider = requireContext4.getColor(R.color.divider);
        Context requireContext5 = requireContext();
        requireContext5.getClass();
        int textColor = requireContext5.getColor(R.color.textColor);
        SaveFormatBinding activityFileBinding = this.binding;
        ((MaterialCardView) activityFileBinding.pdfCard).setStrokeColor(divider);
        SaveFormatBinding activityFileBinding2 = this.binding;
        ((MaterialCardView) activityFileBinding2.pdfCard).setStrokeWidth(dpToPx());
        SaveFormatBinding activityFileBinding3 = this.binding;
        ((MaterialCardView) activityFileBinding3.pdfCard).setCardBackgroundColor(bgCard);
        SaveFormatBinding activityFileBinding4 = this.binding;
        ((TextView) activityFileBinding4.pdfTitle).setTextColor(textColor);
        SaveFormatBinding activityFileBinding5 = this.binding;
        ((MaterialCardView) activityFileBinding5.jpgCard).setStrokeColor(divider);
        SaveFormatBinding activityFileBinding6 = this.binding;
        ((MaterialCardView) activityFileBinding6.jpgCard).setStrokeWidth(dpToPx());
        SaveFormatBinding activityFileBinding7 = this.binding;
        ((MaterialCardView) activityFileBinding7.jpgCard).setCardBackgroundColor(bgCard);
        SaveFormatBinding activityFileBinding8 = this.binding;
        ((TextView) activityFileBinding8.jpgTitle).setTextColor(textColor);
        SaveFormatBinding activityFileBinding9 = this.binding;
        ((MaterialCardView) activityFileBinding9.pngCard).setStrokeColor(divider);
        SaveFormatBinding activityFileBinding10 = this.binding;
        ((MaterialCardView) activityFileBinding10.pngCard).setStrokeWidth(dpToPx());
        SaveFormatBinding activityFileBinding11 = this.binding;
        ((MaterialCardView) activityFileBinding11.pngCard).setCardBackgroundColor(bgCard);
        SaveFormatBinding activityFileBinding12 = this.binding;
        ((TextView) activityFileBinding12.pngTitle).setTextColor(textColor);
        switch (selectedFormat.ordinal()) {
            case 0: {
                SaveFormatBinding activityFileBinding13 = this.binding;
                ((MaterialCardView) activityFileBinding13.pdfCard).setStrokeColor(colorPrimary);
                Resources resources = getResources();
                resources.getClass();
                float v1 = resources.getDisplayMetrics().density;
                int pdfWidth = (int) (v1 * 1.5f + 0.5f);
                SaveFormatBinding activityFileBinding14 = this.binding;
                ((MaterialCardView) activityFileBinding14.pdfCard).setStrokeWidth(pdfWidth);
                SaveFormatBinding activityFileBinding15 = this.binding;
                ((MaterialCardView) activityFileBinding15.pdfCard).setCardBackgroundColor(openBg);
                SaveFormatBinding activityFileBinding16 = this.binding;
                ((TextView) activityFileBinding16.pdfTitle).setTextColor(colorPrimary);
                SaveFormatBinding activityFileBinding17 = this.binding;
                activityFileBinding17.extensionBadge.setText(".pdf");
                SaveFormatBinding activityFileBinding18 = this.binding;
                MaterialButton materialButton = (MaterialButton) activityFileBinding18.saveButton;
                materialButton.setText(getString(R.string.str_btn_save_format, "PDF"));
                SaveFormatBinding activityFileBinding19 = this.binding;
                ((LinearLayout) activityFileBinding19.pageSelectionSection).setVisibility(8);
                break;
            }
            case 1: {
                SaveFormatBinding activityFileBinding13 = this.binding;
                ((MaterialCardView) activityFileBinding13.jpgCard).setStrokeColor(colorPrimary);
                Resources resources1 = getResources();
                resources1.getClass();
                float v2 = resources1.getDisplayMetrics().density;
                int jpgWidth = (int) (v2 * 1.5f + 0.5f);
                SaveFormatBinding activityFileBinding14 = this.binding;
                ((MaterialCardView) activityFileBinding14.jpgCard).setStrokeWidth(jpgWidth);
                SaveFormatBinding activityFileBinding15 = this.binding;
                ((MaterialCardView) activityFileBinding15.jpgCard).setCardBackgroundColor(openBg);
                SaveFormatBinding activityFileBinding16 = this.binding;
                ((TextView) activityFileBinding16.jpgTitle).setTextColor(colorPrimary);
                SaveFormatBinding activityFileBinding17 = this.binding;
                activityFileBinding17.extensionBadge.setText(".jpg");
                SaveFormatBinding activityFileBinding18 = this.binding;
                MaterialButton materialButton1 = (MaterialButton) activityFileBinding18.saveButton;
                materialButton1.setText(getString(R.string.str_btn_save_format, "JPG"));
                SaveFormatBinding activityFileBinding19 = this.binding;
                ((LinearLayout) activityFileBinding19.pageSelectionSection).setVisibility((totalPages > 1) ? 0 : 8);
                break;
            }
            case 2: {
                SaveFormatBinding activityFileBinding13 = this.binding;
                ((MaterialCardView) activityFileBinding13.pngCard).setStrokeColor(colorPrimary);
                Resources resources2 = getResources();
                resources2.getClass();
                float v3 = resources2.getDisplayMetrics().density;
                int pngWidth = (int) (v3 * 1.5f + 0.5f);
                SaveFormatBinding activityFileBinding14 = this.binding;
                ((MaterialCardView) activityFileBinding14.pngCard).setStrokeWidth(pngWidth);
                SaveFormatBinding activityFileBinding15 = this.binding;
                ((MaterialCardView) activityFileBinding15.pngCard).setCardBackgroundColor(openBg);
                SaveFormatBinding activityFileBinding16 = this.binding;
                ((TextView) activityFileBinding16.pngTitle).setTextColor(colorPrimary);
                SaveFormatBinding activityFileBinding17 = this.binding;
                activityFileBinding17.extensionBadge.setText(".png");
                SaveFormatBinding activityFileBinding18 = this.binding;
                MaterialButton materialButton2 = (MaterialButton) activityFileBinding18.saveButton;
                materialButton2.setText(getString(R.string.str_btn_save_format, "PNG"));
                SaveFormatBinding activityFileBinding19 = this.binding;
                ((LinearLayout) activityFileBinding19.pageSelectionSection).setVisibility((totalPages > 1) ? 0 : 8);
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        updateScopeChips();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_save_document_format, container, false);
        int resId = R.id.btnConfirmSave;
        MaterialButton btnSave = (MaterialButton) ViewBindings.findChildViewById(root, R.id.btnConfirmSave);
        if (btnSave != null) {
            resId = R.id.btnPageScopeAll;
            LinearLayout btnAllPages = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btnPageScopeAll);
            if (btnAllPages != null) {
                resId = R.id.btnPageScopeCurrent;
                LinearLayout btnCurrentPage = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btnPageScopeCurrent);
                if (btnCurrentPage != null) {
                    resId = R.id.cardFormatJpg;
                    MaterialCardView cardJpg = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.cardFormatJpg);
                    if (cardJpg != null) {
                        resId = R.id.cardFormatPdf;
                        MaterialCardView cardPdf = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.cardFormatPdf);
                        if (cardPdf != null) {
                            resId = R.id.cardFormatPng;
                            MaterialCardView cardPng = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.cardFormatPng);
                            if (cardPng != null) {
                                resId = R.id.etFileName;
                                EditText etFileName = (EditText) ViewBindings.findChildViewById(root, R.id.etFileName);
                                if (etFileName != null) {
                                    resId = R.id.llPageSelectionSection;
                                    LinearLayout llPages = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llPageSelectionSection);
                                    if (llPages != null) {
                                        resId = R.id.tvExtensionBadge;
                                        TextView tvExt = (TextView) ViewBindings.findChildViewById(root, R.id.tvExtensionBadge);
                                        if (tvExt != null) {
                                            resId = R.id.tvPageScopeAll;
                                            TextView tvAll = (TextView) ViewBindings.findChildViewById(root, R.id.tvPageScopeAll);
                                            if (tvAll != null) {
                                                resId = R.id.tvPageScopeCurrent;
                                                TextView tvCur = (TextView) ViewBindings.findChildViewById(root, R.id.tvPageScopeCurrent);
                                                if (tvCur != null) {
                                                    resId = R.id.tvSaveSubtitle;
                                                    TextView subtitle = (TextView) ViewBindings.findChildViewById(root, R.id.tvSaveSubtitle);
                                                    if (subtitle != null) {
                                                        resId = R.id.tvSaveTitle;
                                                        TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.tvSaveTitle);
                                                        if (title != null) {
                                                            resId = R.id.tvTitleJpg;
                                                            TextView tvJpg = (TextView) ViewBindings.findChildViewById(root, R.id.tvTitleJpg);
                                                            if (tvJpg != null) {
                                                                resId = R.id.tvTitlePdf;
                                                                TextView tvPdf = (TextView) ViewBindings.findChildViewById(root, R.id.tvTitlePdf);
                                                                if (tvPdf != null) {
                                                                    resId = R.id.tvTitlePng;
                                                                    TextView tvPng = (TextView) ViewBindings.findChildViewById(root, R.id.tvTitlePng);
                                                                    if (tvPng != null) {
                                                                        LinearLayout llRoot = (LinearLayout) root;
                                                                        binding = new SaveFormatBinding(llRoot,
                                                                                btnSave, btnAllPages, btnCurrentPage,
                                                                                cardJpg, cardPdf, cardPng, etFileName,
                                                                                llPages, tvExt, tvAll, tvCur,
                                                                                tvJpg, tvPdf, tvPng);
                                                                        llRoot.getClass();
                                                                        return llRoot;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(resId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        View view = getView();
        View parent = null;
        Object parentObj = null;
        if (view != null) {
            parentObj = view.getParent();
        }
        if (parentObj instanceof View) {
            parent = (View)parentObj;
        }
        if (parent != null) {
            parent.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            String name = args.getString("arg_default_name", "Document");
            name.getClass();
            this.defaultName = name;
            this.totalPages = args.getInt("arg_total_pages", 1);
            this.currentPage = args.getInt("arg_current_page", 0);
            String initialFormatStr = args.getString("arg_initial_format");
            if (initialFormatStr != null) {
                try {
                    selectedFormat = SaveFormat.valueOf(initialFormatStr);
                } catch (Exception unused) {
                    selectedFormat = SaveFormat.PDF;
                }
            }
        }
        String formattedName = StringsKt.trim(defaultName).toString();
        SaveFormatBinding activityFileBinding = this.binding;
        ((EditText) activityFileBinding.fileNameInput).setText(formattedName);
        SaveFormatBinding activityFileBinding2 = this.binding;
        ((EditText) activityFileBinding2.fileNameInput).setSelection(formattedName.length());
        SaveFormatBinding activityFileBinding3 = this.binding;
        TextView allPages = activityFileBinding3.allPagesLabel;
        allPages.setText(getString(R.string.str_page_scope_all, Integer.valueOf(this.totalPages)));
        SaveFormatBinding activityFileBinding4 = this.binding;
        TextView currentPage = (TextView) activityFileBinding4.currentPageLabel;
        currentPage.setText(getString(R.string.str_page_scope_current, Integer.valueOf(this.currentPage + 1)));
        SaveFormatBinding activityFileBinding5 = this.binding;
        ((MaterialCardView) activityFileBinding5.pdfCard).setOnClickListener(new SaveFormatClickListener(this, 2));
        SaveFormatBinding activityFileBinding6 = this.binding;
        ((MaterialCardView) activityFileBinding6.jpgCard).setOnClickListener(new SaveFormatClickListener(this, 3));
        SaveFormatBinding activityFileBinding7 = this.binding;
        ((MaterialCardView) activityFileBinding7.pngCard).setOnClickListener(new SaveFormatClickListener(this, 4));
        SaveFormatBinding activityFileBinding8 = this.binding;
        ((LinearLayout) activityFileBinding8.allPagesButton).setOnClickListener(new SaveFormatClickListener(this, 0));
        SaveFormatBinding activityFileBinding9 = this.binding;
        ((LinearLayout) activityFileBinding9.currentPageButton).setOnClickListener(new SaveFormatClickListener(this, 1));
        updateFormatStyles();
        SaveFormatBinding activityFileBinding10 = this.binding;
        ((MaterialButton) activityFileBinding10.saveButton).setOnClickListener(new SaveFormatClickListener(this, 5));
    }
}
