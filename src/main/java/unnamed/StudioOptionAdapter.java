/*
 * Feeds a RecyclerView in one of five modes, fixed by whichever constructor runs and stored in
 * viewType; every overridden method switches on it. The four Object fields mean different things
 * per mode, so each branch casts them back to what its constructor stored. Binding styles each row
 * from its option or thumbnail and wires its click to a listener built from the adapter or
 * callback and the row's data. The chip modes keep host pointing at the attached RecyclerView.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.model.CanvasImageItem;
import com.garrenex.printer.photos.ActivityFrameStudio;
import com.garrenex.printer.photos.ActivityMultiPhotoStudio;
import com.garrenex.printer.photos.ActivityPosterStudio;
import com.garrenex.printer.view.StudioBaseChipView;

import java.util.ArrayList;
import java.util.List;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Adapter for the studios' option rows. The {@code viewType} field selects the mode:
 *   * 0 = background colour swatches
 *   * 1 = canvas photo thumbnails, with an "add" cell in front
 *   * 2 = frame-style chip (frame studio)
 *   * 3 = grid-style chip (multi-photo studio)
 *   * 4 = poster grid chip (poster studio)
 */
public final class StudioOptionAdapter extends RecyclerView.Adapter {

    /**
     * onCreateViewHolder and onBindViewHolder send any value other than 0 to 3 to the poster
     * branch through their default cases.
     */
    public final int viewType;
    /**
     * Mode 0: the RecyclerView whose Context builds each swatch; mode 1: the PrintStudioAction;
     * modes 2 to 4: the RecyclerView this adapter is attached to, or null.
     */
    public Object host;
    /**
     * The option list in modes 0, 2, 3 and 4, read by position for both counting and binding; in
     * mode 1 it holds the onAdd callback instead.
     */
    public final Object items;
    /**
     * Chip modes compare each row's style with this object by reference; mode 0 keeps the colour
     * callback here and mode 1 the onDelete callback.
     */
    public Object selection;
    /**
     * Mode 0: the Dialog handed to each swatch listener; mode 1: the thumbnail list behind every
     * row after the first; modes 2 to 4: the config or theme object.
     */
    public final Object payload;

    /**
     * Grid mode: ten GridOption rows in a fixed order, each with a label and an icon; selected is
     * the chip shown active.
     */
    public StudioOptionAdapter(ActivityMultiPhotoStudio c, GridLayoutStyle selected, StudioTheme cb) {
        this.viewType = 3;
        this.selection = selected; this.payload = cb;
        this.items = CollectionsKt.listOf(
                new GridOption(GridLayoutStyle.GRID_2_SIDE,    "2 Side",    R.drawable.ic_layout_2_side),
                new GridOption(GridLayoutStyle.GRID_2_STACK,   "2 Stack",   R.drawable.ic_layout_2_stack),
                new GridOption(GridLayoutStyle.GRID_3_TOP,     "3 Top",     R.drawable.ic_layout_3_top),
                new GridOption(GridLayoutStyle.GRID_3_HERO,    "3 Hero",    R.drawable.ic_layout_3_hero),
                new GridOption(GridLayoutStyle.GRID_4_QUAD,    "4 Grid",    R.drawable.ic_layout_4_quad),
                new GridOption(GridLayoutStyle.GRID_4_HEADER,  "4 Header",  R.drawable.ic_layout_4_header),
                new GridOption(GridLayoutStyle.GRID_5_MOSAIC,  "5 Mosaic",  R.drawable.ic_layout_5_mosaic),
                new GridOption(GridLayoutStyle.GRID_6_GRID,    "6 Grid",    R.drawable.ic_layout_6_grid),
                new GridOption(GridLayoutStyle.GRID_8_GRID,    "8 Grid",    R.drawable.ic_layout_8_grid),
                new GridOption(GridLayoutStyle.GRID_9_GRID,    "9 Grid",    R.drawable.ic_layout_9_grid));
    }

