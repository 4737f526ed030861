/*
 * Shows a preview of one printable sheet picked through the launching intent and lets the user
 * adjust it before saving it as a PDF. onCreate binds the layout, resolves the template (falling
 * back to graph paper), seeds the shared options map and renders the preview once. It then reveals
 * only the control group that matches the template id. setGridSize writes into the same options
 * map and hands the whole map back to the preview, so that map is the one state the preview draws
 * from. Taps and slider changes go to listener objects built with the activity and a different
 * integer for each control. savePdf runs its work on the IO dispatcher inside the activity's
 * lifecycle scope.
 */
package com.garrenex.printer.printables;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.model.PrintableTemplate;
import com.garrenex.printer.view.CircularThumbSlider;
import com.garrenex.printer.view.PrintablePreviewView;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import unnamed.AppBaseActivity;
import unnamed.ActionClickListener;
import unnamed.BackgroundTask3;
import unnamed.PrintablePreviewBinding;
import unnamed.SliderValueListener;
import unnamed.PreviewClickListener;
import unnamed.MultiTextWatcher;

public final class ActivityPrintablePreview extends AppBaseActivity {

    /**
     * Assigned in onCreate before any listener is attached; every other method reads views through
     * it, so none may run before binding is done.
     */
    public PrintablePreviewBinding binding;
    /**
     * After onCreate this is never null, because of the graph paper fallback; its id picks both
     * the control group and what the preview draws.
     */
    public PrintableTemplate template;

    /**
     * Holds gridSize, lineColor and customText. The same map instance is passed on every
     * setContent call, so an edit only shows after the next call.
     */
    public final LinkedHashMap<String, Object> options = new LinkedHashMap<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with a null parent and attachToRoot false; setContentView attaches the root
        // afterwards.
        View root = getLayoutInflater().inflate(R.layout.activity_printable_preview, null, false);
        // bindViews throws a NullPointerException naming the missing view instead of returning
        // null.
        binding = bindViews(root);
        if (binding == null) {
            return;
        }
        setContentView(root);

        // Retrieve the passed template
        Serializable intentObj = getIntent().getSerializableExtra("extra_template");
        // The instanceof test also gives null when the extra is absent, since getSerializableExtra
        // then returns null.
        template = intentObj instanceof PrintableTemplate ? (PrintableTemplate) intentObj : null;
        if (template == null) {
            // The fallback id matches a grid case in the switch below, so the grid controls appear
            // for it.
            template = new PrintableTemplate("graph_paper", "Graph Paper", "");
        }

        binding.ivBack.setOnClickListener(new PreviewClickListener(this, 0));

        binding.tvHeaderTitle.setText(template.getName());

        binding.btnSavePdf.setOnClickListener(new PreviewClickListener(this, 1));

        // Shared Default Settings
        options.put("gridSize", 15f);
        // Stored as a packed ARGB int, not as the hex text. It equals the first swatch colour,
        // which highlightSelectedColor marks as chosen.
        options.put("lineColor", Color.parseColor("#8E8E93"));
        options.put("customText", "");

        // Initial Load
        binding.previewView.setContent(template.getId(), options);

