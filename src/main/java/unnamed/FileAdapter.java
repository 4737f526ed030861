/*
 * Backs two different lists with one adapter class, chosen by the kind each constructor sets: a
 * file list (kind 0) and a row of photo-filter chips (kind 1). The generic fields hold different
 * objects for each kind, as their comments note, so every callback switches on kind before casting
 * them. In the file list, the query given at construction filters the files once by title, and the
 * saved view mode picks grid, list or detail rows. Binding loads thumbnails through Glide or
 * PdfThumbnailLoader, styles selected and highlighted cards, and starts folder-size loads on a
 * main-thread coroutine scope that detaching cancels. In chip mode, updateThumbnails builds one
 * filtered preview per FilterType, and binding marks the chosen chip, disabling and dimming all
 * chips while selection mode is off.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.weldevex.nilesh.printfromanywhere.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garrenex.printer.model.CustomFile;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;

import androidx.core.math.MathUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/**
 * Each RecyclerView callback first checks kind, because the shared fields only have a meaningful
 * type inside the matching branch; casting one of them in the wrong branch throws
 * ClassCastException.
 */
public final class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0 = file list, 1 = photo filter chips
    public final int kind;
    /**
     * Used for view-mode lookup, colors, dimensions and thumbnail loading; in chip mode it is the
     * AppBaseActivity and is cast back to that type during binding.
     */
    public final Context context;
    /**
     * In the file list it shows the check icons and allows the selected card style; in chip mode
     * it enables the chips, and a chip can look selected only while it is true.
     */
    public boolean selectionMode;

    // file list: all files; filter chips: the selected FilterType
    public Serializable allFiles;
    // file list: files matching the search query; filter chips: the callback
    public final Object visibleFiles;

    // file list: coroutine scope; filter chips: the attached RecyclerView
    public Object scope;
    // file list: search query; filter chips: all FilterType values
    public Serializable judge;
    // file list: owning fragment; filter chips: lazily loaded title typeface
    public final Object titleTypeface;
    // file list: path to highlight; filter chips: thumbnail per FilterType
    public Serializable query;


    /**
     * Plays a press-and-bounce scale on a card: 0.98 instantly, then up to 1.03 over 220 ms, then
     * back to 1.0 over 160 ms, about 380 ms in all. Clipping is turned off on the parent and
     * grandparent first so the 1.03 overshoot can draw past the card's bounds instead of being cut
     * off at the list edge or its padding.
     */
    public static void bounceCard(View card) {
        ViewParent firstParent = card.getParent();
        ViewGroup firstParentGroup = firstParent instanceof ViewGroup ? (ViewGroup) firstParent : null;
        if (firstParentGroup != null) firstParentGroup.setClipChildren(false);
        ViewParent secondParent = card.getParent();
        ViewGroup secondParentGroup = secondParent instanceof ViewGroup ? (ViewGroup) secondParent : null;
        if (secondParentGroup != null) secondParentGroup.setClipToPadding(false);

        ViewParent firstGrandparent = card.getParent() != null ? card.getParent().getParent() : null;
        if (firstGrandparent instanceof ViewGroup) ((ViewGroup) firstGrandparent).setClipChildren(false);
        ViewParent secondGrandparent = card.getParent() != null ? card.getParent().getParent() : null;
        if (secondGrandparent instanceof ViewGroup) ((ViewGroup) secondGrandparent).setClipToPadding(false);

        // Cancel previous animation so repeated calls don't stack
        card.animate().cancel();

        // press scale down
        card.setScaleX(0.98f);
        card.setScaleY(0.98f);

        // bounce up to 1.03
        card.animate()
                .scaleX(1.03f)
                .scaleY(1.03f)
                .setDuration(220)
                .withEndAction(() -> card.animate().scaleX(1f).scaleY(1f).setDuration(160).start())
                .start();
    }

    /**
     * Keeps the files whose title contains the query, case-insensitively, in their original order.
     * Both sides are lowercased with Locale.ROOT, so the result does not depend on the device
     * language. For example, "Inv" matches "invoice.pdf" and "MyInvoice". An empty query matches
     * every file. A null query throws when it is lowercased, so callers must pass a string.
     */
    public static ArrayList<CustomFile> filterByName(String query, ArrayList<CustomFile> files) {
        ArrayList<CustomFile> filtered = new ArrayList<>();
        for (CustomFile file : files) {
            Locale locale = Locale.ROOT;
            String title = file.getTitle().toLowerCase(locale);
            if (StringsKt.contains(title, query.toLowerCase(locale), false)) {
                filtered.add(file);
            }
        }
        return filtered;
    }

    /**
     * Sets up the file-list mode. titleTypeface holds the fragment here, which highlightPosition
     * later uses to reach the list view.
     */
    public FileAdapter(Context context, ArrayList<CustomFile> files, String query, FileListFragment presenter) {
        this.kind = 0;
        this.context = context;
        this.allFiles = files;

        this.judge = query;
        this.titleTypeface = presenter;

        // The scope runs on the main dispatcher with its own Job, so folder-size loads started
        // while binding can be stopped together when the adapter is detached.
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(JobKt.Job(null)));

        // Filtering happens only here, and visibleFiles is final, so a new search needs a new
        // adapter. With no query, visibleFiles is the same list object as allFiles; with a query,
        // it is a new list that holds the same CustomFile objects, so a selection made through
        // either list shows in both.
        this.visibleFiles = (query != null && query.length() != 0)
                ? filterByName(query, files)
                : files;
    }

    @Override
    public int getItemViewType(int position) {
        switch (kind) {
            case 0: {
                String viewMode = SettingsStore.getViewMode(context);
                int itemType = (viewMode.hashCode() == -1573348909 && viewMode.equals("view_icon"))
                        ? 0
                        : (viewMode.hashCode() == -1573253640 && viewMode.equals("view_list"))
                        ? 1
                        : (viewMode.hashCode() == 811246898 && viewMode.equals("view_detail_list"))
                        ? 2
                        : 0;
                return itemType;
            }
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final int getItemCount() {
        switch (kind) {
            case 0:
                return ((ArrayList) visibleFiles).size();
            default:
                return ((FilterType[]) judge).length;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        switch (kind) {
            case 1:
                scope = recyclerView;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        switch (kind) {
            case 0:
                CoroutineScopeKt.cancel((CoroutineScope) scope, null);
                return;
            default:
                scope = null;
                return;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Local copies of the fields; judge is the search text in file mode and the FilterType
        // array in chip mode.
        int kind = this.kind;
        Serializable judge = this.judge;
        Context context = this.context;
        switch (kind) {
            case 0: {
                String searchText = (String) judge;
                CustomFile file = (CustomFile) ((ArrayList) visibleFiles).get(position);
                // RESOURCE caches Glide's transformed output, here the 256×256 result, so
                // rebinding a row reuses the small bitmap instead of decoding the full image
                // again.
                DiskCacheStrategy cacheStrategy = DiskCacheStrategy.RESOURCE;
                if (holder instanceof FileViewHolder) {
                    // Grid thumbnail selection: folders get the folder icon. Class 11 or a real
                    // "pdf" extension goes to the PDF loader. Classes 2 and 3 load the image
                    // itself through Glide. Every other type gets its static icon. The badge is
                    // shown only for class 2.
                    if (file.getDirectory()) {
                        ItemFileGridBinding binding = ((FileViewHolder) holder).binding;
                        binding.thumbnail.setImageResource(R.drawable.ic_file_folder);
                        binding.badge.setVisibility(View.GONE);
                    } else if (FileTypeUtils.classifyExtension(file.getExtension()) != 11
                            && !FilesKt.getExtension(file.getFile()).equalsIgnoreCase("pdf")) {
                        if (FileTypeUtils.classifyExtension(file.getExtension()) != 3
                                && FileTypeUtils.classifyExtension(file.getExtension()) != 2) {
                            ItemFileGridBinding binding = ((FileViewHolder) holder).binding;
                            binding.badge.setVisibility(View.GONE);
                            binding.thumbnail.setImageResource(
                                    FileTypeUtils.getIconForExtension(file.getExtension()));
                        } else {
                            ItemFileGridBinding binding = ((FileViewHolder) holder).binding;
                            // The type icon is used as both the placeholder and the error image,
                            // so a file that cannot be decoded still shows a sensible icon instead
                            // of an empty slot.
                            Glide.with(binding.thumbnail)
                                    .load(file.getFile()).placeholder(FileTypeUtils.getIconForExtension(file.getExtension()))
                                    .error(FileTypeUtils.getIconForExtension(file.getExtension()))
                                    .diskCacheStrategy(cacheStrategy).override(256, 256).into(binding.thumbnail);
                            binding.badge.setVisibility(
                                    FileTypeUtils.classifyExtension(file.getExtension()) == 2 ? View.VISIBLE : View.GONE);
                        }
                    } else {
                        ItemFileGridBinding binding = ((FileViewHolder) holder).binding;
                        binding.badge.setVisibility(View.GONE);
                        PdfThumbnailLoader.INSTANCE.loadThumbnail(context, file.getFile(), binding.thumbnail);
                    }

                    // The rest of the grid bind sets the title, the check state and the card
                    // style, which are the same for every file type.
                    ItemFileGridBinding binding = ((FileViewHolder) holder).binding;
                    TextView titleView = binding.title;
                    ImageView check = binding.check;
                    MaterialCardView card = binding.card;
                    // set title
                    titleView.setText(file.getTitle());
                    // Check icons appear only in selection mode; otherwise they are hidden so a
                    // recycled row does not keep the previous item's check.
                    if (selectionMode) {
                        int checkRes = file.getSelected() ?
                                R.drawable.ic_selection_active :
                                R.drawable.ic_selection_normal;
                        check.setImageResource(checkRes);
                        check.setVisibility(View.VISIBLE);
                    } else {
                        check.setVisibility(View.GONE);
                    }
                    String highlightPath = (String) this.query;
                    // A row is highlighted when the highlight path is non-empty and equals,
                    // ignoring case, either the File's path or the CustomFile's own path string;
                    // either form matches.
                    boolean highlight = highlightPath != null && highlightPath.length() != 0 &&
                            (StringsKt.equals(file.getFile().getPath(), (String) this.query, true)
                                    || StringsKt.equals(file.getPath(), (String) this.query, true));
                    // Card style priority: selected beats highlighted beats normal. Selected and
                    // highlighted use the same colors and the 2sdp stroke, but only the
                    // highlighted card bounces. The other two branches cancel any animation and
                    // reset the scale, because a recycled card may still be mid-bounce from the
                    // item it showed before.
                    if (selectionMode && file.getSelected()) {
                        card.animate().cancel();
                        card.setScaleX(1f);
                        card.setScaleY(1f);
                        card.setCardBackgroundColor(context.getColor(R.color.colorPrimary10));
                        card.setStrokeColor(context.getColor(R.color.colorPrimary));
                        card.setStrokeWidth(context.getResources().getDimensionPixelSize(R.dimen._2sdp));
                    } else if (highlight) {
                        card.setCardBackgroundColor(context.getColor(R.color.colorPrimary10));
                        card.setStrokeColor(context.getColor(R.color.colorPrimary));
                        card.setStrokeWidth(context.getResources().getDimensionPixelSize(R.dimen._2sdp));
                        bounceCard(card);
                    } else {
                        card.animate().cancel();
                        card.setScaleX(1f);
                        card.setScaleY(1f);
                        card.setCardBackgroundColor(context.getColor(R.color.bg_card));
                        card.setStrokeColor(context.getColor(R.color.colorPrimary50));
                        card.setStrokeWidth(context.getResources().getDimensionPixelSize(R.dimen._1sdp));
                    }
                    // The last argument tells the listeners which layout the row came from: 0 for
                    // grid, 1 for detail, 2 for list.
                    card.setOnClickListener(new FileClickListener(this, file, position, 0));
                    card.setOnLongClickListener(new FileLongClickListener(this, file, position, 0));
                } else if (holder instanceof DetailViewHolder) {
                    // Detail rows show size, date and time, unlike plain list rows, which hide the
                    // info row.
                    ItemFileListBinding binding = ((DetailViewHolder) holder).binding;
                    View sizeRow = binding.size;
                    ImageView check = binding.check;
                    TextView dateView = binding.date;
                    TextView timeView = binding.time;
                    ImageView badge = binding.badge;
                    ImageView thumbnail = binding.thumbnail;
                    MaterialCardView card = binding.card;
                    sizeRow.setVisibility(View.VISIBLE);
                    timeView.setVisibility(View.VISIBLE);
                    dateView.setVisibility(View.VISIBLE);
                    TextView sizeView = binding.size;
                    // A folder's size is not known yet, so the row shows "..." and
                    // FileListLoadCoroutine fills it in on the adapter's scope with this holder. A
                    // file shows its stored size at once, after clearing any tag left on the
                    // recycled view.
                    if (file.getDirectory()) {
                        sizeView.setText("...");
                        FileListLoadCoroutine.loadFolderSize((CoroutineScope) scope, holder, sizeView, file);
                    } else {
                        sizeView.setTag(null);
                        sizeView.setText(FileTypeUtils.formatFileSize(file.getFileSize()));
                    }
                    long ts = file.getLastModified();
                    String timeText = "";
                    try {
                        // "hh:mm a" gives a 12-hour time with a marker, such as 02:05 PM for
                        // 14:05. A formatting failure is logged and leaves the text empty instead
                        // of stopping the bind.
                        timeText = DateFormat.format("hh:mm a", new Date(ts)).toString();
                    } catch (Exception e) {
                        Log.d("PrintFromAnywhereLog", "[Pre][getDate()] *ERROR* ", e);
                    }
                    timeView.setText(timeText);
                    ts = file.getLastModified();
                    String dateText = "";
                    try {
                        // "dd MMM" gives a two-digit day followed by the short month name; on
                        // failure the date text stays empty.
                        dateText = DateFormat.format("dd MMM", new Date(ts)).toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dateView.setText(dateText);
                    int typeNum = FileTypeUtils.classifyExtension(file.getExtension());
                    // Same thumbnail choice as the grid, keyed on the class number. Folders have
                    // no earlier branch here, so the default case uses isFile to choose between
                    // the type icon and the folder icon.
                    switch (typeNum) {
                        case 2:
                            badge.setVisibility(View.VISIBLE);
                            Glide.with(thumbnail).load(file.getFile())
                                    .placeholder(FileTypeUtils.getIconForExtension(file.getExtension()))
                                    .error(FileTypeUtils.getIconForExtension(file.getExtension()))
                                    .diskCacheStrategy(cacheStrategy).override(256, 256).into(thumbnail);
                            break;
                        case 3:
                            badge.setVisibility(View.GONE);
                            Glide.with(thumbnail).load(file.getFile())
                                    .placeholder(FileTypeUtils.getIconForExtension(file.getExtension()))
                                    .error(FileTypeUtils.getIconForExtension(file.getExtension()))
                                    .diskCacheStrategy(cacheStrategy).override(256, 256).into(thumbnail);
                            break;
                        case 11: {
                            badge.setVisibility(View.GONE);
                            PdfThumbnailLoader.INSTANCE.loadThumbnail(context, file.getFile(), thumbnail);
                            break;
                        }
                        default:
                            if (FilesKt.getExtension(file.getFile()).equalsIgnoreCase("pdf")) {
                                badge.setVisibility(View.GONE);
                                PdfThumbnailLoader.INSTANCE.loadThumbnail(context, file.getFile(), thumbnail);
                            } else {
                                badge.setVisibility(View.GONE);
                                thumbnail.setImageResource(file.isFile()
                                        ? FileTypeUtils.getIconForExtension(file.getExtension())
                                        : R.drawable.ic_file_folder);
                            }
                    }
                    // Marks the first case-insensitive match of the search text in the title in
                    // bold with a darker color. For example, the title "Report.pdf" with the
                    // search "port" gives index 2 and end 2 + 4 = 6, so "port" is styled. With no
                    // search text the lowered query is empty, indexOf returns 0, and the span is
                    // zero-length, so nothing visible changes.
                    SpannableString spannableTitle = new SpannableString(file.getTitle());
                    Locale locale = Locale.ROOT;
                    String title = file.getTitle().toLowerCase(locale);
                    String queryLower = searchText != null ? searchText.toLowerCase(locale) : "";
                    int startIndex = StringsKt.indexOf(title, queryLower, 0, false);
                    if (startIndex != -1) {
                        int endIndex = (searchText != null ? searchText.length() : 0) + startIndex;
                        spannableTitle.setSpan(new ForegroundColorSpan(context.getColor(R.color.colorPrimaryDark)),
                                startIndex, endIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableTitle.setSpan(new StyleSpan(Typeface.BOLD),
                                startIndex, endIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    binding.title.setText(spannableTitle);
                    if (selectionMode) {
                        int checkRes = file.getSelected() ?
                                R.drawable.ic_selection_active :
                                R.drawable.ic_selection_normal;
                        check.setImageResource(checkRes);
                        check.setVisibility(View.VISIBLE);
                    } else {
                        check.setVisibility(View.GONE);
                    }
                    String highlightPath = (String) this.query;
                    boolean highlight = highlightPath != null && highlightPath.length() != 0 &&
                            (StringsKt.equals(file.getFile().getPath(), (String) this.query, true) ||
                                    StringsKt.equals(file.getPath(), (String) this.query, true));
                    if (selectionMode && file.getSelected()) {
                        card.animate().cancel();
                        card.setScaleX(1f);
                        card.setScaleY(1f);
                        card.setCardBackgroundColor(context.getColor(R.color.colorPrimary10));
                        card.setStrokeColor(context.getColor(R.color.colorPrimary));
                        card.setStrokeWidth(context.getResources().getDimensionPixelSize(R.dimen._2sdp));
                    } else if (highlight) {
                        card.setCardBackgroundColor(context.getColor(R.color.colorPrimary10));
                        card.setStrokeColor(context.getColor(R.color.colorPrimary));
                        card.setStrokeWidth(context.getResources().getDimensionPixelSize(R.dimen._2sdp));
                        bounceCard(card);
                    } else {
                        card.animate().cancel();
                        card.setScaleX(1f);
                        card.setScaleY(1f);
                        card.setCardBackgroundColor(context.getColor(R.color.bg_card));
                        card.setStrokeColor(context.getColor(R.color.colorPrimary50));
                        card.setStrokeWidth(context.getResources().getDimensionPixelSize(R.dimen._1sdp));
                    }
                    // The listeners get layout code 1 for detail rows.
                    card.setOnClickListener(new FileClickListener(this, file, position, 1));
                    card.setOnLongClickListener(new FileLongClickListener(this, file, position, 1));
                } else if (holder instanceof RootHolder) {
                    // List rows hide the info row and show the plain title without search-match
                    // styling, but otherwise follow the same thumbnail, check and card rules as
                    // the other layouts.
                    ItemFileListBinding binding = ((RootHolder) holder).binding;
                    View infoRow = binding.infoRow;
                    ImageView badge = binding.badge;
                    ImageView thumbnail = binding.thumbnail;
                    MaterialCardView card = binding.card;
                    infoRow.setVisibility(View.GONE);
                    if (file.getDirectory()) {
                        badge.setVisibility(View.GONE);
                        thumbnail.setImageResource(R.drawable.ic_file_folder);
                    } else {
                        int iconType = FileTypeUtils.classifyExtension(file.getExtension());
                        switch (iconType) {
                            case 2:
                                badge.setVisibility(View.VISIBLE);
                                Glide.with(thumbnail).load(file.getFile())
                                        .placeholder(FileTypeUtils.getIconForExtension(file.getExtension()))
                                        .error(FileTypeUtils.getIconForExtension(file.getExtension()))
                                        .diskCacheStrategy(cacheStrategy).override(256, 256).into(thumbnail);
                                break;
                            case 3:
                                badge.setVisibility(View.GONE);
                                Glide.with(thumbnail).load(file.getFile())
                                        .placeholder(FileTypeUtils.getIconForExtension(file.getExtension()))
                                        .error(FileTypeUtils.getIconForExtension(file.getExtension()))
                                        .diskCacheStrategy(cacheStrategy).override(256, 256).into(thumbnail);
                                break;
                            case 11: {
                                badge.setVisibility(View.GONE);
                                PdfThumbnailLoader.INSTANCE.loadThumbnail(context, file.getFile(), thumbnail);
                                break;
                            }
                            default:
                                if (FilesKt.getExtension(file.getFile()).equalsIgnoreCase("pdf")) {
                                    badge.setVisibility(View.GONE);
                                    PdfThumbnailLoader.INSTANCE.loadThumbnail(context, file.getFile(), thumbnail);
                                } else {
                                    badge.setVisibility(View.GONE);
                                    thumbnail.setImageResource(FileTypeUtils.getIconForExtension(file.getExtension()));
                                }
                        }
                    }
                    binding.title.setText(file.getTitle());
                    boolean selection = this.selectionMode;
                    ImageView check = binding.check;
                    if (selection) {
                        int checkRes = file.getSelected() ?
                                R.drawable.ic_selection_active :
                                R.drawable.ic_selection_normal;
                        check.setImageResource(checkRes);
                        binding.check.setVisibility(View.VISIBLE);
                    } else {
                        check.setVisibility(View.GONE);
                    }
                    String highlightPath = (String) this.query;
                    boolean highlight = highlightPath != null && highlightPath.length() != 0 &&
                            (StringsKt.equals(file.getFile().getPath(), (String) this.query, true) ||
                                    StringsKt.equals(file.getPath(), (String) this.query, true));
                    if (selectionMode && file.getSelected()) {
                        card.animate().cancel();
                        card.setScaleX(1f);
                        card.setScaleY(1f);
                        card.setCardBackgroundColor(context.getColor(R.color.colorPrimary10));
                        card.setStrokeColor(context.getColor(R.color.colorPrimary));
                        card.setStrokeWidth(context.getResources().getDimensionPixelSize(R.dimen._2sdp));
                    } else if (highlight) {
                        card.setCardBackgroundColor(context.getColor(R.color.colorPrimary10));
                        card.setStrokeColor(context.getColor(R.color.colorPrimary));
                        card.setStrokeWidth(context.getResources().getDimensionPixelSize(R.dimen._2sdp));
                        bounceCard(card);
                    } else {
                        card.animate().cancel();
                        card.setScaleX(1f);
                        card.setScaleY(1f);
                        card.setCardBackgroundColor(context.getColor(R.color.bg_card));
                        card.setStrokeColor(context.getColor(R.color.colorPrimary50));
                        card.setStrokeWidth(context.getResources().getDimensionPixelSize(R.dimen._1sdp));
                    }
                    // The listeners get layout code 2 for list rows.
                    card.setOnClickListener(new FileClickListener(this, file, position, 2));
                    card.setOnLongClickListener(new FileLongClickListener(this, file, position, 2));
                }
                return;
            }
            default: {
                // Chip mode: judge is the FilterType array, allFiles is the chosen filter, query
                // is the thumbnail map and titleTypeface is the lazy typeface.
                Lazy titleTypeface = (Lazy) this.titleTypeface;
                AnimatedViewHolder filterHolder = (AnimatedViewHolder) holder;
                AppBaseActivity activity = (AppBaseActivity) context;
                View selectedIndicator = filterHolder.selectedIndicator;
                AppCompatImageView thumb = filterHolder.thumb;
                TextView title = filterHolder.title;
                View chipCard = filterHolder.itemView;

                FilterType filter = ((FilterType[]) judge)[position];
                // Identity comparison is enough because FilterType values are enum constants.
                boolean isSelected = filter == (FilterType) this.allFiles;
                // disable interaction while not in edit mode
                chipCard.setEnabled(this.selectionMode);
                // Scale is reset to 1.0 on each bind so a recycled chip does not keep a scale left
                // from an earlier animation.
                chipCard.setAlpha(this.selectionMode ? 1.0f : 0.4f);
                chipCard.setScaleX(1.0f);
                chipCard.setScaleY(1.0f);
                title.setText(filter.label);

                // A missing or recycled thumbnail falls back to the sample image, which covers the
                // time before updateThumbnails has run or after it failed part way.
                Bitmap bitmap = (Bitmap) ((EnumMap) this.query).get(filter);
                if (bitmap != null && !bitmap.isRecycled()) {
                    thumb.setImageBitmap(bitmap);
                } else {
                    thumb.setImageResource(R.drawable.img_filter_sample_thumb);
                }

                int dp3 = activity.getResources().getDimensionPixelSize(R.dimen._3sdp);
                int dp8 = activity.getResources().getDimensionPixelSize(R.dimen._8sdp);

                // A chip is drawn as selected only when it is the chosen filter and selection mode
                // is on, so with editing off every chip looks unselected. The color -1 is opaque
                // white. Both branches set the same lazily created typeface, so it is created on
                // the first bind only.
                if (isSelected && this.selectionMode) {
                    chipCard.setBackgroundResource(R.drawable.bg_chip_selected);
                    selectedIndicator.setVisibility(View.VISIBLE);
                    title.setTextColor(-1);
                    title.setTypeface((Typeface) titleTypeface.getValue());
                } else {
                    chipCard.setBackgroundResource(R.drawable.bg_chip_unselected);
                    selectedIndicator.setVisibility(View.GONE);
                    title.setTextColor(activity.getColor(R.color.textColor));
                    title.setTypeface((Typeface) titleTypeface.getValue());
                }
                // Padding is set after the background, because setting a background resource can
                // replace the view's padding with the drawable's own.
                chipCard.setPaddingRelative(dp3, 0, dp8, 0);

                // The listener receives the holder and the filter of this bind, so a tap reports
                // the chip's current filter even after the view is recycled.
                chipCard.setOnClickListener(new ActionClickListener(6, this, filterHolder, filter));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types map to holders: 0 and any unknown value give a grid holder, 1 gives a
        // RootHolder, and 2 gives a DetailViewHolder. RootHolder and DetailViewHolder both inflate
        // ItemFileListBinding and differ only in how they are bound.
        switch (kind) {
            case 0: {
                Context context = this.context;
                return (viewType != 0
                        ? (viewType != 1
                        ? (viewType != 2
                        ? new FileViewHolder(ItemFileGridBinding.inflate(LayoutInflater.from(context), parent))
                        : new DetailViewHolder(ItemFileListBinding.inflate(LayoutInflater.from(context), parent)))
                        : new RootHolder(ItemFileListBinding.inflate(LayoutInflater.from(context), parent)))
                        : new FileViewHolder(ItemFileGridBinding.inflate(LayoutInflater.from(context), parent)));
            }
            default: {
                // The chip layout is inflated with attachToRoot false because RecyclerView
                // attaches item views itself.
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_studio_photo_filter, parent, false);
                return new AnimatedViewHolder(Objects.requireNonNull(view));
            }
        }
    }

    /**
     * Keeps the row at position (the search match) in view and redraws it. ActionRunnable 27 calls
     * it after clearing the highlight path, so the row returns to its normal look.
     */
    public void highlightPosition(int position) {
        // The bounds check keeps notifyItemChanged and scrollToPosition within the current item
        // count, so a stale position is ignored.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        // Scrolling needs the fragment's binding; when it is null the row is still redrawn, just
        // not brought into view.
        FileBinding binding = ((FileListFragment) titleTypeface).binding;
        if (binding != null) {
            ((RecyclerView) binding.fileList).scrollToPosition(position);
        }
        notifyItemChanged(position);
    }

    public void setSelectionEnabled(boolean enabled) {
        // Turning selection off clears the flag on allFiles, not just the visible list, so files
        // hidden by the search are also deselected. It always redraws the whole list to show or
        // hide the check icons.
        selectionMode = enabled;
        if (!enabled) {
            for (Object file : (ArrayList) this.allFiles) {
                ((CustomFile) file).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    public void selectRange(int startPosition, int endPosition, HashSet<Integer> visibleItems) {
        // Selects the clamped range and also any position in visibleItems, and deselects every
        // other file in the visible list. For example, with 5 files and positions 7 and 2, min 2
        // and max 7 clamp to 2 and 4, so items 2 to 4 plus any listed extras end up selected. The
        // empty check keeps the clamp's upper bound, size − 1, from becoming −1.
        ArrayList<CustomFile> files = (ArrayList<CustomFile>) this.visibleFiles;
        if (files.isEmpty()) return;

        int start = MathUtils.clamp(Math.min(startPosition, endPosition), 0, files.size() - 1);
        int end = MathUtils.clamp(Math.max(startPosition, endPosition), 0, files.size() - 1);

        for (int i = 0; i < files.size(); i++) {
            boolean inRange = (i >= start && i <= end);
            boolean isVisible = visibleItems.contains(i);
            (files.get(i)).setSelected(inRange || isVisible);
        }
        notifyDataSetChanged();
    }

    public void setSelectionMode(boolean mode) {
        // Unlike setSelectionEnabled, this keeps the current selections and redraws only when the
        // mode actually changes.
        if (selectionMode != mode) {
            selectionMode = mode;
            notifyDataSetChanged();
        }
    }

    public ArrayList<CustomFile> getSelectedFiles() {
        // Reads from the visible list, so files hidden by the search are not returned even if
        // still marked. The result is a new list in display order, and changing it does not affect
        // the adapter.
        final ArrayList<CustomFile> arrayList = (ArrayList<CustomFile>) this.visibleFiles;
        final ArrayList<CustomFile> list = new ArrayList<>();

        for (CustomFile file : arrayList) {
            if (file.getSelected()) {
                list.add(file);
            }
        }

        return new ArrayList<>(list);
    }

    public ArrayList<File> getSelectedPaths() {
        // Maps the selected files to their File objects in the same order; collectionSizeOrDefault
        // sets the initial capacity to the selection size.
        ArrayList<CustomFile> selected = this.getSelectedFiles();
        ArrayList<File> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));

        for (CustomFile file : selected) {
            destination.add(file.getFile());
        }

        return new ArrayList<>(destination);
    }

    public int countSelected() {
        final ArrayList<CustomFile> arrayList;
        // An empty visible list returns 0 at once; otherwise each selected flag is counted.
        if ((arrayList = (ArrayList<CustomFile>) this.visibleFiles) != null && arrayList.isEmpty()) {
            return 0;
        }

        int count = 0;
        for (CustomFile file : arrayList) {
            if (file.getSelected()) {
                count++;
                // The count check follows Kotlin's counting helpers: if the int wrapped negative,
                // throwCountOverflow throws instead of returning a wrong count.
                if (count < 0)
                    CollectionsKt.throwCountOverflow();
            }
        }

        return count;
    }

    /**
     * Sets up chip mode. scope stays null until the adapter is attached, and the thumbnail map
     * starts empty, so the first bind shows the sample image until updateThumbnails runs. The
     * typeface is created through UiActionTask 18 the first time a chip is bound.
     */
    public FileAdapter(AppBaseActivity appBaseActivity, FilterType visibleFiles, boolean selectionMode, Function1 callback) {
        this.kind = 1;

        this.context = appBaseActivity;
        this.allFiles = visibleFiles;
        this.selectionMode = selectionMode;

        this.visibleFiles = callback;

        this.judge = FilterType.values();
        this.query = new EnumMap<>(FilterType.class);

        UiActionTask uiUpdateHandler = new UiActionTask(18, this);
        Lazy titleTypeface = LazyKt.lazy((Function0) uiUpdateHandler);
        this.titleTypeface = titleTypeface;
    }

    public void updateThumbnails(Bitmap originalBitmap, FilterType selected) {
        // Stores the chosen filter, then rebuilds one center-cropped, filtered thumbnail for each
        // FilterType from the source bitmap. Old entries are cleared first, so a null or recycled
        // source leaves every chip on the sample image. An exception stops the loop: thumbnails
        // already made are kept and the remaining chips fall back to the sample. The whole list is
        // then redrawn so both the selection and the images update.
        this.allFiles = selected;
        EnumMap thumbnails = (EnumMap) this.query;
        thumbnails.clear();
        if (originalBitmap != null && !originalBitmap.isRecycled()) {
            try {
                for (FilterType filter : (FilterType[]) this.judge) {
                    Bitmap thumb = ImageFilters.cropCenterAndFilter(originalBitmap, filter);
                    thumbnails.put(filter, thumb);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        notifyDataSetChanged();
    }
}