    public StudioOptionAdapter(ActivityFrameStudio c, PhotoFrameStyle selected, FrameStudioConfig cb) {
        this.viewType = 2;
        this.selection = selected; this.payload = cb;
        this.items = CollectionsKt.listOf(
                new StyleOptionItem(PhotoFrameStyle.SIMPLE,         "Simple",         R.drawable.ic_frame_simple),
                new StyleOptionItem(PhotoFrameStyle.DOUBLE_MATTE,   "Double Matte",   R.drawable.ic_frame_double_matte),
                new StyleOptionItem(PhotoFrameStyle.POLAROID,       "Polaroid",       R.drawable.ic_frame_polaroid),
                new StyleOptionItem(PhotoFrameStyle.CAPTION_BADGE,  "Caption Badge",  R.drawable.ic_frame_caption),
                new StyleOptionItem(PhotoFrameStyle.FILM_STRIP,     "Film Strip",     R.drawable.ic_frame_film),
                new StyleOptionItem(PhotoFrameStyle.OVAL_PORTRAIT,  "Oval Portrait",  R.drawable.ic_frame_oval));
    }

    /**
     * Poster mode: eight PresetOption rows with labels only, since binding gives every poster chip
     * the same icon.
     */
    public StudioOptionAdapter(ActivityPosterStudio c, PosterGridStyle selected, PosterStudioConfig cb) {
        this.viewType = 4;
        this.selection = selected; this.payload = cb;
        this.items = CollectionsKt.listOf(
                new PresetOption(PosterGridStyle.GRID_2X2, "2x2 (4 Pages)"),
                new PresetOption(PosterGridStyle.GRID_3X2, "3x2 (6 Pages)"),
                new PresetOption(PosterGridStyle.GRID_2X3, "2x3 (6 Pages)"),
                new PresetOption(PosterGridStyle.GRID_3X3, "3x3 (9 Pages)"),
                new PresetOption(PosterGridStyle.GRID_4X3, "4x3 (12 Pages)"),
                new PresetOption(PosterGridStyle.GRID_4X4, "4x4 (16 Pages)"),
                new PresetOption(PosterGridStyle.GRID_5X5, "5x5 (25 Pages)"),
                new PresetOption(PosterGridStyle.CUSTOM,   "Custom Grid"));
    }

    /**
     * Thumbnail mode: payload starts empty, so getItemCount returns 1 and only the add cell shows
     * until the list gains items.
     */
    public StudioOptionAdapter(PrintStudioAction handler, StudioCanvasCallback onAdd, StudioCanvasCallback onDelete) {
        this.viewType = 1;
        this.host = handler; this.items = onAdd; this.selection = onDelete;
        this.payload = new java.util.ArrayList<CanvasImageItem>();
    }

    /**
     * Swatch mode: one row per entry of colors, each clicking through to onColorSelected with
     * bottomSheet.
     */
    public StudioOptionAdapter(RecyclerView recyclerView, List colors, Function1 onColorSelected, Dialog bottomSheet) {
        this.viewType = 0;
        this.host = recyclerView;
        this.items = colors;
        this.selection = onColorSelected;
        this.payload = bottomSheet;
    }

    /**
     * Only mode 1 has two row kinds: position 0 is type 0, the add cell, and every later position
     * is type 1, a photo; other modes get the base value 0, which onCreateViewHolder does not
     * consult for them.
     */
    @Override public int getItemViewType(int position) {
        switch (viewType) {
            case 1:  return position == 0 ? 0 : 1;
            default: return super.getItemViewType(position);
        }
    }

