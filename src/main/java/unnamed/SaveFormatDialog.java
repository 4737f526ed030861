/*
 * Bottom-sheet dialog for picking a file name, an output format (PDF, JPG or PNG) and, for image
 * formats, whether to save all pages or only the current one. onCreateView binds the required
 * views. onViewCreated reads the arguments into the fields, fills in the views and attaches the
 * click listeners. updateFormatStyles redraws the format cards, badge and save button from
 * selectedFormat and pageScopeAll, and ends by calling updateScopeChips. Both redraw methods read
 * binding, so they work only while the view exists.
 */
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
    /**
     * These defaults hold unless onViewCreated finds a Bundle of arguments to override them.
     */
    public String defaultName = "Document";
    public SaveCallback dialogCallback;
    public int totalPages = 1;
    /**
     * Zero-based; shown to the user as currentPage + 1.
     */
    public int currentPage = 0;
    /**
     * Its ordinal drives the switch in updateFormatStyles.
     */
    public SaveFormat selectedFormat = SaveFormat.PDF;
    /**
     * True selects the all-pages chip and false the current-page chip.
     */
    public boolean pageScopeAll = true;

    /**
     * Always converts exactly 1 dp, rounded to the nearest pixel. For example, density 2.75 gives
     * 2.75 + 0.5 = 3.25, which truncates to 3.
     */
    public final int dpToPx() {
        Resources resources = getResources();
        resources.getClass();
        float density = resources.getDisplayMetrics().density;
        return (int) (density * 1.0f + 0.5f);
    }

    /**
     * Exactly one chip gets the selected background and white text, and the other gets the
     * unselected background and the theme text color. The early return keeps the two branches
     * apart.
     */
    public final void updateScopeChips() {
        Context requireContext = requireContext();
        requireContext.getClass();
        int white = requireContext.getColor(android.R.color.white);
        Context requireContext2 = requireContext();
        requireContext2.getClass();
        int textColor = requireContext2.getColor(R.color.textColor);
        if (this.pageScopeAll) {
            this.binding.allPagesButton.setBackgroundResource(R.drawable.bg_chip_selected);
            this.binding.allPagesLabel.setTextColor(white);
            this.binding.currentPageButton.setBackgroundResource(R.drawable.bg_chip_unselected);
            this.binding.currentPageLabel.setTextColor(textColor);
            return;
        }
        this.binding.currentPageButton.setBackgroundResource(R.drawable.bg_chip_selected);
        this.binding.currentPageLabel.setTextColor(white);
        this.binding.allPagesButton.setBackgroundResource(R.drawable.bg_chip_unselected);
        this.binding.allPagesLabel.setTextColor(textColor);
    }

    /**
     * All three cards are first reset to the neutral look (a 1 dp divider stroke, card background
     * and normal text). Only then is the selected card highlighted, so an earlier highlight never
     * lingers.
     */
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
        this.binding.pdfCard.setStrokeColor(divider);
        this.binding.pdfCard.setStrokeWidth(dpToPx());
        this.binding.pdfCard.setCardBackgroundColor(bgCard);
        this.binding.pdfTitle.setTextColor(textColor);
        this.binding.jpgCard.setStrokeColor(divider);
        this.binding.jpgCard.setStrokeWidth(dpToPx());
        this.binding.jpgCard.setCardBackgroundColor(bgCard);
        this.binding.jpgTitle.setTextColor(textColor);
        this.binding.pngCard.setStrokeColor(divider);
        this.binding.pngCard.setStrokeWidth(dpToPx());
        this.binding.pngCard.setCardBackgroundColor(bgCard);
        this.binding.pngTitle.setTextColor(textColor);
        // Case 0 styles the PDF card, case 1 JPG and case 2 PNG. Any other ordinal throws
        // NoWhenBranchMatchedException.
        switch (selectedFormat.ordinal()) {
            case 0: {
                this.binding.pdfCard.setStrokeColor(colorPrimary);
                Resources resources = getResources();
                resources.getClass();
                float density = resources.getDisplayMetrics().density;
                // The highlighted stroke is 1.5 dp, rounded. At density 2.0 that is 3.0 + 0.5 =
                // 3.5, which truncates to 3 px.
                int pdfWidth = (int) (density * 1.5f + 0.5f);
                this.binding.pdfCard.setStrokeWidth(pdfWidth);
                this.binding.pdfCard.setCardBackgroundColor(openBg);
                this.binding.pdfTitle.setTextColor(colorPrimary);
                this.binding.extensionBadge.setText(".pdf");
                this.binding.saveButton.setText(getString(R.string.str_btn_save_format, "PDF"));
                // PDF always hides the page-scope choice.
                this.binding.pageSelectionSection.setVisibility(View.GONE);
                break;
            }
            case 1: {
                this.binding.jpgCard.setStrokeColor(colorPrimary);
                Resources resources1 = getResources();
                resources1.getClass();
                float density = resources1.getDisplayMetrics().density;
                int jpgWidth = (int) (density * 1.5f + 0.5f);
                this.binding.jpgCard.setStrokeWidth(jpgWidth);
                this.binding.jpgCard.setCardBackgroundColor(openBg);
                this.binding.jpgTitle.setTextColor(colorPrimary);
                this.binding.extensionBadge.setText(".jpg");
                this.binding.saveButton.setText(getString(R.string.str_btn_save_format, "JPG"));
                // The page-scope choice appears only for multi-page documents. With totalPages 1
                // it stays hidden.
                this.binding.pageSelectionSection.setVisibility((totalPages > 1) ? View.VISIBLE : View.GONE);
                break;
            }
            case 2: {
                this.binding.pngCard.setStrokeColor(colorPrimary);
                Resources resources2 = getResources();
                resources2.getClass();
                float density = resources2.getDisplayMetrics().density;
                int pngWidth = (int) (density * 1.5f + 0.5f);
                this.binding.pngCard.setStrokeWidth(pngWidth);
                this.binding.pngCard.setCardBackgroundColor(openBg);
                this.binding.pngTitle.setTextColor(colorPrimary);
                this.binding.extensionBadge.setText(".png");
                this.binding.saveButton.setText(getString(R.string.str_btn_save_format, "PNG"));
                this.binding.pageSelectionSection.setVisibility((totalPages > 1) ? View.VISIBLE : View.GONE);
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Refreshes the chips as well, so one call redraws the whole selection state.
        updateScopeChips();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_save_document_format, container, false);
        // resId tracks the id being looked up, so the exception below names the first view that is
        // missing.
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
                                                                        // The layout's root must be a LinearLayout, or this
                                                                        // cast fails.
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
        // Reached only if a required view is absent from dialog_save_document_format.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(resId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so destroyed views are not held. The redraw methods must not run after this
        // point.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The view may not exist yet, and its parent may be a ViewParent that is not a View. Both
        // cases skip the background change.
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
            // Clears the container's background so only the inflated layout's own background is
            // drawn.
            parent.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, the field defaults stay as they are.
        if (args != null) {
            String name = args.getString("arg_default_name", "Document");
            name.getClass();
            this.defaultName = name;
            this.totalPages = args.getInt("arg_total_pages", 1);
            this.currentPage = args.getInt("arg_current_page", 0);
            String initialFormatStr = args.getString("arg_initial_format");
            // A missing format string keeps the current selection. An unrecognised name makes
            // valueOf throw, and the selection falls back to PDF.
            if (initialFormatStr != null) {
                try {
                    selectedFormat = SaveFormat.valueOf(initialFormatStr);
                } catch (Exception unused) {
                    selectedFormat = SaveFormat.PDF;
                }
            }
        }
        // Leading and trailing whitespace is trimmed, and the cursor is placed at the end. For
        // example, "  Report " becomes "Report" with the cursor at 6.
        String formattedName = StringsKt.trim(defaultName).toString();
        this.binding.fileNameInput.setText(formattedName);
        this.binding.fileNameInput.setSelection(formattedName.length());
        this.binding.allPagesLabel.setText(getString(R.string.str_page_scope_all, Integer.valueOf(this.totalPages)));
        // Converts the zero-based page to one-based, so currentPage 0 shows as page 1.
        this.binding.currentPageLabel.setText(getString(R.string.str_page_scope_current, Integer.valueOf(this.currentPage + 1)));
        // The listener index tells each listener which action to take: 0 and 1 are the scope
        // chips, 2 to 4 the format cards and 5 the save button.
        this.binding.pdfCard.setOnClickListener(new SaveFormatClickListener(this, 2));
        this.binding.jpgCard.setOnClickListener(new SaveFormatClickListener(this, 3));
        this.binding.pngCard.setOnClickListener(new SaveFormatClickListener(this, 4));
        this.binding.allPagesButton.setOnClickListener(new SaveFormatClickListener(this, 0));
        this.binding.currentPageButton.setOnClickListener(new SaveFormatClickListener(this, 1));
        // Draws the initial selection, which may come from the arguments read above.
        updateFormatStyles();
        this.binding.saveButton.setOnClickListener(new SaveFormatClickListener(this, 5));
    }
}