        // At most one control group becomes visible; an id not listed hides the whole controls
        // panel instead.
        switch (template.getId()) {
            case "sudoku":
                binding.llGameControls.setVisibility(View.VISIBLE);
                binding.btnRefreshGame.setOnClickListener(new PreviewClickListener(this, 2));
                break;

            case "weekly_planner":
            case "monthly_calendar":
            case "daily_planner":
            case "habit_tracker":
            case "holiday_card":
            case "birthday_card":
            case "thank_you_card":
                binding.llTextControls.setVisibility(View.VISIBLE);
                // The same watcher serves all seven text templates; only the title field is
                // watched.
                binding.etTitleText.addTextChangedListener(new MultiTextWatcher(7, this));
                break;

            case "graph_paper":
            case "isometric_grid":
            case "dot_grid":
            case "polar_grid":
                binding.llGridControls.setVisibility(View.VISIBLE);

                // Hook Chip Selection Taps
                binding.tvGridPreset5.setOnClickListener(new PreviewClickListener(this, 3));
                binding.tvGridPreset10.setOnClickListener(new PreviewClickListener(this, 4));
                binding.tvGridPreset15.setOnClickListener(new PreviewClickListener(this, 5));

                // Wire up the slider controller
                binding.sliderGridSize.setOnValueChangeListener(new SliderValueListener(this, 1));

                // Keep the default line colour first: highlightSelectedColor always marks child 0,
                // whatever the current lineColor is.
                List<String> colors = CollectionsKt.listOf(
                        new String[]{"#8E8E93", "#4A90E2", "#FF5A5F", "#2CA58D", "#1C1C1E"});
                // The picker must be built before highlighting, because the highlight reads the
                // first swatch the build adds.
                buildColorPicker(colors);
                highlightSelectedColor();
                break;
            default:
                binding.llControls.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Looks up every view of the layout in order; reports the first missing one and returns null.
     */
    private static PrintablePreviewBinding bindViews(View root) {
        int missingId;
        // Each break jumps past the return to the throw, with missingId still holding the id that
        // failed. For example, if tvGridPreset10 is absent, the message ends with that id's
        // resource name.
        missing: {
            missingId = R.id.btnRefreshGame;
            MaterialCardView btnRefreshGame = (MaterialCardView) ViewBindings.findChildViewById(root, missingId);
            if (btnRefreshGame == null) break missing;

            missingId = R.id.btnSavePdf;
            MaterialCardView btnSavePdf = (MaterialCardView) ViewBindings.findChildViewById(root, missingId);
            if (btnSavePdf == null) break missing;

            missingId = R.id.cvPaperFrame;
            // Looked up only to prove it exists; it is not passed to the binding.
            if ((MaterialCardView) ViewBindings.findChildViewById(root, missingId) == null) break missing;

            missingId = R.id.etTitleText;
            EditText etTitleText = (EditText) ViewBindings.findChildViewById(root, missingId);
            if (etTitleText == null) break missing;

            missingId = R.id.flCanvasContainer;
            // Like the paper frame, this is checked for presence only.
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, missingId) == null) break missing;

            missingId = R.id.flProgressOverlay;
            FrameLayout flProgressOverlay = (FrameLayout) ViewBindings.findChildViewById(root, missingId);
            if (flProgressOverlay == null) break missing;

            missingId = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (ivBack == null) break missing;

            missingId = R.id.llColorContainer;
            LinearLayout llColorContainer = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (llColorContainer == null) break missing;

            missingId = R.id.llControls;
            LinearLayout llControls = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (llControls == null) break missing;

            missingId = R.id.llGameControls;
            LinearLayout llGameControls = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (llGameControls == null) break missing;

            missingId = R.id.llGridControls;
            LinearLayout llGridControls = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (llGridControls == null) break missing;

            missingId = R.id.llTextControls;
            LinearLayout llTextControls = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (llTextControls == null) break missing;

            missingId = R.id.printablePreview;
            PrintablePreviewView printablePreview = (PrintablePreviewView) ViewBindings.findChildViewById(root, missingId);
            if (printablePreview == null) break missing;

            missingId = R.id.sliderGridSize;
            CircularThumbSlider sliderGridSize = (CircularThumbSlider) ViewBindings.findChildViewById(root, missingId);
            if (sliderGridSize == null) break missing;

            missingId = R.id.tvGridPreset10;
            TextView tvGridPreset10 = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (tvGridPreset10 == null) break missing;

            missingId = R.id.tvGridPreset15;
            TextView tvGridPreset15 = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (tvGridPreset15 == null) break missing;

            missingId = R.id.tvGridPreset5;
            TextView tvGridPreset5 = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (tvGridPreset5 == null) break missing;

            missingId = R.id.tvHeaderTitle;
            TextView tvHeaderTitle = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (tvHeaderTitle == null) break missing;

            missingId = R.id.tvSliderLabel;
            TextView tvSliderLabel = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (tvSliderLabel == null) break missing;

            // Casts the root to FrameLayout, so a layout with another root type fails here with a
            // ClassCastException.
            return new PrintablePreviewBinding((FrameLayout) root, btnRefreshGame, btnSavePdf, etTitleText,
                    flProgressOverlay, ivBack, llColorContainer, llControls, llGameControls, llGridControls,
                    llTextControls, printablePreview, sliderGridSize, tvGridPreset10, tvGridPreset15,
                    tvGridPreset5, tvHeaderTitle, tvSliderLabel);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Applies a grid size to the slider, its label, the preview and the preset chips.
     */
    public final void setGridSize(float value) {
        // Update components
        binding.sliderGridSize.setValue(value);
        // The label shows the value truncated to an int, so 12.7 is shown as 12 while the map
        // keeps 12.7.
        binding.tvSliderLabel.setText(getString(R.string.format_grid_size_mm, (int) value));
        // Stored as a boxed Float, matching the type of the 15f default.
        options.put("gridSize", value);

        // Pass changes down to view
        binding.previewView.setContent(template.getId(), options);

        // Update visual chip highlights
        updateChipStyles(value);
    }

    public final void updateChipStyles(float value) {
        // Truncation decides which chip lights: 10.9 selects the 10 chip, while 11 or 4.5 leave
        // all three unselected.
        int selectedSize = (int) value;
        binding.tvGridPreset5.setBackgroundResource(selectedSize == 5 ? R.drawable.bg_chip_selected : R.drawable.bg_chip_unselected);
        binding.tvGridPreset5.setTextColor(selectedSize == 5 ? Color.WHITE : getColor(R.color.textColor));

        binding.tvGridPreset10.setBackgroundResource(selectedSize == 10 ? R.drawable.bg_chip_selected : R.drawable.bg_chip_unselected);
        binding.tvGridPreset10.setTextColor(selectedSize == 10 ? Color.WHITE : getColor(R.color.textColor));

        binding.tvGridPreset15.setBackgroundResource(selectedSize == 15 ? R.drawable.bg_chip_selected : R.drawable.bg_chip_unselected);
        binding.tvGridPreset15.setTextColor(selectedSize == 15 ? Color.WHITE : getColor(R.color.textColor));
    }

    /**
     * Writes the sheet as an A4 PDF into Documents (BackgroundTask3 kind 3) behind the progress
     * overlay, which hides again when the job ends.
     */
    public final void savePdf() {
        // Shown before launch, so the overlay is already up while the task runs.
        binding.progressView.setVisibility(View.VISIBLE);
        // The lifecycle scope cancels the job when the activity is destroyed; the IO dispatcher
        // keeps the work off the main thread.
        Job job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (Function2) new BackgroundTask3(this, null, 3));
        // The handler runs on normal end, failure and cancellation alike, and may run on any
        // thread; hence the hop to the UI thread.
        job.invokeOnCompletion(cause -> {
            runOnUiThread(() -> binding.progressView.setVisibility(View.GONE));
            return Unit.INSTANCE;
        });
    }

