/*
 * Drives four pickers from one RecyclerView adapter, and the constructor used fixes the mode:
 * calendar layout chips, calendar theme swatches, fax country rows or label shape chips. Each mode
 * has its own item class, view holder, inflated layout and bind branch. The untyped fields
 * context, selected and source hold different things per mode, so every read casts them to that
 * mode's type. Chip and swatch rows report taps through a Function1 and are highlighted by
 * comparing against selected. setSelectedLayout and setSelectedTheme move that highlight, refresh
 * both affected rows and scroll through the RecyclerView held between attach and detach.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.fax.model.CountryCode;
import com.garrenex.printer.model.LabelShapeType;
import com.garrenex.printer.photos.ActivityCalendarStudio;
import com.garrenex.printer.photos.ActivityLabelStudio;
import com.garrenex.printer.view.StudioBaseChipView;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set by onAttachedToRecyclerView and cleared by onDetachedFromRecyclerView in modes 0, 1 and
     * 3 only; it stays null in mode 2 and is read just to scroll after a selection change.
     */
    public Object recyclerView;
    // 0 = calendar layouts, 1 = calendar themes, 2 = fax countries, 3 = label shapes
    public final int mode;
    /**
     * Modes 0 and 1 hold the ActivityCalendarStudio and mode 3 the ActivityLabelStudio, used for
     * strings, colors and dimensions; mode 2 holds the selected CountryCode, which may be null.
     */
    public Object context;
    /**
     * Modes 0, 1 and 3 hold the highlighted LayoutPreset, ThemePalette or LabelShapeType, compared
     * by identity in bind; mode 2 holds the tap callback that receives a CountryCode.
     */
    public Object selected;
    /**
     * Modes 0, 1 and 3 hold the tap callback, given the row's enum value; mode 2 holds the list of
     * CountryCode rows that are counted and bound.
     */
    public Object source;
    /**
     * Fixed item list for modes 0, 1 and 3, whose order is the row order; in mode 2 it is the
     * caller's list, while rows come from source.
     */
    public final List items;

    /**
     * Mode 0 constructor for calendar layout chips.
     */
    public CountryAdapter(ActivityCalendarStudio activityCalendarStudio, LayoutPreset layoutPreset, Function1 studioSource) {
        this.mode = 0;
        this.context = activityCalendarStudio;
        // getClass() throws NullPointerException on a null preset, so a null selection fails here
        // rather than later at bind.
        layoutPreset.getClass();
        this.selected = layoutPreset;
        this.source = studioSource;
        // Twelve LayoutItem entries, each pairing a preset with its label string and icon
        // drawable; list position is the adapter position, which setSelectedLayout finds by
        // scanning for the preset.
        this.items = CollectionsKt.listOf(new LayoutItem(LayoutPreset.CINEMATIC_PHOTO, R.string.layout_cinematic_photo, R.drawable.ic_cal_layout_photo_top), new LayoutItem(LayoutPreset.EDITORIAL_SPLIT, R.string.layout_editorial_split, R.drawable.ic_cal_layout_desk_tent), new LayoutItem(LayoutPreset.POLAROID_TAPE, R.string.layout_polaroid_tape, R.drawable.ic_cal_layout_polaroid), new LayoutItem(LayoutPreset.DUO_COLLAGE, R.string.layout_duo_collage, R.drawable.ic_cal_layout_photo_bottom), new LayoutItem(LayoutPreset.GLASS_OVERLAY, R.string.layout_glass_overlay, R.drawable.ic_cal_layout_full_overlay), new LayoutItem(LayoutPreset.EXECUTIVE_FOCUS, R.string.layout_executive_focus, R.drawable.ic_cal_layout_weekly_goals), new LayoutItem(LayoutPreset.HABIT_MATRIX, R.string.layout_habit_matrix, R.drawable.ic_cal_layout_habit_tracker), new LayoutItem(LayoutPreset.MEAL_GROCERY, R.string.layout_meal_grocery, R.drawable.ic_cal_layout_meal_planner), new LayoutItem(LayoutPreset.BUDGET_LEDGER, R.string.layout_budget_ledger, R.drawable.ic_cal_layout_budget_expense), new LayoutItem(LayoutPreset.PROJECT_TIMELINE, R.string.layout_project_timeline, R.drawable.ic_cal_layout_project_timeline), new LayoutItem(LayoutPreset.GRATITUDE_JOURNAL, R.string.layout_gratitude_journal, R.drawable.ic_cal_layout_gratitude_journal), new LayoutItem(LayoutPreset.DOT_GRID_NOTEBOOK, R.string.layout_dot_grid_notebook, R.drawable.ic_cal_layout_dot_grid_journal));
    }

    /**
     * Mode 1 constructor for theme swatches, with the same null check on themePalette before it is
     * stored.
     */
    public CountryAdapter(ActivityCalendarStudio activityCalendarStudio, ThemePalette themePalette, Function1 studioSource) {
        this.mode = 1;
        this.context = activityCalendarStudio;
        themePalette.getClass();
        this.selected = themePalette;
        this.source = studioSource;
        // Ten ThemeItem entries, each with a label and two colors from Color.parseColor: the
        // accent first and the background second, both painted into the swatch during bind.
        this.items = CollectionsKt.listOf(new ThemeItem(ThemePalette.CLASSIC_EDITORIAL, R.string.theme_classic_editorial, Color.parseColor("#0F172A"), Color.parseColor("#FFFFFF")), new ThemeItem(ThemePalette.SWISS_MINIMAL, R.string.theme_swiss_minimal, Color.parseColor("#2563EB"), Color.parseColor("#FFFFFF")), new ThemeItem(ThemePalette.NORDIC_HYGGE, R.string.theme_nordic_hygge, Color.parseColor("#C2785C"), Color.parseColor("#FAF6F0")), new ThemeItem(ThemePalette.BOTANICAL_SAGE, R.string.theme_botanical_sage, Color.parseColor("#1B4332"), Color.parseColor("#F4F8F5")), new ThemeItem(ThemePalette.JAPANESE_ZEN, R.string.theme_japanese_zen, Color.parseColor("#8C7853"), Color.parseColor("#F9F7F2")), new ThemeItem(ThemePalette.MIDNIGHT_LUXE, R.string.theme_midnight_luxe, Color.parseColor("#F59E0B"), Color.parseColor("#090D16")), new ThemeItem(ThemePalette.VINTAGE_SEPIA, R.string.theme_vintage_sepia, Color.parseColor("#5C3D2E"), Color.parseColor("#FBF5E6")), new ThemeItem(ThemePalette.FRENCH_PASTEL, R.string.theme_french_pastel, Color.parseColor("#8B5CF6"), Color.parseColor("#FAF8FF")), new ThemeItem(ThemePalette.OCEAN_BREEZE, R.string.theme_ocean_breeze, Color.parseColor("#0369A1"), Color.parseColor("#F0F9FF")), new ThemeItem(ThemePalette.SUNSET_TERRACOTTA, R.string.theme_sunset_terracotta, Color.parseColor("#EA580C"), Color.parseColor("#FFF8F2")));
    }

    /**
     * Mode 3 constructor; the shape chips reuse the chip binding type of mode 0 but get their own
     * holder class.
     */
    public CountryAdapter(ActivityLabelStudio activityLabelStudio, LabelShapeType labelShapeType, Function1 labelSource) {
        this.mode = 3;
        this.context = activityLabelStudio;
        labelShapeType.getClass();
        this.selected = labelShapeType;
        this.source = labelSource;
        // Seven ShapeItem entries, each a shape with its label and icon drawable.
        this.items = CollectionsKt.listOf(new ShapeItem(LabelShapeType.RECTANGLE, R.string.str_shape_rectangle, R.drawable.ic_shape_rectangle), new ShapeItem(LabelShapeType.ROUNDED_RECT, R.string.str_shape_rounded_rect, R.drawable.ic_shape_rounded_rect), new ShapeItem(LabelShapeType.CIRCLE, R.string.str_shape_circle, R.drawable.ic_shape_circle), new ShapeItem(LabelShapeType.OVAL, R.string.str_shape_oval, R.drawable.ic_shape_oval), new ShapeItem(LabelShapeType.SQUARE, R.string.str_shape_square, R.drawable.ic_shape_square), new ShapeItem(LabelShapeType.HEXAGON, R.string.str_shape_hexagon, R.drawable.ic_shape_hexagon), new ShapeItem(LabelShapeType.HEART, R.string.str_shape_heart, R.drawable.ic_shape_heart));
    }

    /**
     * Mode 2 constructor: countryCode may be null, in which case no row shows a checkmark; the
     * callback receives the tapped CountryCode, and list.getClass() rejects a null list.
     */
    public CountryAdapter(List<CountryCode> list, CountryCode countryCode, Function1 countryFilterCallback) {
        this.mode = 2;
        list.getClass();
        this.items = list;
        this.context = countryCode;
        this.selected = countryFilterCallback;
        // Rows are counted and bound from this list, built by toList from the input, and not from
        // items.
        this.source = CollectionsKt.toList(list);
    }

    @Override
    public final int getItemCount() {
        // Every mode counts items except mode 2, which counts source; both hold the same elements
        // at construction.
        switch (this.mode) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return ((List) this.source).size();
            default:
                return this.items.size();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        switch (this.mode) {
            case 0:
                this.recyclerView = recyclerView;
                return;
            case 1:
                this.recyclerView = recyclerView;
                return;
            case 3:
                this.recyclerView = recyclerView;
                return;
            // Mode 2 keeps no reference, so recyclerView stays null there.
            default:
                return;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int i = this.mode;
        List list = this.items;
        // Starts hidden and changes only in mode 2 when a selected country exists, so with a null
        // selection every checkmark stays GONE.
        int checkmarkVisibility = View.GONE;
        // Starts true and each branch clears it when the row does not match the selection, so a
        // row stays selected only on a match.
        boolean isSelected = true;
        switch (i) {
            case 0:
                final ItemStudioCalendarLayoutBinding itemStudioCalendarLayoutBinding = ((CalendarLayoutHolder) holder).binding;
                final ActivityCalendarStudio activityCalendarStudio = (ActivityCalendarStudio) this.context;
                LayoutItem layoutItem = (LayoutItem) list.get(position);
                // Presets are compared by identity; each preset appears once in items, so at most
                // one row matches.
                if (layoutItem.layout != ((LayoutPreset) this.selected)) {
                    isSelected = false;
                }
                StudioBaseChipView studioBaseChipView = itemStudioCalendarLayoutBinding.chipView;
                // The layout icon is left untinted and sized to 15sdp wide by 20sdp tall, in
                // pixels from dimension resources; mode 3 chips skip this and keep the layout's
                // own icon size.
                studioBaseChipView.setTintIcon(false);
                int iconWidth = activityCalendarStudio.getResources().getDimensionPixelSize(R.dimen._15sdp);
                int iconHeight = activityCalendarStudio.getResources().getDimensionPixelSize(R.dimen._20sdp);
                View iconView = studioBaseChipView.iconView;
                ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
                layoutParams.width = iconWidth;
                layoutParams.height = iconHeight;
                iconView.setLayoutParams(layoutParams);
                studioBaseChipView.setChipText(activityCalendarStudio.getString(layoutItem.labelRes));
                studioBaseChipView.setChipIcon(layoutItem.iconRes);
                // selectChip is called with false as well as true on each bind, so a reused chip
                // always receives the current state.
                StudioBaseChipView.selectChip(studioBaseChipView, isSelected);
                // The tap only passes the row's preset to source; the highlight moves when
                // setSelectedLayout reassigns selected and refreshes the rows.
                studioBaseChipView.setOnClickListener(v -> ((Function1) this.source).invoke(layoutItem.layout));
                return;
            case 1:
                final ItemStudioCalendarThemeBinding itemStudioCalendarThemeBinding = ((LinearLayoutViewHolder) holder).binding;
                ActivityCalendarStudio calendarStudio = (ActivityCalendarStudio) this.context;
                ThemeItem themeItem = (ThemeItem) list.get(position);
                if (themeItem.theme != ((ThemePalette) this.selected)) {
                    isSelected = false;
                }
                TextView textView = itemStudioCalendarThemeBinding.nameView;
                View view = itemStudioCalendarThemeBinding.selectionRing;
                LinearLayout linearLayout = itemStudioCalendarThemeBinding.container;
                textView.setText(themeItem.labelRes);
                ShapeableImageView shapeableImageView = itemStudioCalendarThemeBinding.swatchView;
                int accentColor = themeItem.accentColor;
                int backgroundColor = themeItem.backgroundColor;
                // Four stops spread evenly from top-left to bottom-right: accent at 0 and one
                // third, background at two thirds and 1, so the first third is solid accent, the
                // middle third blends and the last third is solid background.
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{accentColor, accentColor, backgroundColor, backgroundColor});
                // Shape 1 is GradientDrawable.OVAL, so the swatch is drawn as an oval inside the
                // image view's bounds.
                gradientDrawable.setShape(1);
                shapeableImageView.setImageDrawable(gradientDrawable);
                int paddingStart = calendarStudio.getResources().getDimensionPixelSize(R.dimen._3sdp);
                int paddingEnd = calendarStudio.getResources().getDimensionPixelSize(R.dimen._10sdp);
                int paddingVertical = calendarStudio.getResources().getDimensionPixelSize(R.dimen._2sdp);
                // A selected theme gets the selected chip background, a visible ring and white
                // text (-1 is opaque white); other themes get the unselected background, no ring
                // and the textColor resource.
                if (isSelected) {
                    linearLayout.setBackgroundResource(R.drawable.bg_chip_selected);
                    view.setVisibility(View.VISIBLE);
                    textView.setTextColor(-1);
                } else {
                    linearLayout.setBackgroundResource(R.drawable.bg_chip_unselected);
                    view.setVisibility(View.GONE);
                    textView.setTextColor(calendarStudio.getColor(R.color.textColor));
                }
                // Padding is set after the background because setting a background resource can
                // replace a view's padding with the drawable's; start is 3sdp, end 10sdp, and top
                // and bottom 2sdp.
                linearLayout.setPaddingRelative(paddingStart, paddingVertical, paddingEnd, paddingVertical);
                // As with layouts, the tap reports the theme, and the highlight moves only through
                // setSelectedTheme.
                linearLayout.setOnClickListener(v -> ((Function1) this.source).invoke(themeItem.theme));
                return;
            case 2:
                CountryHolder countryHolder = (CountryHolder) holder;
                // Country rows are read from source, not from items.
                CountryCode countryCode = (CountryCode) ((List) this.source).get(position);
                final ViewConfig viewConfig = countryHolder.binding;
                viewConfig.flagView.setText(countryCode.getFlagEmoji());
                // Row text is the country name followed by the display dial code in parentheses.
                viewConfig.nameView.setText(countryCode.getCountryName() + " (" + countryCode.getDisplayDialCode() + ")");
                CountryCode selectedCode = (CountryCode) this.context;
                // A row is checked when its ISO code equals the selected one ignoring case, or
                // when the name matches ignoring case and the dial code is equal, with areEqual
                // treating two nulls as equal. Example: selected ISO "DE" and row ISO "de" give
                // VISIBLE without looking at names.
                if (selectedCode != null) {
                    if (!StringsKt.equals(selectedCode.getIsoCode(), countryCode.getIsoCode(), true)) {
                        if (!StringsKt.equals(selectedCode.getCountryName(), countryCode.getCountryName(), true) || !Intrinsics.areEqual(selectedCode.getDialCode(), countryCode.getDialCode())) {
                            isSelected = false;
                        }
                    }
                    checkmarkVisibility = isSelected ? View.VISIBLE : View.GONE;
                }
                viewConfig.checkmark.setVisibility(checkmarkVisibility);
                final CountryAdapter countryAdapter = this;
                // A tap hands the country to the picker's callback.
                viewConfig.root.setOnClickListener(v -> ((Function1) countryAdapter.selected).invoke(countryCode));
                return;
            default:
                // Mode 3 reuses the chip binding of mode 0 but skips the untint and icon resize.
                final ItemStudioCalendarLayoutBinding shapeBinding = ((LabelShapeHolder) holder).binding;
                ShapeItem shapeItem = (ShapeItem) list.get(position);
                if (shapeItem.shape != ((LabelShapeType) this.selected)) {
                    isSelected = false;
                }
                StudioBaseChipView shapeChipView = shapeBinding.chipView;
                shapeChipView.setChipText(((ActivityLabelStudio) this.context).getString(shapeItem.labelRes));
                shapeChipView.setChipIcon(shapeItem.iconRes);
                StudioBaseChipView.selectChip(shapeChipView, isSelected);
                // The tap reports the shape to source; selected is not changed here.
                shapeChipView.setOnClickListener(v -> ((Function1) this.source).invoke(shapeItem.shape));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_studio_calendar_layout, parent, false);
                // The inflated root is the chip itself, so it fills both slots of the binding.
                if (layoutView != null) {
                    StudioBaseChipView studioBaseChipView = (StudioBaseChipView) layoutView;
                    return new CalendarLayoutHolder(new ItemStudioCalendarLayoutBinding(studioBaseChipView, studioBaseChipView));
                }
                throw new NullPointerException("rootView");
            case 1:
                View themeView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_studio_calendar_theme, parent, false);
                // i holds the ID being looked up at each step, so a failed lookup names that view
                // in the exception; for example, tvThemeName is named when the swatch was found
                // but the name view was not.
                int i = R.id.flThumbnailContainer;
                // flThumbnailContainer is only checked for presence and is not kept in the
                // binding.
                if (((FrameLayout) ViewBindings.findChildViewById(themeView, R.id.flThumbnailContainer)) != null) {
                    i = R.id.ivThemeSwatch;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(themeView, R.id.ivThemeSwatch);
                    if (shapeableImageView != null) {
                        // The root LinearLayout is passed as both root and container, so bind
                        // styles the whole row.
                        LinearLayout linearLayout = (LinearLayout) themeView;
                        i = R.id.tvThemeName;
                        TextView themeNameView = (TextView) ViewBindings.findChildViewById(themeView, R.id.tvThemeName);
                        if (themeNameView != null) {
                            i = R.id.viewSelectionRing;
                            View selectionRing = ViewBindings.findChildViewById(themeView, R.id.viewSelectionRing);
                            if (selectionRing != null) {
                                return new LinearLayoutViewHolder(new ItemStudioCalendarThemeBinding(linearLayout, shapeableImageView, linearLayout, themeNameView, selectionRing));
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(themeView.getResources().getResourceName(i)));
            case 2:
                View countryView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fax_country, parent, false);
                // Same pattern as the theme case: missingViewId follows the current lookup for the
                // exception message, and the divider must exist but is not stored.
                int missingViewId = R.id.ivCheckmark;
                ImageView checkmarkView = (ImageView) ViewBindings.findChildViewById(countryView, R.id.ivCheckmark);
                if (checkmarkView != null) {
                    missingViewId = R.id.tvCountryName;
                    TextView countryNameView = (TextView) ViewBindings.findChildViewById(countryView, R.id.tvCountryName);
                    if (countryNameView != null) {
                        missingViewId = R.id.tvFlag;
                        TextView flagView = (TextView) ViewBindings.findChildViewById(countryView, R.id.tvFlag);
                        if (flagView != null) {
                            missingViewId = R.id.viewDivider;
                            if (ViewBindings.findChildViewById(countryView, R.id.viewDivider) != null) {
                                return new CountryHolder(new ViewConfig((LinearLayout) countryView, checkmarkView, countryNameView, flagView));
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(countryView.getResources().getResourceName(missingViewId)));
            default:
                // Label shapes inflate their own layout but bind it into the same chip binding
                // type as mode 0.
                View shapeView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_studio_label_shape, parent, false);
                if (shapeView != null) {
                    StudioBaseChipView shapeChipView = (StudioBaseChipView) shapeView;
                    return new LabelShapeHolder(new ItemStudioCalendarLayoutBinding(shapeChipView, shapeChipView));
                }
                throw new NullPointerException("rootView");
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        switch (this.mode) {
            case 0:
                // With the reference cleared, later calls to setSelectedLayout or setSelectedTheme
                // skip scrolling instead of scrolling a detached view.
                this.recyclerView = null;
                return;
            case 1:
                this.recyclerView = null;
                return;
            case 3:
                this.recyclerView = null;
                return;
            default:
                return;
        }
    }

    /**
     * Only for mode 0, since items and selected are cast to LayoutItem and LayoutPreset; throws
     * NullPointerException on a null preset and does nothing when that preset is already selected.
     */
    public void setSelectedLayout(LayoutPreset layoutPreset) {
        layoutPreset.getClass();
        if (((LayoutPreset) this.selected) != layoutPreset) {
            // The old index must be found before selected is reassigned, because both scans
            // compare against selected; -1 means the preset is not in items.
            Iterator it = this.items.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                } else if (((LayoutItem) it.next()).layout == ((LayoutPreset) this.selected)) {
                    break;
                } else {
                    i++;
                }
            }
            this.selected = layoutPreset;
            Iterator newIt = this.items.iterator();
            int newIndex = 0;
            while (true) {
                if (!newIt.hasNext()) {
                    newIndex = -1;
                    break;
                } else if (((LayoutItem) newIt.next()).layout == ((LayoutPreset) this.selected)) {
                    break;
                } else {
                    newIndex++;
                }
            }
            // Both rows are refreshed so the old one loses its highlight and the new one gains it.
            // Example: going from CINEMATIC_PHOTO (0) to HABIT_MATRIX (6) calls
            // notifyItemChanged(0) and notifyItemChanged(6), then scrolls to 6.
            if (i != -1) {
                notifyItemChanged(i);
            }
            if (newIndex != -1) {
                notifyItemChanged(newIndex);
            }
            if (newIndex != -1) {
                // Scrolling happens only while the adapter is attached.
                RecyclerView recyclerView = (RecyclerView) this.recyclerView;
                if (recyclerView != null) {
                    AppUtils.scrollRecyclerToPosition(recyclerView, newIndex);
                }
            }
        }
    }

    /**
     * Mode 1 counterpart of setSelectedLayout with the same steps over ThemeItem; for example,
     * CLASSIC_EDITORIAL (0) to MIDNIGHT_LUXE (5) refreshes rows 0 and 5 and scrolls to 5.
     */
    public void setSelectedTheme(ThemePalette themePalette) {
        themePalette.getClass();
        if (((ThemePalette) this.selected) != themePalette) {
            Iterator it = this.items.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                } else if (((ThemeItem) it.next()).theme == ((ThemePalette) this.selected)) {
                    break;
                } else {
                    i++;
                }
            }
            this.selected = themePalette;
            Iterator newIt = this.items.iterator();
            int newIndex = 0;
            while (true) {
                if (!newIt.hasNext()) {
                    newIndex = -1;
                    break;
                } else if (((ThemeItem) newIt.next()).theme == ((ThemePalette) this.selected)) {
                    break;
                } else {
                    newIndex++;
                }
            }
            if (i != -1) {
                notifyItemChanged(i);
            }
            if (newIndex != -1) {
                notifyItemChanged(newIndex);
            }
            if (newIndex != -1) {
                RecyclerView recyclerView = (RecyclerView) this.recyclerView;
                if (recyclerView != null) {
                    AppUtils.scrollRecyclerToPosition(recyclerView, newIndex);
                }
            }
        }
    }

    /** View binding of item_studio_calendar_layout and item_studio_label_shape: a chip as root. */
    public static final class ItemStudioCalendarLayoutBinding {
        /**
         * Both fields refer to the same chip view, because onCreateViewHolder passes the root
         * twice.
         */
        public final StudioBaseChipView root;
        public final StudioBaseChipView chipView;

        public ItemStudioCalendarLayoutBinding(StudioBaseChipView root, StudioBaseChipView chipView) {
            this.root = root;
            this.chipView = chipView;
        }
    }

    /** View binding of item_studio_calendar_theme. */
    public static final class ItemStudioCalendarThemeBinding {
        public final LinearLayout root;
        public final ShapeableImageView swatchView;
        /**
         * The same LinearLayout as root; bind sets its background, padding and click listener.
         */
        public final LinearLayout container;
        public final TextView nameView;
        /**
         * Visible only while the theme is selected.
         */
        public final View selectionRing;

        public ItemStudioCalendarThemeBinding(LinearLayout root, ShapeableImageView swatchView, LinearLayout container, TextView nameView, View selectionRing) {
            this.root = root;
            this.swatchView = swatchView;
            this.container = container;
            this.nameView = nameView;
            this.selectionRing = selectionRing;
        }
    }

    /** Views of item_fax_country. */
    public static final class ViewConfig {
        public final LinearLayout root;
        public final ImageView checkmark;
        public final TextView nameView;
        public final TextView flagView;

        public ViewConfig(LinearLayout root, ImageView checkmark, TextView nameView, TextView flagView) {
            this.root = root;
            this.checkmark = checkmark;
            this.nameView = nameView;
            this.flagView = flagView;
        }
    }

    /**
     * Holder for mode 0 rows; its item view is the chip root.
     */
    public static final class CalendarLayoutHolder extends RecyclerView.ViewHolder {
        public final ItemStudioCalendarLayoutBinding binding;

        public CalendarLayoutHolder(ItemStudioCalendarLayoutBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Holder for mode 3 rows, sharing the chip binding type with mode 0.
     */
    public static final class LabelShapeHolder extends RecyclerView.ViewHolder {
        public final ItemStudioCalendarLayoutBinding binding;

        public LabelShapeHolder(ItemStudioCalendarLayoutBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Holder for mode 2 rows, whose item view is the row's LinearLayout.
     */
    public static final class CountryHolder extends RecyclerView.ViewHolder {
        public final ViewConfig binding;

        public CountryHolder(ViewConfig binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
