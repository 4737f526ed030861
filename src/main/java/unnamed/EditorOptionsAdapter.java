/*
 * Drives three different RecyclerView lists from one adapter, chosen by the constructor through
 * mode. Mode 0 is a color palette with a leading add cell, mode 1 is a strip of filter previews,
 * and mode 2 is a numbered list of printer setup steps with highlighted notes. The untyped fields
 * host, keywords and selectedColor change meaning per mode. For that reason getItemCount,
 * onCreateViewHolder and onBindViewHolder each switch on mode and cast those fields to match.
 * selectColor fits only the palette, and highlightKeywords only the setup steps.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.model.PrintGuideStep;
import com.garrenex.printer.setup.ActivitySetupGuideStep;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class EditorOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set once per constructor: 0 for the color constructor, 1 for the filter constructor, 2 for
     * the setup guide constructor; the switches send mode 2 to their default branches.
     */
    public final int mode;
    /**
     * Mode 0 holds the Function1 that selectColor notifies. Mode 1 holds an optional Bitmap shared
     * by every thumbnail, null until something stores one. Mode 2 holds the ActivitySetupGuideStep
     * used as the inflater context. The field is not final, so the thumbnail source can be
     * replaced later.
     */
    public Object host;
    /**
     * Mode 0 holds the Function0 run when the add cell is tapped. Mode 1 holds the
     * EditorEventHandler passed in. Mode 2 holds the list of phrases that highlightKeywords marks.
     */
    public final Object keywords;
    /**
     * Mode 0 holds the checked color value. Mode 1 holds the adapter position of the highlighted
     * filter, left at 0 so the first entry starts selected. Mode 2 holds the color of highlighted
     * phrases.
     */
    public int selectedColor;
    /**
     * Holds Integer colors in mode 0, FilterItem in mode 1 and PrintGuideStep in mode 2.
     */
    public final List items;

    public EditorOptionsAdapter(EditorEventHandler editorEventHandler) {
        this.mode = 1;
        this.host = null;
        this.keywords = editorEventHandler;
        // Each ColorMatrix is 4x5, row-major: a channel's output is the row's weights times R, G,
        // B, A plus the fifth value as an offset on the 0-255 scale. The identity matrix leaves
        // the Normal preview unchanged.
        ColorMatrix normalMatrix = new ColorMatrix();
        ColorMatrix autoFixMatrix = new ColorMatrix();
        // Scales R, G and B by 1.1 and adds 10, so a channel value of 100 becomes 120.
        autoFixMatrix.set(new float[]{1.1f, 0.0f, 0.0f, 0.0f, 10.0f, 0.0f, 1.1f, 0.0f, 0.0f, 10.0f, 0.0f, 0.0f, 1.1f, 0.0f, 10.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
        ColorMatrix brightnessMatrix = new ColorMatrix();
        // Adds 30 to each color channel with no scaling: 200 becomes 230, and results above 255
        // are clamped.
        brightnessMatrix.set(new float[]{1.0f, 0.0f, 0.0f, 0.0f, 30.0f, 0.0f, 1.0f, 0.0f, 0.0f, 30.0f, 0.0f, 0.0f, 1.0f, 0.0f, 30.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
        // Contrast at strength 1.4, traced in contrastMatrix.
        ColorMatrix contrastMatrix = contrastMatrix(1.4f);
        ColorMatrix docCleanMatrix = new ColorMatrix();
        // All three color rows are the same, so each output pixel gets equal R, G and B: one
        // weighted sum of the input minus 123.
        docCleanMatrix.set(new float[]{0.6578f, 1.2914001f, 0.2508f, 0.0f, -123.0f, 0.6578f, 1.2914001f, 0.2508f, 0.0f, -123.0f, 0.6578f, 1.2914001f, 0.2508f, 0.0f, -123.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
        ColorMatrix blackWhiteMatrix = new ColorMatrix();
        blackWhiteMatrix.setSaturation(0.0f);
        // postConcat makes the contrast run after desaturation. With c = 1.5 the offset is -63.75,
        // so grey 100 becomes 86.25 and grey 200 becomes 236.25, pushing greys apart.
        blackWhiteMatrix.postConcat(contrastMatrix(1.5f));
        ColorMatrix grayscaleMatrix = new ColorMatrix();
        grayscaleMatrix.setSaturation(0.0f);
        ColorMatrix warmMatrix = new ColorMatrix();
        // Red is scaled by 1.2 with +15, green by 1.05 with +5, and blue by 0.85 with -10.
        warmMatrix.set(new float[]{1.2f, 0.0f, 0.0f, 0.0f, 15.0f, 0.0f, 1.05f, 0.0f, 0.0f, 5.0f, 0.0f, 0.0f, 0.85f, 0.0f, -10.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
        ColorMatrix coolMatrix = new ColorMatrix();
        // The reverse weighting: red is scaled by 0.85 with -10, green by 1.05 with +5, and blue
        // by 1.25 with +20.
        coolMatrix.set(new float[]{0.85f, 0.0f, 0.0f, 0.0f, -10.0f, 0.0f, 1.05f, 0.0f, 0.0f, 5.0f, 0.0f, 0.0f, 1.25f, 0.0f, 20.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
        ColorMatrix vintageMatrix = new ColorMatrix();
        // Scales R, G and B down to 0.9, 0.8 and 0.6 and adds 30, 20 and 10.
        vintageMatrix.set(new float[]{0.9f, 0.0f, 0.0f, 0.0f, 30.0f, 0.0f, 0.8f, 0.0f, 0.0f, 20.0f, 0.0f, 0.0f, 0.6f, 0.0f, 10.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
        ColorMatrix invertMatrix = new ColorMatrix();
        // Maps each color channel v to 255 - v, so 0 becomes 255 and 200 becomes 55; alpha passes
        // through.
        invertMatrix.set(new float[]{-1.0f, 0.0f, 0.0f, 0.0f, 255.0f, 0.0f, -1.0f, 0.0f, 0.0f, 255.0f, 0.0f, 0.0f, -1.0f, 0.0f, 255.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
        // The order fixes adapter positions. Because selectedColor is compared with positions in
        // mode 1, reordering changes which filter position 0 highlights.
        this.items = CollectionsKt.listOf(new FilterItem[]{new FilterItem(EditorFilterType.NORMAL, "Normal", normalMatrix), new FilterItem(EditorFilterType.AUTO_FIX, "Auto Fix", autoFixMatrix), new FilterItem(EditorFilterType.BRIGHTNESS, "Brightness", brightnessMatrix), new FilterItem(EditorFilterType.CONTRAST, "Contrast", contrastMatrix), new FilterItem(EditorFilterType.DOC_CLEAN, "Document Clean", docCleanMatrix), new FilterItem(EditorFilterType.BLACK_WHITE, "", blackWhiteMatrix), new FilterItem(EditorFilterType.GRAYSCALE, "Grayscale", grayscaleMatrix), new FilterItem(EditorFilterType.WARM, "Warm", warmMatrix), new FilterItem(EditorFilterType.COOL, "Cool", coolMatrix), new FilterItem(EditorFilterType.VINTAGE, "Vintage", vintageMatrix), new FilterItem(EditorFilterType.INVERT, "Invert", invertMatrix)});
    }

    /**
     * The selected color need not be in the palette; in that case no swatch shows the check until
     * selectColor inserts the color.
     */
    public EditorOptionsAdapter(int selectedColor, Function1 callback, Function0 action) {
        this.mode = 0;
        this.host = callback;
        this.keywords = action;
        // arrayListOf gives a mutable ArrayList, which selectColor relies on when it casts and
        // inserts.
        this.items = CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(Color.parseColor("")), Integer.valueOf(Color.parseColor("")), Integer.valueOf(Color.parseColor("")), Integer.valueOf(Color.parseColor("")), Integer.valueOf(Color.parseColor("#FAAD14")), Integer.valueOf(Color.parseColor("")), Integer.valueOf(Color.parseColor(""))});
        this.selectedColor = selectedColor;
    }

    public EditorOptionsAdapter(ActivitySetupGuideStep activitySetupGuideStep, ArrayList arrayList) {
        this.mode = 2;
        // Fails with NullPointerException here if the list is null, rather than later while
        // binding.
        arrayList.getClass();
        this.host = activitySetupGuideStep;
        this.items = arrayList;
        // The primary color becomes the highlight color that highlightKeywords applies.
        this.selectedColor = activitySetupGuideStep.getColor(R.color.colorPrimary);
        // Phrases are matched without regard to case. A longer phrase that contains a shorter one,
        // such as the Wi-Fi Direct setup path and "Wi-Fi Direct", matches too, so their spans
        // stack on the same characters.
        this.keywords = CollectionsKt.listOf(new String[]{"Wireless and Cancel", "Settings icon -> Network Setup -> Restore Network Settings", "Settings -> Device settings -> LAN settings -> Wireless LAN setup -> Easy WL connect", "Wi-Fi Setup -> Wi-Fi (Recommended) -> Wi-Fi Setup Wizard", "Wi-Fi Setup -> Wi-Fi Direct -> Start Setup", "Menu key on printer panel -> press Up/Down arrows to select Network", "WLAN -> Setup Wizard", "Menu button -> System Setup -> Admin Menu -> Network Setup -> Wireless Setup", "Settings -> Network/Ports -> Wireless -> Wireless Setup Wizard", "WPS button", "Wireless / Direct button", "Wi-Fi Direct", "Port 9100", "JetDirect", "Bonjour / mDNS", "DIRECT-xx-EPSON", "Connection: OK", "Set up your first printer", "Connect Printer", "Easy Wireless Connect"});
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                // One extra row holds the add cell at position 0, so palette index i appears at
                // position i + 1.
                return this.items.size() + 1;
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int position) {
        List list = this.items;
        switch (this.mode) {
            case 0:
                ColorViewHolder colorViewHolder = (ColorViewHolder) recyclerViewHolder;
                CategorySectionBinding categorySectionBinding = colorViewHolder.binding;
                View view = colorViewHolder.itemView;
                Context context = view.getContext();
                // Position 0 is the add cell: it shows the circle and the plus icon and hides the
                // check. Setting every view matters because this holder may have been recycled
                // from a swatch row.
                if (position == 0) {
                    ((View) categorySectionBinding.thirdChild).setVisibility(View.VISIBLE);
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setShape(GradientDrawable.OVAL);
                    gradientDrawable.setColor(Color.WHITE);
                    // The stroke width is 1.5 dp truncated to whole pixels, for example 3 px at
                    // density 2.0 and 4 px at density 3.0 (4.5 truncated).
                    gradientDrawable.setStroke((int) (1.5f * context.getResources().getDisplayMetrics().density), Color.parseColor(""));
                    ((View) categorySectionBinding.thirdChild).setBackground(gradientDrawable);
                    ((ImageView) categorySectionBinding.secondChild).setVisibility(View.VISIBLE);
                    ((ImageView) categorySectionBinding.firstChild).setVisibility(View.GONE);
                    // Tapping the add cell runs the Function0 stored in keywords.
                    view.setOnClickListener(v -> ((Function0) this.keywords).invoke());
                    return;
                } else {
                    // Subtracts 1 to skip the add cell, so position 3 reads palette index 2.
                    final int intValue = ((Integer) ((ArrayList) list).get(position - 1)).intValue();
                    ImageView imageView = (ImageView) categorySectionBinding.secondChild;
                    ImageView checkMark = (ImageView) categorySectionBinding.firstChild;
                    // The plus icon is hidden explicitly, since the holder may have come from
                    // position 0.
                    imageView.setVisibility(View.GONE);
                    boolean isSelected = intValue == this.selectedColor;
                    boolean isWhite = intValue == Color.WHITE;
                    GradientDrawable swatch = new GradientDrawable();
                    swatch.setShape(GradientDrawable.OVAL);
                    swatch.setColor(intValue);
                    // Only white swatches get an outline, so a white circle still shows an edge.
                    if (isWhite) {
                        swatch.setStroke((int) (1.5f * context.getResources().getDisplayMetrics().density), Color.parseColor(""));
                    }
                    ((View) categorySectionBinding.thirdChild).setBackground(swatch);
                    if (isSelected) {
                        checkMark.setVisibility(View.VISIBLE);
                        // The check is black on a white swatch and white on any other color.
                        checkMark.setColorFilter(isWhite ? Color.BLACK : Color.WHITE);
                    } else {
                        // Must be reset, because a recycled holder may still show the check from
                        // an earlier selected color.
                        checkMark.setVisibility(View.GONE);
                    }
                    // The swatch's color value is handed to a ValueClickListener with tag 2.
                    view.setOnClickListener(new ValueClickListener(this, intValue, 2));
                    return;
                }
            case 1:
                FilterViewHolder filterViewHolder = (FilterViewHolder) recyclerViewHolder;
                CategorySectionBinding filterBinding = filterViewHolder.binding;
                // Positions map straight to items here, with no extra cell.
                final FilterItem filterItem = (FilterItem) list.get(position);
                View filterView = filterViewHolder.itemView;
                Context filterContext = filterView.getContext();
                // In this mode selectedColor is compared as an item position, not as a color.
                boolean isCurrent = position == this.selectedColor;
                TextView textView = (TextView) filterBinding.thirdChild;
                MaterialCardView materialCardView = (MaterialCardView) filterBinding.firstChild;
                ImageView thumbnailView = (ImageView) filterBinding.secondChild;
                String name = filterItem.name;
                ColorMatrix colorMatrix = filterItem.matrix;
                textView.setText(name);
                // Every filter previews the same image with its own matrix applied as a view color
                // filter, so this code never changes the bitmap. Without a bitmap, the bundled
                // sample image is used.
                Bitmap bitmap = (Bitmap) this.host;
                if (bitmap != null) {
                    thumbnailView.setImageBitmap(bitmap);
                    thumbnailView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                } else {
                    thumbnailView.setImageResource(R.drawable.img_filter_sample_thumb);
                    thumbnailView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                }
                // The selected card gets a 2.5 dp primary stroke (5 px at density 2.0); the others
                // get a 1 dp divider stroke. Both branches set all three properties, so recycled
                // cards never keep the previous look.
                if (isCurrent) {
                    materialCardView.setStrokeColor(filterContext.getColor(R.color.colorPrimary));
                    materialCardView.setStrokeWidth((int) (2.5f * filterContext.getResources().getDisplayMetrics().density));
                    textView.setTextColor(filterContext.getColor(R.color.colorPrimary));
                } else {
                    materialCardView.setStrokeColor(filterContext.getColor(R.color.divider));
                    materialCardView.setStrokeWidth((int) (1.0f * filterContext.getResources().getDisplayMetrics().density));
                    textView.setTextColor(filterContext.getColor(R.color.textColor));
                }
                // The click goes to an ActionClickListener given 5, this adapter, the holder and
                // the item.
                filterView.setOnClickListener(new ActionClickListener(5, this, filterViewHolder, filterItem));
                return;
            default:
                // Holders that are not SetupStepViewHolder are left unbound.
                if (recyclerViewHolder instanceof SetupStepViewHolder) {
                    PrintGuideStep printGuideStep = (PrintGuideStep) ((ArrayList) list).get(position);
                    SetupStepViewHolder.Views dialogBinding = ((SetupStepViewHolder) recyclerViewHolder).itemBinding;
                    TextView bulletView = dialogBinding.bulletText;
                    TextView firstNoteView = dialogBinding.firstNoteText;
                    LinearLayout secondNoteRow = dialogBinding.secondNoteRow;
                    View noteCard = dialogBinding.noteCard;
                    // Numbering starts at 1, so position 0 shows "1".
                    bulletView.setText(String.valueOf(position + 1));
                    dialogBinding.stepText.setText(printGuideStep.getStep());
                    // A null or empty note list hides the whole card and returns without touching
                    // the note rows.
                    if (printGuideStep.getNote() == null || printGuideStep.getNote().isEmpty()) {
                        noteCard.setVisibility(View.GONE);
                        return;
                    }
                    noteCard.setVisibility(View.VISIBLE);
                    // Only the first two notes are shown; a third or later note is not displayed.
                    if (printGuideStep.getNote().size() >= 2) {
                        dialogBinding.firstNoteRow.setVisibility(View.VISIBLE);
                        secondNoteRow.setVisibility(View.VISIBLE);
                        Object firstNote = printGuideStep.getNote().get(0);
                        // getClass() throws NullPointerException for a null note before the cast
                        // to String.
                        firstNote.getClass();
                        firstNoteView.setText(highlightKeywords((String) firstNote));
                        TextView secondNoteView = dialogBinding.secondNoteText;
                        Object secondNote = printGuideStep.getNote().get(1);
                        secondNote.getClass();
                        secondNoteView.setText(highlightKeywords((String) secondNote));
                        return;
                    }
                    // With exactly one note, the second row is hidden so a recycled holder does
                    // not keep an earlier step's second note.
                    dialogBinding.firstNoteRow.setVisibility(View.VISIBLE);
                    secondNoteRow.setVisibility(View.GONE);
                    Object note = printGuideStep.getNote().get(0);
                    note.getClass();
                    firstNoteView.setText(highlightKeywords((String) note));
                    return;
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.mode) {
            case 0:
                // The view type is not consulted, since each mode uses a single layout. Each
                // lookup first records the id it is about to try, so the exception names the first
                // view that is missing: if ivColorCheck is found but ivColorPlus is not, the
                // message names ivColorPlus.
                View inflateInternal = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_editor_color, viewGroup, false);
                int missingColorId = R.id.ivColorCheck;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflateInternal, R.id.ivColorCheck);
                if (imageView != null) {
                    missingColorId = R.id.ivColorPlus;
                    ImageView plusIcon = (ImageView) ViewBindings.findChildViewById(inflateInternal, R.id.ivColorPlus);
                    if (plusIcon != null) {
                        missingColorId = R.id.vColorCircle;
                        View colorCircle = ViewBindings.findChildViewById(inflateInternal, R.id.vColorCircle);
                        if (colorCircle != null) {
                            // The cast requires the layout root to be a FrameLayout.
                            return new ColorViewHolder(new CategorySectionBinding((FrameLayout) inflateInternal, imageView, plusIcon, colorCircle, 23));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflateInternal.getResources().getResourceName(missingColorId)));
            case 1:
                View filterItemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_editor_filter, viewGroup, false);
                int missingFilterId = R.id.cardFilterThumbnail;
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(filterItemView, R.id.cardFilterThumbnail);
                if (materialCardView != null) {
                    missingFilterId = R.id.ivFilterThumbnail;
                    ImageView thumbnailView = (ImageView) ViewBindings.findChildViewById(filterItemView, R.id.ivFilterThumbnail);
                    if (thumbnailView != null) {
                        // The cast requires the filter layout root to be a LinearLayout.
                        LinearLayout linearLayout = (LinearLayout) filterItemView;
                        missingFilterId = R.id.tvFilterName;
                        TextView textView = (TextView) ViewBindings.findChildViewById(filterItemView, R.id.tvFilterName);
                        if (textView != null) {
                            return new FilterViewHolder(new CategorySectionBinding(linearLayout, materialCardView, thumbnailView, textView, 24));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(filterItemView.getResources().getResourceName(missingFilterId)));
            default:
                // Inflates with the host activity as context rather than the parent's context,
                // which requires host to be an ActivitySetupGuideStep.
                View inflate = LayoutInflater.from((ActivitySetupGuideStep) this.host).inflate(R.layout.layout_pfa_setup_guide_step, viewGroup, false);
                int missingStepId = R.id.llNote1;
                LinearLayout firstNoteRow = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llNote1);
                if (firstNoteRow != null) {
                    missingStepId = R.id.llNote2;
                    LinearLayout secondNoteRow = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llNote2);
                    if (secondNoteRow != null) {
                        missingStepId = R.id.mcvNote;
                        View noteCard = ViewBindings.findChildViewById(inflate, R.id.mcvNote);
                        if (noteCard != null) {
                            missingStepId = R.id.tvBullet;
                            TextView bulletView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvBullet);
                            if (bulletView != null) {
                                missingStepId = R.id.tvNote1;
                                TextView firstNoteView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvNote1);
                                if (firstNoteView != null) {
                                    missingStepId = R.id.tvNote2;
                                    TextView secondNoteView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvNote2);
                                    if (secondNoteView != null) {
                                        missingStepId = R.id.tvStep;
                                        TextView stepView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvStep);
                                        if (stepView != null) {
                                            return new SetupStepViewHolder(new SetupStepViewHolder.Views(inflate, firstNoteRow, secondNoteRow, noteCard, bulletView, firstNoteView, secondNoteView, stepView));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingStepId)));
        }
    }

    /**
     * Works only in mode 0, the only mode where items is an ArrayList and host is a Function1. A
     * new color is inserted at index 0, just after the add cell, while a color already present is
     * not added again; picking one at index 4 only moves the check mark.
     */
    public void selectColor(int color) {
        ArrayList arrayList = (ArrayList) this.items;
        if (!arrayList.contains(Integer.valueOf(color))) {
            arrayList.add(0, Integer.valueOf(color));
        }
        this.selectedColor = color;
        // A full refresh is needed because an insert shifts every later position and the check
        // moves between rows.
        notifyDataSetChanged();
        ((Function1) this.host).invoke(Integer.valueOf(color));
    }

    /** Brightness/contrast style matrix: scales each channel by c around mid-grey. */
    private static ColorMatrix contrastMatrix(float c) {
        // For c = 1.4, t = (-0.7 + 0.5) * 255 = -51. So 128 maps to 128.2, almost unchanged, while
        // 200 maps to 229 and 50 maps to 19.
        float t = (-0.5f * c + 0.5f) * 255f;
        return new ColorMatrix(new float[]{c, 0f, 0f, 0f, t, 0f, c, 0f, 0f, t, 0f, 0f, c, 0f, t, 0f, 0f, 0f, 1f, 0f});
    }

    /**
     * Works only in mode 2, where keywords is a list of strings and selectedColor is the highlight
     * color. The builder copies text, so offsets found in text apply to it directly.
     */
    public SpannableStringBuilder highlightKeywords(String text) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        for (String keyword : (List<String>) this.keywords) {
            // The search ignores case and resumes at the end of each match, so matches of one
            // keyword never overlap. For example, "WPS button" in "Press the wps button" spans 10
            // to 20.
            for (int start = StringsKt.indexOf(text, keyword, 0, true); start >= 0; start = StringsKt.indexOf(text, keyword, keyword.length() + start, true)) {
                int length = keyword.length() + start;
                // Exclusive-exclusive spans do not grow when text is inserted at their edges.
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(this.selectedColor), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableStringBuilder;
    }
}