    private void buildColorPicker(List<String> colors) {
        // Clearing first means a second call replaces the swatches instead of adding more.
        binding.colorOptions.removeAllViews();
        // Converts dp to pixels: at density 2.0 the size is 60 px and each side margin 12 px.
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (30 * density); // 30dp swatches
        int margin = (int) (6 * density);

        for (String colorHex : colors) {
            ImageView swatch = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            swatch.setLayoutParams(params);

            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(Color.parseColor(colorHex));
            // The stroke width is in raw pixels, not dp, so the border looks thinner on dense
            // screens.
            drawable.setStroke(2, Color.parseColor("#CCCCCC")); // Neutral border
            swatch.setImageDrawable(drawable);

            // Each listener gets its own hex value plus the full list of colours.
            swatch.setOnClickListener(new ActionClickListener(2, this, colorHex, colors));

            binding.colorOptions.addView(swatch);
        }
    }

    /**
     * Marks the first swatch, the default line color, as selected.
     */
    private void highlightSelectedColor() {
        // getChildAt returns null when there are no children, and the instanceof test then skips
        // the highlight.
        View child = binding.colorOptions.getChildAt(0);
        if (child instanceof ImageView) {
            Drawable d = ((ImageView) child).getDrawable();
            ((GradientDrawable) d).setStroke(5, Color.parseColor("#1D62CE"));
        }
    }

}
