/*
 * Shows a bottom sheet with two option cards, labelled for either documents or photos according to
 * the "extra_picker_type" extra, and returns the user's selection to the calling activity through
 * setResult. The result launchers are field initialisers, so they are registered before the
 * activity starts, which AndroidX requires. Each launcher and click handler is a
 * MediaPickerCallback or MediaPickerClickListener tagged with a kind number. Selections come back
 * through returnSingleResult or returnMultipleResults. Both call resolveFilePath to get a local
 * file, copying content into the cache if needed, then wrap that file in a FileProvider URI.
 * onCreate must run first because it sets binding, pickerType and allowMultiple, which the other
 * methods read.
 */
package com.garrenex.printer.photos.picker;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.weldevex.nilesh.printfromanywhere.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.viewbinding.ViewBindings;

import java.util.Collections;
import java.util.Random;

import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AppBaseActivity;
import unnamed.BottomSheetMediaPickerBinding;
import unnamed.MediaPickerCallback;
import unnamed.MediaPickerClickListener;

/**
 * Bottom sheet that lets the user pick photos or documents and returns them
 * to the caller as URIs and, where possible, local file paths.
 */
public final class BottomSheetMediaPicker extends AppBaseActivity {

    /**
     * Given its only value, 0, in the static initializer below.
     */
    public static final int INITIAL_STATE;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigned in onCreate only when every required child view is found; otherwise onCreate throws
     * before anything else reads it.
     */
    public BottomSheetMediaPickerBinding binding;
    /**
     * Read from "extra_allow_multiple", default false; openDocumentPicker uses it to add
     * EXTRA_ALLOW_MULTIPLE to the picker intent.
     */
    public boolean allowMultiple;
    /**
     * Only equality with "type_documents" is ever tested, so null is replaced by "type_photos" and
     * any other value behaves like photos.
     */
    public String pickerType = "type_photos";

    // ── Activity-Result launchers ────────────────────────────────────────────