    @Override public final int getItemCount() {
        switch (viewType) {
            // The extra row is the add cell: three thumbnails give four rows, an empty list gives
            // one.
            case 1:  return ((java.util.ArrayList<?>) payload).size() + 1;
            case 2:  return ((List<?>) items).size();
            case 3:  return ((List<?>) items).size();
            case 4:  return ((List<?>) items).size();
            default: return ((List<?>) items).size();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0: {
                int color = ((Number) ((List) items).get(position)).intValue();

                // Circular swatch with a thin border for contrast
                GradientDrawable gd = new GradientDrawable();
                // A new oval drawable is built on each bind, so a recycled view never keeps an
                // earlier row's swatch colour.
                gd.setShape(GradientDrawable.OVAL);
                gd.setColor(color);
                gd.setStroke(2, Color.parseColor("#CBD5E1"));

                View itemView = holder.itemView;
                itemView.setBackground(gd);
                itemView.setOnClickListener(new ResolverClickListener((Function1) selection, color, (Dialog) payload, 0));
                return;
            }
            case 1: {
                // The holder's class, chosen in onCreateViewHolder from the item view type, tells
                // the add cell from a photo row; the add cell only needs its click listener.
                if (holder instanceof ThumbnailAddHolder) {
                    ThumbnailAddHolder h = (ThumbnailAddHolder) holder;
                    h.card.setOnClickListener(new AddPhotoClickListener(5, this));
                } else if (holder instanceof ThumbnailPhotoHolder) {
                    // Shifted by one for the add cell in row 0: position 3 reads payload index 2.
                    CanvasImageItem item = ((java.util.ArrayList<CanvasImageItem>) payload).get(position - 1);
                    ThumbnailPhotoHolder h = (ThumbnailPhotoHolder) holder;
                    // item.getClass() makes a null list element throw NullPointerException before
                    // any view is touched.
                    StudioOptionAdapter owner = h.adapter; item.getClass();
                    MaterialCardView card = h.binding.card;
                    h.binding.thumb.setImageBitmap(item.getBitmap());
                    Context ctx = h.binding.root.getContext();
                    int primary = ctx.getColor(R.color.colorPrimary);
                    // Both alpha branches are set because RecyclerView reuses holders; setting
                    // only one would leave a recycled card at the previous row's alpha, and the
                    // stroke below is reset for the same reason.
                    if (item.isOverflow()) { card.setAlpha(0.4f); }
                    else                   { card.setAlpha(1f); }
                    if (item.isSelected()) {
                        // 2 dp converted to pixels and truncated: density 2.625 gives 5.25, stored
                        // as 5.
                        card.setStrokeWidth((int) (2 * ctx.getResources().getDisplayMetrics().density));
                        card.setStrokeColor(primary);
                    } else {
                        card.setStrokeWidth(0);
                        card.setStrokeColor(0);
                    }
                    // The card and the delete badge get separate ThumbnailClickListener instances
                    // for the same item, differing only in the last argument, 0 or 1.
                    card.setOnClickListener(new ThumbnailClickListener(owner, item, 0));
                    h.binding.deleteBadge.setOnClickListener(new ThumbnailClickListener(owner, item, 1));
                }
                return;
            }
            case 2: {
                StudioChipHolder h = (StudioChipHolder) holder;
                StyleOptionItem item = ((List<StyleOptionItem>) items).get(position);
                // Reference comparison: the chip is active only when its option holds the very
                // object kept in selection.
                boolean active = item.type == (PhotoFrameStyle) selection;
                h.chip.setChipText(item.label);
                h.chip.setChipIcon(item.iconResId);
                StudioBaseChipView.selectChip(h.chip, active);
                h.chip.setOnClickListener(new ResolverClickListener(this, item, position, 4));
                return;
            }
            case 3: {
                StudioChipHolder h = (StudioChipHolder) holder;
                GridOption item = ((List<GridOption>) items).get(position);
                boolean active = item.style == (GridLayoutStyle) selection;
                h.chip.setChipText(item.label);
                h.chip.setChipIcon(item.iconResId);
                StudioBaseChipView.selectChip(h.chip, active);
                h.chip.setOnClickListener(new ResolverClickListener(this, item, position, 7));
                return;
            }
            default: {
                StudioChipHolder h = (StudioChipHolder) holder;
                PresetOption item = ((List<PresetOption>) items).get(position);
                boolean active = item.type == (PosterGridStyle) selection;
                h.chip.setChipText(item.label);
                // PresetOption carries no icon, so every poster chip shows this one drawable.
                h.chip.setChipIcon(R.drawable.ic_tool_poster_tiles);
                StudioBaseChipView.selectChip(h.chip, active);
                h.chip.setOnClickListener(new ResolverClickListener(this, item, position, 8));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int vt) {
        switch (viewType) {
            case 0: {
                // A plain View built in code from host's Context: 120 by 120 px with 15 px
                // margins, so each swatch takes 150 by 150 px; its look is set in
                // onBindViewHolder.
                View view = new View(((RecyclerView) host).getContext());
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(120, 120);
                params.setMargins(15, 15, 15, 15);
                view.setLayoutParams(params);
                return new RecyclerView.ViewHolder(view) {
                };
            }
            case 1: {
                LayoutInflater inf = LayoutInflater.from(parent.getContext());
                // vt comes from getItemViewType: 0 only for the add cell at position 0.
                if (vt == 0) {
                    View v = inf.inflate(R.layout.item_canvas_thumbnail_add, parent, false);
                    if (v == null) {
                        throw new NullPointerException("rootView");
                    }
                    MaterialCardView card = (MaterialCardView) v;
                    return new ThumbnailAddHolder(card);
                }
                View v = inf.inflate(R.layout.item_canvas_thumbnail_photo, parent, false);
                // missingId holds the id of the child being looked up, so the exception names the
                // first one absent: card, then delete badge, then thumbnail.
                int missingId = R.id.cardPhotoThumb;
                MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(v, R.id.cardPhotoThumb);
                if (card != null) {
                    missingId = R.id.ivDeleteBadge;
                    ImageView deleteBadge = (ImageView) ViewBindings.findChildViewById(v, R.id.ivDeleteBadge);
                    if (deleteBadge != null) {
                        missingId = R.id.ivThumb;
                        ImageView thumb = (ImageView) ViewBindings.findChildViewById(v, R.id.ivThumb);
                        if (thumb != null) {
                            return new ThumbnailPhotoHolder(this, new ItemCanvasThumbnailPhotoBinding((FrameLayout) v, card, deleteBadge, thumb));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(missingId)));
            }
            case 2: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_studio_frame_style, parent, false);
                if (v == null) {
                    throw new NullPointerException("rootView");
                }
                // The layout's root must be a StudioBaseChipView or this cast throws
                // ClassCastException; modes 3 and 4 need the same of their layouts.
                StudioBaseChipView chip = (StudioBaseChipView) v;
                return new StudioChipHolder(chip);
            }
            case 3: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_studio_multi_grid, parent, false);
                if (v == null) {
                    throw new NullPointerException("rootView");
                }
                StudioBaseChipView chip = (StudioBaseChipView) v;
                return new StudioChipHolder(chip);
            }
            default: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_studio_poster_grid, parent, false);
                if (v == null) {
                    throw new NullPointerException("rootView");
                }
                StudioBaseChipView chip = (StudioBaseChipView) v;
                return new StudioChipHolder(chip);
            }
        }
    }

    /**
     * Only the chip modes record the RecyclerView, because in modes 0 and 1 host holds the
     * constructor's value, which an overwrite would replace.
     */
    @Override public void onAttachedToRecyclerView(RecyclerView rv) {
        switch (viewType) {
            case 2:
            case 3:
            case 4:
                this.host = rv;
                return;
            default:
                return;
        }
    }

    @Override public void onDetachedFromRecyclerView(RecyclerView rv) {
        switch (viewType) {
            case 2:
            case 3:
            case 4:
                // Clearing host stops the adapter from holding the RecyclerView once detached.
                this.host = null;
                return;
            default:
                return;
        }
    }
}
