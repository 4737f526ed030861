/*
 * Bottom sheet showing a document's name, page count, paper size, orientation and thumbnail, with
 * five save or share tiles. onCreateView inflates the layout and builds the binding. onViewCreated
 * fills the binding from the fragment arguments and gives each tile a ShareExportClickListener
 * with its own index. onDestroyView drops the binding, so every use of it belongs between
 * onCreateView and onDestroyView.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.card.MaterialCardView;
import com.weldevex.nilesh.printfromanywhere.R;

import java.io.File;

/**
 * Bottom sheet for sharing and exporting a document.
 */
public final class ShareExportSheet extends BottomSheetDialogFragment {

    // ─────────────── Fragment State ───────────────

    public String fileName = "Document";
    /**
     * These defaults match the ones onViewCreated uses for missing arguments, so a sheet shown
     * without arguments still renders.
     */
    public int pageCount = 1;
    public String paperSize = "";
    public String orientation = "Portrait";
    public String filePath;
    public ActionHandler sheetListener;

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public ShareExportBinding binding;

    // ─────────────── Lifecycle ───────────────

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Calling getClass() on a parameter or local acts as a null check: it throws
        // NullPointerException before any other work if the value is null.
        inflater.getClass();
        View view = inflater.inflate(R.layout.bottom_sheet_share_and_export, container, false);
        // missingId always holds the ID being looked up, so when a lookup fails the exception
        // names the first missing view in this order.
        int missingId = R.id.cardSaveJpg;
        MaterialCardView cardSaveJpg = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardSaveJpg);
        if (cardSaveJpg != null) {
            missingId = R.id.cardSavePdf;
            MaterialCardView cardSavePdf = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardSavePdf);
            if (cardSavePdf != null) {
                missingId = R.id.cardSavePng;
                MaterialCardView cardSavePng = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardSavePng);
                if (cardSavePng != null) {
                    missingId = R.id.cardShareImage;
                    MaterialCardView cardShareImage = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardShareImage);
                    if (cardShareImage != null) {
                        missingId = R.id.cardSharePdf;
                        MaterialCardView cardSharePdf = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardSharePdf);
                        if (cardSharePdf != null) {
                            missingId = R.id.ivDocThumbnail;
                            ImageView ivDocThumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDocThumbnail);
                            if (ivDocThumbnail != null) {
                                missingId = R.id.tvDocFileName;
                                TextView tvDocFileName = (TextView) ViewBindings.findChildViewById(view, R.id.tvDocFileName);
                                if (tvDocFileName != null) {
                                    missingId = R.id.tvDocMetaDetails;
                                    TextView tvDocMetaDetails = (TextView) ViewBindings.findChildViewById(view, R.id.tvDocMetaDetails);
                                    if (tvDocMetaDetails != null) {
                                        missingId = R.id.tvHeaderSubtitle;
                                        // The header title and subtitle only have to exist; the
                                        // binding does not keep them.
                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tvHeaderSubtitle)) != null) {
                                            missingId = R.id.tvHeaderTitle;
                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tvHeaderTitle)) != null) {
                                                // The root must be a LinearLayout, or this cast
                                                // throws ClassCastException.
                                                LinearLayout root = (LinearLayout) view;
                                                binding = new ShareExportBinding(root, cardSaveJpg, cardSavePdf, cardSavePng, cardShareImage, cardSharePdf, ivDocThumbnail, tvDocFileName, tvDocMetaDetails);
                                                root.getClass();
                                                return root;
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
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // itself lives on.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        View view = getView();
        View parentView = null;
        // Clears the background of the view that holds the sheet's layout, so only the layout's
        // own background shows. Nothing changes when there is no view yet or its parent is not a
        // View.
        ViewParent parent = view != null ? view.getParent() : null;
        if (parent instanceof View) {
            parentView = (View) parent;
        }
        if (parentView != null) {
            parentView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);

        // Read arguments
        Bundle args = getArguments();
        if (args != null) {
            // getString with a default returns that default when the key is absent, so fileName,
            // paperSize and orientation stay non-null.
            String fileName = args.getString("arg_file_name", "Document");
            fileName.getClass();
            this.fileName = fileName;
            // The page count defaults to 1 when absent and is not range-checked.
            this.pageCount = args.getInt("arg_page_count", 1);
            String paperSize = args.getString("arg_paper_size", "");
            paperSize.getClass();
            this.paperSize = paperSize;
            String orientation = args.getString("arg_orientation", "Portrait");
            orientation.getClass();
            this.orientation = orientation;
            // There is no default here, so filePath stays null when no path argument is given.
            this.filePath = args.getString("arg_file_path");
        }

        // Populate header with file metadata
        ShareExportBinding binding = this.binding;
        binding.getClass();
        binding.tvDocFileName.setText(this.fileName);

        String pageCountText;
        int count = this.pageCount;
        // Only counts above 1 use the plural format: 3 picks the pages string, while 1, 0 and
        // negative counts all use the singular one.
        if (count > 1) {
            pageCountText = getString(R.string.format_pages_count, Integer.valueOf(count));
        } else {
            pageCountText = getString(R.string.format_page_count, Integer.valueOf(count));
        }
        pageCountText.getClass();

        ShareExportBinding binding2 = this.binding;
        binding2.getClass();
        binding2.tvDocMetaDetails.setText(this.paperSize + "" + this.orientation + "" + pageCountText);

        // Load thumbnail if the file exists
        String path = this.filePath;
        // The thumbnail loads only for a non-null path that names an existing file. Otherwise the
        // image view keeps what the layout gives it.
        if (path != null) {
            File file = new File(path);
            if (file.exists()) {

                // Glide ties the request to this fragment's lifecycle and shows the photos tool
                // icon if the load fails.
                RequestBuilder request = Glide.with(this)
                        .load(file)
                        .error(R.drawable.ic_tool_photos);
                ShareExportBinding binding3 = this.binding;
                binding3.getClass();
                request.into(binding3.ivDocThumbnail);
            }
        }

        // Bind tile click listeners
        ShareExportBinding binding4 = this.binding;
        binding4.getClass();
        // Indices 0 to 4 go, in order, to the JPG, PDF and PNG save tiles and then to the image
        // and PDF share tiles, one distinct index per tile.
        binding4.cardSaveJpg.setOnClickListener(new ShareExportClickListener(this, 0));

        ShareExportBinding binding5 = this.binding;
        binding5.getClass();
        binding5.cardSavePdf.setOnClickListener(new ShareExportClickListener(this, 1));

        ShareExportBinding binding6 = this.binding;
        binding6.getClass();
        binding6.cardSavePng.setOnClickListener(new ShareExportClickListener(this, 2));

        ShareExportBinding binding7 = this.binding;
        binding7.getClass();
        binding7.cardShareImage.setOnClickListener(new ShareExportClickListener(this, 3));

        ShareExportBinding binding8 = this.binding;
        binding8.getClass();
        binding8.cardSharePdf.setOnClickListener(new ShareExportClickListener(this, 4));
    }
}