    /** Camera: a new photo (kind 0). */
    public final ActivityResultLauncher<Void> scanLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.TakePicturePreview(),
                    new MediaPickerCallback(this, 0)::onActivityResult
            );

    /** Document scanner: its PDF, or its pages (kind 3). */
    public final ActivityResultLauncher<IntentSenderRequest> galleryLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartIntentSenderForResult(),
                    new MediaPickerCallback(this, 3)::onActivityResult
            );

    /** Several photos (kind 4). */
    public final ActivityResultLauncher<String> captureLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.GetMultipleContents(),
                    new MediaPickerCallback(this, 4)::onActivityResult
            );

    /** One photo (kind 5). */
    public final ActivityResultLauncher<String> pickImagesLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.GetContent(),
                    new MediaPickerCallback(this, 5)::onActivityResult
            );

    /** PDF / document — single or multiple. */
    public final ActivityResultLauncher<Intent> documentLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new MediaPickerCallback(this, 6)::onActivityResult
            );

    static {
        INITIAL_STATE = 0;
    }

    // ── Lifecycle ────────────────────────────────────────────────────────────

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must precede setContentView and the dispatcher calls below, as the platform requires.
        super.onCreate(savedInstanceState);
        // Lets the content draw behind the system bars; the insets listener set on flRoot below
        // supplies the padding the window no longer adds.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // Inflated with no parent; the root is later cast to FrameLayout, so the layout's root
        // must be one.
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_media_picker, null, false);
        // id always holds the last resource looked up. If, say, cardOption2 is missing, the break
        // leaves id equal to R.id.cardOption2, and the exception below names that view.
        int id = R.id.btnCancel;
        // Each break leaves the labelled block early, so binding is never assigned unless all
        // lookups succeed.
        bind:
        {
            TextView btnCancel = (TextView) ViewBindings.findChildViewById(view, R.id.btnCancel);
            if (btnCancel == null) break bind;
            id = R.id.cardOption1;
            LinearLayout cardOption1 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.cardOption1);
            if (cardOption1 == null) break bind;
            id = R.id.cardOption2;
            LinearLayout cardOption2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.cardOption2);
            if (cardOption2 == null) break bind;
            id = R.id.flOption1IconBg;
            FrameLayout flOption1IconBg = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flOption1IconBg);
            if (flOption1IconBg == null) break bind;
            id = R.id.flOption2IconBg;
            FrameLayout flOption2IconBg = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flOption2IconBg);
            if (flOption2IconBg == null) break bind;
            FrameLayout root = (FrameLayout) view;
            id = R.id.ivOption1Icon;
            ImageView ivOption1Icon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivOption1Icon);
            if (ivOption1Icon == null) break bind;
            id = R.id.ivOption2Icon;
            ImageView ivOption2Icon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivOption2Icon);
            if (ivOption2Icon == null) break bind;
            id = R.id.llBottomSheetContainer;
            LinearLayout llBottomSheetContainer =
                    (LinearLayout) ViewBindings.findChildViewById(view, R.id.llBottomSheetContainer);
            if (llBottomSheetContainer == null) break bind;
            id = R.id.llHeaderBar;
            // llHeaderBar is checked for presence only and is not passed to the binding.
            if (ViewBindings.findChildViewById(view, R.id.llHeaderBar) == null) break bind;
            id = R.id.tvHeaderSubtitle;
            TextView tvHeaderSubtitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvHeaderSubtitle);
            if (tvHeaderSubtitle == null) break bind;
            id = R.id.tvHeaderTitle;
            TextView tvHeaderTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvHeaderTitle);
            if (tvHeaderTitle == null) break bind;
            id = R.id.tvOption1Desc;
            TextView tvOption1Desc = (TextView) ViewBindings.findChildViewById(view, R.id.tvOption1Desc);
            if (tvOption1Desc == null) break bind;
            id = R.id.tvOption1Title;
            TextView tvOption1Title = (TextView) ViewBindings.findChildViewById(view, R.id.tvOption1Title);
            if (tvOption1Title == null) break bind;
            id = R.id.tvOption2Desc;
            TextView tvOption2Desc = (TextView) ViewBindings.findChildViewById(view, R.id.tvOption2Desc);
            if (tvOption2Desc == null) break bind;
            id = R.id.tvOption2Title;
            TextView tvOption2Title = (TextView) ViewBindings.findChildViewById(view, R.id.tvOption2Title);
            if (tvOption2Title == null) break bind;
            // The same root FrameLayout fills two constructor positions.
            binding = new BottomSheetMediaPickerBinding(root, btnCancel, cardOption1, cardOption2,
                    flOption1IconBg, flOption2IconBg, root, ivOption1Icon, ivOption2Icon,
                    llBottomSheetContainer, tvHeaderSubtitle, tvHeaderTitle, tvOption1Desc,
                    tvOption1Title, tvOption2Desc, tvOption2Title);
        }
        // binding is still null only after a break, and that break left id naming the missing
        // view.
        if (binding == null) {
            // A required child view is missing from the inflated layout
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        setContentView(view);

        // getStringExtra returns null when the caller sent no type, which the next line maps to
        // the photos default.
        pickerType   = getIntent().getStringExtra("extra_picker_type");
        if (pickerType == null) pickerType = "type_photos";
        allowMultiple = getIntent().getBooleanExtra("extra_allow_multiple", false);

        // Insets handling is delegated to callback kind 1 on the root view.
        ViewCompat.setOnApplyWindowInsetsListener(binding.flRoot,
                new MediaPickerCallback(this, 1));

        // Tablet width constraint
        if (getResources().getConfiguration().smallestScreenWidthDp >= 600) {
            LinearLayout sheet = binding.llBottomSheetContainer;
            ViewGroup.LayoutParams lp = sheet.getLayoutParams();
            // The width is changed only when the sheet sits directly in a FrameLayout; other
            // parents keep the XML width.
            if (lp instanceof FrameLayout.LayoutParams flp) {
                DisplayMetrics dm = getResources().getDisplayMetrics();
                // Width is capped at 560dp. With widthPixels 1600 and density 2.0, maxPx is 1120,
                // so the sheet becomes 1120px wide. With widthPixels 1000 the full 1000px is kept.
                int targetW = (int) (dm.widthPixels * 1.0f);
                if (getResources().getConfiguration().smallestScreenWidthDp >= 600) {
                    int maxPx = (int) (560 * dm.density);
                    if (targetW > maxPx) targetW = maxPx;
                }
                flp.width   = targetW;
                // Keeps a narrowed sheet centred horizontally and anchored to the bottom edge.
                flp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                sheet.setLayoutParams(flp);
            }
        }

        // ── Populate option cards for the picker type ────────────────────────
        String customTitle = getIntent().getStringExtra("extra_picker_title");
        // Null-safe equality, so a pickerType of null would also count as photos.
        boolean isDocs = Intrinsics.areEqual(pickerType, "type_documents");
        
        if (isDocs) {
            // A caller-supplied title replaces only the header title; the subtitle is always the
            // built-in string for the mode.
            binding.tvHeaderTitle.setText(customTitle != null ? customTitle : getString(R.string.str_documents_title));
            binding.tvHeaderSubtitle.setText(getString(R.string.str_select_a_source_to_import));
            
            // Left Option: Document Scanner
            binding.ivOption1Icon.setImageResource(R.drawable.ic_fab_scanner);
            binding.flOption1IconBg.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.bg_chip_light_blue));
            binding.ivOption1Icon.setImageTintList(ContextCompat.getColorStateList(this, R.color.colorPrimary));
            binding.tvOption1Title.setText(getString(R.string.scanner));
            binding.tvOption1Desc.setText(getString(R.string.str_scan_docs));
            
            // Right Option: Pick from device
            binding.ivOption2Icon.setImageResource(R.drawable.ic_cat_storage);
            binding.flOption2IconBg.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.badge_teal_bg));
            binding.ivOption2Icon.setImageTintList(ContextCompat.getColorStateList(this, R.color.badge_teal_icon));
            binding.tvOption2Title.setText(getString(R.string.str_browse_device));
            binding.tvOption2Desc.setText(getString(R.string.hint_search_files));
        } else {
            binding.tvHeaderTitle.setText(customTitle != null ? customTitle : getString(R.string.photos));
            binding.tvHeaderSubtitle.setText(getString(R.string.str_select_source_to_import_photos));
            
            // Left Option: Camera
            binding.ivOption1Icon.setImageResource(R.drawable.ic_review_add_camera);
            binding.flOption1IconBg.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.badge_amber_bg));
            binding.ivOption1Icon.setImageTintList(ContextCompat.getColorStateList(this, R.color.badge_amber_icon));
            binding.tvOption1Title.setText(getString(R.string.str_camera));
            binding.tvOption1Desc.setText(getString(R.string.str_take_new_photo));
            
            // Right Option: Gallery
            binding.ivOption2Icon.setImageResource(R.drawable.ic_tool_photos);
            binding.flOption2IconBg.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.badge_purple_bg));
            binding.ivOption2Icon.setImageTintList(ContextCompat.getColorStateList(this, R.color.badge_purple_icon));
            binding.tvOption2Title.setText(getString(R.string.str_gallery));
            binding.tvOption2Desc.setText(getString(R.string.photos));
        }

        // The sheet's own no-op listener below consumes taps inside it, so only taps on the
        // surrounding root area reach this handler.
        binding.rootView.setOnClickListener(new MediaPickerClickListener(this, 0));
        binding.llBottomSheetContainer.setOnClickListener(v -> {
            // Taps on the sheet itself are swallowed so they do not reach the dimmed background.
        });
        
        // Cancel and the two cards use the same listener kinds in both modes; only their icons and
        // labels differ between the branches above.
        binding.btnCancel.setOnClickListener(new MediaPickerClickListener(this, 1));
        binding.cardOption1.setOnClickListener(new MediaPickerClickListener(this, 2));
        binding.cardOption2.setOnClickListener(new MediaPickerClickListener(this, 3));

        // Registered enabled and bound to this activity's lifecycle, so back presses run the
        // slide-out instead of finishing at once.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                slideOutAndClose();
            }
        });

        // Slide-in animation
        Animation slideIn = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom);
        // Played on the sheet only; the root view does not animate.
        binding.llBottomSheetContainer.startAnimation(slideIn);
    }

    // ── Slide-out-then-dismiss ───────────────────────────────────────────────

    public final void slideOutAndClose() {
        // If the animation cannot be loaded or started, the catch still closes the activity
        // without animating.
        try {
            Animation slideOut = AnimationUtils.loadAnimation(this, R.anim.slide_out_bottom);
            slideOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Finishing waits for the slide-out to end, so the user sees the whole
                    // animation.
                    finish();
                    // Called right after finish, this suppresses the default window exit
                    // transition so it does not play after the slide-out.
                    overridePendingTransition(0, 0);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            binding.llBottomSheetContainer.startAnimation(slideOut);
        } catch (Exception e) {
            finish();
        }
    }

    // ── File path resolution ─────────────────────────────────────────────────

    /**
     * Returns a usable absolute file path for the given URI.
     *
     * Priority:
     *  1. If provided path is a real, non-empty file → return it.
     *  2. If URI is file:// and the file exists → return URI path.
     *  3. Otherwise copy the stream to app cache and return that path.
     *  4. Fallback: return the original path hint (may be empty).
     */
    @org.jetbrains.annotations.NotNull
    public final String resolveFilePath(@org.jetbrains.annotations.NotNull Uri uri, @Nullable String providedPath) {
        // Fast path: valid local file
        if (providedPath != null && !providedPath.isEmpty()) {
            // A provided path is used only if the file exists and has at least one byte; a
            // zero-length file falls through to the copy step.
            File f = new File(providedPath);
            if (f.exists() && f.length() > 0) return providedPath;
        }

        if (Intrinsics.areEqual(uri.getScheme(), "file")) {
            String p = uri.getPath();
            if (p != null && !p.isEmpty()) {
                File f = new File(java.util.Objects.requireNonNull(uri.getPath()));
                if (f.exists() && f.length() > 0) return f.getAbsolutePath();
            }
        }

        // Any other URI: copy to app cache
        try {
            // The extension is added only to names that have none, so it follows the picker mode,
            // not the real content type.
            String defaultExt = Intrinsics.areEqual(pickerType, "type_documents") ? "pdf" : "jpg";
            String rawName = queryDisplayName(uri);

            String safeName;
            if (rawName != null) {
                // Characters illegal in file names become underscores. For example, "scan:1/2.pdf"
                // becomes "scan_1_2.pdf". A name that is blank after trimming is treated as
                // missing.
                java.util.regex.Pattern p = java.util.regex.Pattern.compile("[/\\\\:*?\"<>|]");
                String cleaned = p.matcher(rawName).replaceAll("_");
                String trimmed = cleaned.trim();
                safeName = (trimmed != null && trimmed.length() > 0) ? trimmed : null;
            } else {
                safeName = null;
            }

            // Ensure valid extension
            String finalName;
            if (safeName != null) {
                // Any dot counts as having an extension. In documents mode "report" becomes
                // "report.pdf", while "photo.heic" is kept unchanged.
                if (safeName.indexOf('.') < 0) {
                    finalName = safeName + "." + defaultExt;
                } else {
                    finalName = safeName;
                }
            } else {
                // Used when the provider gives no display name or it was blank.
                finalName = "picked_" + System.currentTimeMillis() + "." + defaultExt;
            }

            File cacheDir = getCacheDir();
            // Each call gets its own directory from the current time plus a random number from 0
            // to 9999, so two picks with the same display name do not overwrite each other.
            File dir = new File(cacheDir, "picked_media/" + System.currentTimeMillis() + "_" + new Random().nextInt(10000));
            // If the directory cannot be created, opening the output stream throws, and the catch
            // leads to the fallback return.
            if (!dir.exists()) dir.mkdirs();
            File dest = new File(dir, finalName);

            // openInputStream may return null; no file is then written, and the size check below
            // fails.
            try (InputStream is = getContentResolver().openInputStream(uri)) {
                if (is != null) {
                    try (FileOutputStream fos = new FileOutputStream(dest)) {
                        // Copies the stream in 8192-byte chunks; both streams are closed by their
                        // try-with-resources blocks.
                        ByteStreamsKt.copyTo(is, fos, 8192);
                    }
                }
            }
            // A missing or empty copy is deleted rather than returned.
            if (dest.exists() && dest.length() > 0) return dest.getAbsolutePath();
            dest.delete();
        } catch (Exception e) {
            // Any failure in naming, copying or I/O is logged and falls through to the fallback.
            e.printStackTrace();
        }

        // Fallback: the caller's hint as given, even if it points to no usable file, or "" when
        // there was none; callers treat "" as unresolved.
        return (providedPath != null) ? providedPath : "";
    }

    // ── Document picker ──────────────────────────────────────────────────────

    public final void openDocumentPicker() {
        try {
            // OPEN_DOCUMENT with CATEGORY_OPENABLE limits choices to documents that can be opened
            // as a stream, and the MIME type limits them to PDFs.
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/pdf");
            if (allowMultiple) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
            // The result is handled by callback kind 6 registered on documentLauncher.
            documentLauncher.launch(intent);
        } catch (Exception e) {
            // Covers launch failures such as no activity being able to handle the intent; the
            // sheet stays open.
            Toast.makeText(this, getString(R.string.msg_unable_open_file_picker), Toast.LENGTH_SHORT).show();
        }
    }

    /** Queries the display name of a content:// URI. */
    @Nullable
    public final String queryDisplayName(@org.jetbrains.annotations.NotNull Uri uri) {
        try {
            if (!Intrinsics.areEqual(uri.getScheme(), "content")) return uri.getLastPathSegment();
            // Try-with-resources closes the cursor and also tolerates a null result from the
            // resolver.
            try (Cursor cursor = getContentResolver().query(
                    uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int idx = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    // getColumnIndex returns -1 when the provider omits the column, and the method
                    // then returns null.
                    if (idx >= 0) return cursor.getString(idx);
                }
            }
        } catch (Exception e) { /* ignore */ }
        // Reached when there is no row, no name column, or an exception; resolveFilePath then
        // builds a timestamped name.
        return null;
    }

    // ── Result dispatch ──────────────────────────────────────────────────────

    /** Returns a single-file result to the caller. */
    public final void returnSingleResult(@NonNull Uri uri, @Nullable String providedPath) {
        // The result is "" or a file path; only an existing file leads to the FileProvider wrap
        // below.
        String path = resolveFilePath(uri, providedPath);

        // Wrap resolved files in FileProvider so the caller can open the URI
        if (path.length() > 0 && new File(path).exists()) {
            File file = new File(path);
            try {
                // The authority is the package name. getUriForFile throws when that authority or
                // the file's location is not configured for the provider, and the original URI is
                // then kept.
                uri = FileProvider.getUriForFile(this, getPackageName(), file);
            } catch (Exception e) {
                // Cannot create FileProvider URI — keep original URI
            }
        }

        Intent result = new Intent();
        // Lets the receiving activity read the returned URIs without holding its own permission on
        // them.
        result.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        result.setData(uri);
        // The URI goes out as a single extra and as a one-element list, so callers of either form
        // get the same value.
        result.putExtra("extra_selected_uri", uri.toString());
        // File path hint — present when path is resolved
        if (path.length() > 0) {
            // Path extras are left out entirely when no path was resolved, so callers must allow
            // for their absence.
            result.putExtra("extra_selected_path", path);
            result.putStringArrayListExtra("extra_selected_paths",
                    new ArrayList<>(Collections.singletonList(path)));
        }
        result.putStringArrayListExtra("extra_selected_uris",
                new ArrayList<>(Collections.singletonList(uri.toString())));

        // This activity finishes right after delivering, without the slide-out.
        setResult(RESULT_OK, result);
        finish();
    }

    /** Returns multiple results to the caller. */
    public final void returnMultipleResults(@NonNull List<Uri> uris) {
        // Entries that fail to resolve still add a URI but no path, so paths can be shorter than
        // uriList and position k in each need not be the same item.
        ArrayList<String> paths  = new ArrayList<>();
        ArrayList<Uri>    uriList = new ArrayList<>();

        int i = 0;
        for (Uri uri : uris) {
            // No path hints come with these URIs, so each one is resolved from its content.
            i++;
            String path = resolveFilePath(uri, null);
            if (path.length() > 0 && new File(path).exists()) {
                paths.add(path);
                // Replace the URI with a FileProvider URI so the caller can access it
                File file = new File(path);
                try {
                    // Entries are wrapped one by one, so the returned list can mix FileProvider
                    // URIs and original URIs.
                    uri = FileProvider.getUriForFile(this, getPackageName(), file);
                } catch (Exception ignored) { /* keep original if FileProvider fails */ }
            }
            // Each input URI adds exactly one output URI, so input order is kept.
            uriList.add(uri);
        }

        Intent result = new Intent();
        result.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Primary single URI/path fields
        if (!uriList.isEmpty()) {
            // The first item fills the same single-value keys that returnSingleResult uses.
            result.setData(uriList.get(0));
            result.putExtra("extra_selected_uri", uriList.get(0).toString());
        }
        if (!paths.isEmpty()) {
            result.putExtra("extra_selected_path", paths.get(0));
            result.putStringArrayListExtra("extra_selected_paths", paths);
        }

        // Multiple fields
        ArrayList<String> uriStrings = new ArrayList<>(uriList.size());
        // Built from uriList, so it holds the wrapped URIs where wrapping succeeded.
        for (Uri u : uriList) uriStrings.add(u.toString());

        result.putStringArrayListExtra("extra_selected_uris",
                new ArrayList<>(uriStrings));
        
        if (!uriList.isEmpty()) {
            // Putting every URI in ClipData makes the read grant cover each item, not just the
            // data URI. newUri uses the resolver to record the first item's MIME type.
            ClipData clipData = ClipData.newUri(getContentResolver(), "selected_files", uriList.get(0));
            for (int j = 1; j < uriList.size(); j++) {
                clipData.addItem(new ClipData.Item(uriList.get(j)));
            }
            result.setClipData(clipData);
        }

        // An empty input still returns RESULT_OK, with an empty "extra_selected_uris" list and no
        // data URI.
        setResult(RESULT_OK, result);
        finish();
    }


}
