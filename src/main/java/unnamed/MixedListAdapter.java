/*
 * Backs seven different RecyclerView lists with one adapter class. The kind value is fixed by
 * whichever constructor ran, and it picks the row layout, the item count, the bind logic and what
 * the three untyped fields source, items and extra hold. The lists are PDF merge files (0), email
 * providers (1), fax history (2), home featured slides (3), breadcrumb path chips (4), recent
 * files with headers (5) and editable receipt lines (6). onCreateViewHolder inflates the kind's
 * layout and wraps the looked-up child views in a binding object and holder; onBindViewHolder
 * casts the holder and fields back to the types the constructor stored, fills the row and wires
 * clicks to callbacks kept in the fields. Receipt-line edits write straight into the InvoiceItem
 * objects and then invoke the callback kept in items, and deletions remove from the list kept in
 * source.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.google.android.material.card.MaterialCardView;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.fax.model.FaxItem;
import com.garrenex.printer.fax.model.FaxStatus;
import com.garrenex.printer.model.CustomFile;
import com.garrenex.printer.model.EmailProvider;
import com.garrenex.printer.model.FilePath;
import com.garrenex.printer.pdftools.ActivityPdfMerge;
import com.garrenex.printer.projects.model.StudioType;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class MixedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Per kind: the remove callback (0), the provider click listener (1), the FaxItem list (2),
     * the slide click handler (3), the Context used for inflating and strings (4), the file click
     * handler (5) or the InvoiceItem list (6). The kind 2 and 6 lists are stored as passed, so the
     * caller and this adapter work on the same list object.
     */
    public final Object source;
    /**
     * Per kind: the ActivityPdfMerge whose files list is shown (0), the provider list (1), the
     * timestamp formatter (2), the fixed slide list (3), the FilePath breadcrumb trail (4), the
     * header and file entry list (5) or the callback run after each receipt edit (6).
     */
    public final Object items;
    /**
     * Per kind: the drag-start callback (0), an empty list (1), the fax click listener (2), the
     * map from studio key to saved preview path (3), the FileListFragment (4), the file menu
     * action (5) or the currency symbol text (6). It is not final, so it can be replaced after
     * construction; the kind 3 map starts empty.
     */
    public Object extra;
    // Selects which list this adapter serves; every callback switches on it.
    public final int kind;

    /**
     * Receipt lines: the list is kept as the live line list that the delete button edits in place,
     * currencySymbol prefixes each line total and fills the currency label, and the action is
     * invoked with no arguments after every quantity, price or delete change.
     */
    public MixedListAdapter(ArrayList arrayList, String currencySymbol, PrintReceiptAction printReceiptAction) {
        this.kind = 6;
        // getClass() here only forces a NullPointerException when the list is null, so a bad
        // argument fails at construction instead of at the first bind; the other bare getClass()
        // calls in this class act the same way.
        arrayList.getClass();
        this.source = arrayList;
        this.extra = currencySymbol;
        this.items = printReceiptAction;
    }

    /**
     * Fills one row for the current kind; position indexes the same list getItemCount measured.
     * Holders are recycled, so the branches reset the views they change (colors, typefaces, icon
     * sizes, listeners, text watchers) on every bind instead of assuming a fresh layout.
     */
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder recyclerViewHolder, final int position)
    {
        switch (this.kind) {
            case 0 -> {
                // The remove listener asks for getAdapterPosition at click time rather than
                // capturing position, so it still points at the right file after rows have moved
                // since this bind.
                PdfMergeFileViewHolder pdfMergeFileViewHolder = (PdfMergeFileViewHolder) recyclerViewHolder;
                // The merge screen's files list is read directly at bind time, so the row order
                // always follows that list's current order.
                File file = (File) ((ActivityPdfMerge) this.items).files.get(position);
                // Sizes are whole kibibytes by integer division: a 1536-byte file shows "1 KB" and
                // anything under 1024 bytes shows "0 KB".
                MultiViewBinding binding = pdfMergeFileViewHolder.binding;
                ((TextView) binding.thirdChild).setText(file.getName());
                ((TextView) binding.fourthChild).setText(file.length() / 1024L + " KB");
                // The remove button hands the row's position to the first callback; touching the drag handle hands
                // the holder to the second, which starts the drag.
                ((ImageView) binding.secondChild).setOnClickListener(v -> ((kotlin.jvm.functions.Function1) this.source).invoke(pdfMergeFileViewHolder.getAdapterPosition()));
                ((ImageView) binding.firstChild).setOnTouchListener((v, event) -> {
                    // Only the finger-down event starts a drag; returning false leaves every event
                    // unconsumed, so the handle's normal touch handling still runs.
                    if (event.getActionMasked() == android.view.MotionEvent.ACTION_DOWN) {
                        ((kotlin.jvm.functions.Function1) this.extra).invoke(pdfMergeFileViewHolder);
                    }
                    return false;
                });
            }
            case 1 -> {
                EmailProviderViewHolder emailProviderViewHolder = (EmailProviderViewHolder) recyclerViewHolder;
                // Providers are read by position from items, while the click listener below passes
                // the provider object itself, not its index.
                EmailProvider emailProvider = (EmailProvider) ((ArrayList) this.items).get(position);
                emailProvider.getClass();
                CategorySectionBinding categorySectionBinding = emailProviderViewHolder.binding;
                MaterialCardView materialCardView = (MaterialCardView) categorySectionBinding.firstChild;
                ((TextView) categorySectionBinding.thirdChild).setText(emailProvider.getTitle());
                TextView textView = (TextView) categorySectionBinding.secondChild;
                textView.setText(emailProvider.getInitialLetter());
                // The provider's hex color tints the avatar: the card gets the same RGB at alpha
                // 50 of 255, a faint wash, and the initial letter gets the full color. For
                // "#FF5722" the card becomes argb(50, 255, 87, 34).
                try {
                    String colorHex = emailProvider.getColorHex();
                    int parseColor = Color.parseColor(colorHex);
                    materialCardView.setCardBackgroundColor(Color.argb(50, Color.red(parseColor), Color.green(parseColor), Color.blue(parseColor)));
                    textView.setTextColor(parseColor);
                } catch (Exception e) {
                    // Any exception from reading or parsing the provider color lands here, and a
                    // fixed pair of colors is used so the row still renders.
                    materialCardView.setCardBackgroundColor(Color.parseColor("#203B82F6"));
                    textView.setTextColor(Color.parseColor("#3B82F6"));
                }
                MaterialCardView providerCard = (MaterialCardView) categorySectionBinding.root;
                // The holder's adapter is this same adapter, because onCreateViewHolder passed
                // this, so the click reaches the provider callback held in source.
                MixedListAdapter mixedListAdapter = emailProviderViewHolder.adapter;
                providerCard.setOnClickListener(v -> ((Function1) mixedListAdapter.source).invoke(emailProvider));
            }
            case 2 -> {
                FaxHistoryViewHolder faxHistoryViewHolder = (FaxHistoryViewHolder) recyclerViewHolder;
                // Fax rows read the list kept in source; items holds the date formatter, not row
                // data.
                FaxItem faxItem = (FaxItem) ((List) this.source).get(position);
                FaxItem item = faxItem;
                CategorySectionBinding binding = faxHistoryViewHolder.binding;
                String recipientLabel;
                StringBuilder builder;

                String destNumber = item.getRecipientName();

                // The label prefers the recipient name with dial code and number in brackets: name
                // "Sales", dial code "+1" and number "555" give "Sales (+1 555)". A null or blank
                // name gives "+1 555", a blank destination falls back to the sender number, and if
                // that is null or blank too, to the fixed text.
                if (destNumber != null && !StringsKt.isBlank(destNumber)) {
                    builder = new StringBuilder();
                    recipientLabel = builder.append(item.getRecipientName()).append(" (").append(item.getCountryCode().getDialCode()).append(" ").append(item.getDestinationNumber()).append(")").toString();
                } else if (!StringsKt.isBlank(item.getDestinationNumber())) {
                    recipientLabel = item.getCountryCode().getDialCode() + " " + item.getDestinationNumber();
                } else {
                    String senderNumber = item.getSenderNumber();
                    if (!(senderNumber == null || StringsKt.isBlank(senderNumber))) {
                        recipientLabel = item.getSenderNumber();
                    } else {
                        recipientLabel = "Fax Transmission";
                    }
                }

                CardView card = (CardView) binding.root;
                TextView tvRecipient = (TextView) binding.firstChild;
                TextView tvStatus = (TextView) binding.secondChild;
                tvRecipient.setText(recipientLabel);

                String timestampStr;
                // Any exception from the cast or from format leaves the timestamp empty instead of
                // failing the bind; the bullet and the page count are still shown.
                try {
                    SimpleDateFormat formatter = (SimpleDateFormat) this.items;
                    // A sent time that isn't positive falls back to the creation time.
                    long time = item.getSentTimestamp() > 0 ? item.getSentTimestamp() : item.getCreatedAtTimestamp();
                    timestampStr = formatter.format(new Date(time));
                } catch (Exception ignored) {
                    timestampStr = "";
                }

                // Exactly one page is singular; every other count, 0 included, uses the plural, so
                // 3 gives "3 Pages" and 0 gives "0 Pages".
                String pagesLabel = item.getTotalPages() == 1 ? "1 Page" : item.getTotalPages() + " Pages";
                TextView tvTimestamp = (TextView) binding.thirdChild;
                tvTimestamp.setText(timestampStr + " \u2022 " + pagesLabel);

                // Each status sets text, background and text color together, so a recycled card
                // never keeps the previous fax's badge. SENT and RECEIVED share the delivered
                // background, and SENDING reuses the scheduled background with primary blue text.
                FaxStatus status = item.getStatus();
                switch (status) {
                    case SENT:
                        tvStatus.setText(card.getContext().getString(R.string.status_delivered));
                        tvStatus.setBackgroundResource(R.drawable.bg_fax_status_delivered);
                        tvStatus.setTextColor(card.getContext().getColor(R.color.status_success_text));
                        break;
                    case RECEIVED:
                        tvStatus.setText(card.getContext().getString(R.string.status_received));
                        tvStatus.setBackgroundResource(R.drawable.bg_fax_status_delivered);
                        tvStatus.setTextColor(card.getContext().getColor(R.color.status_success_text));
                        break;
                    case SCHEDULED:
                        tvStatus.setText(card.getContext().getString(R.string.lbl_scheduled));
                        tvStatus.setBackgroundResource(R.drawable.bg_fax_status_scheduled);
                        tvStatus.setTextColor(card.getContext().getColor(R.color.badge_amber_icon));
                        break;
                    case FAILED:
                        tvStatus.setText(card.getContext().getString(R.string.tab_failed));
                        tvStatus.setBackgroundResource(R.drawable.bg_fax_status_failed);
                        tvStatus.setTextColor(card.getContext().getColor(R.color.status_failed_text));
                        break;
                    case SENDING:
                        tvStatus.setText(card.getContext().getString(R.string.status_sending));
                        tvStatus.setBackgroundResource(R.drawable.bg_fax_status_scheduled);
                        tvStatus.setTextColor(card.getContext().getColor(R.color.primary_blue));
                        break;
                    case DRAFT:
                        tvStatus.setText(card.getContext().getString(R.string.status_draft));
                        tvStatus.setBackgroundResource(R.drawable.bg_fax_chip);
                        tvStatus.setTextColor(card.getContext().getColor(R.color.textSubColor));
                        break;
                    // An unlisted status throws, so no click listener is attached to this card.
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                // The listener captures this bind's FaxItem, so a click reports the fax the row
                // was last bound to.
                card.setOnClickListener(v -> ((Function1) this.extra).invoke(item));
            }
            case 3 -> {
                BoundViewHolder boundViewHolder = (BoundViewHolder) recyclerViewHolder;
                // Slides come from the fixed list built in the kind 3 constructor; the holder's
                // adapter is this adapter, and listeners read its fields when they run.
                HomeFeaturedSlide homeFeaturedSlide = (HomeFeaturedSlide) ((List) this.items).get(position);
                MixedListAdapter slideAdapter = boundViewHolder.adapter;
                homeFeaturedSlide.getClass();
                String previewAsset = homeFeaturedSlide.fallbackAssetFileName;
                int placeholderDrawable = homeFeaturedSlide.previewDrawableRes;
                SlideBinding slideBinding = boundViewHolder.binding;
                MaterialCardView cardPreview = slideBinding.root;
                ImageView ivPreview = slideBinding.templatePreview;
                Context context = cardPreview.getContext();
                // Background, tint, texts and button label come from the slide as resource ids or
                // color ints, and are set on every bind so a recycled card matches its slide.
                slideBinding.slideBackground.setBackgroundResource(homeFeaturedSlide.backgroundRes);
                slideBinding.btnArrow.setColorFilter(homeFeaturedSlide.iconTint);
                TextView tvBtnExplore = slideBinding.btnExploreLabel;
                tvBtnExplore.setTextColor(homeFeaturedSlide.iconTint);
                slideBinding.title.setText(homeFeaturedSlide.titleRes);
                slideBinding.subtitle.setText(homeFeaturedSlide.subtitleRes);
                tvBtnExplore.setText(homeFeaturedSlide.ctaTextRes);

                // An explore-all slide with a nonzero drawable skips all file lookups and loads
                // that drawable; one with drawable 0 goes through the same file chain as the
                // others.
                if (homeFeaturedSlide.isExploreAll && placeholderDrawable != 0) {
                    Glide.with(context).load(placeholderDrawable).into(ivPreview);
                } else {
                    String localPath = null;
                    StudioType studioType = homeFeaturedSlide.studioType;
                    if (studioType != null) {
                        // The map is read at bind time, so replacing extra and rebinding shows
                        // newly saved project previews; a key with no entry gives null and falls
                        // through to the thumbnail.
                        Map map = (Map) slideAdapter.extra;
                        localPath = (String) map.get(studioType.getKey());
                    }

                    // Preview order: saved project preview, cached thumbnail, downloaded template, bundled asset.
                    if (localPath != null && localPath.length() != 0 && new File(localPath).exists()) {
                        Glide.with(context).load(new File(localPath)).into(ivPreview);
                    } else {
                        // The cached thumbnail counts only when it exists and is non-empty, so a
                        // zero-length file in the thumbnail folder is skipped.
                        File cachedThumbnail = new File(context.getFilesDir(), "studio_project_thumbs/" + homeFeaturedSlide.previewFileName);
                        if (cachedThumbnail.exists() && cachedThumbnail.length() > 0L) {
                            Glide.with(context).load(cachedThumbnail).into(ivPreview);
                        } else {
                            // The downloaded template and the bundled asset use the same file
                            // name; the asset URI is tried last without any existence check, so
                            // Glide's own failure handling applies if the asset is absent.
                            File localFile = new File(context.getFilesDir(), "studio_templates/" + previewAsset);
                            if (localFile.exists()) {
                                Glide.with(context).load(localFile).into(ivPreview);
                            } else {
                                String assetUrl = "file:///android_asset/templates/" + previewAsset;
                                Glide.with(context).load(android.net.Uri.parse(assetUrl)).into(ivPreview);
                            }
                        }
                    }
                }

                // The whole card and the explore button both report the same slide to the handler
                // kept in source.
                slideBinding.root.setOnClickListener(v -> ((Function1) slideAdapter.source).invoke(homeFeaturedSlide));

                slideBinding.btnExplore.setOnClickListener(v -> ((Function1) slideAdapter.source).invoke(homeFeaturedSlide));
            }
            case 4 -> {
                PathChipViewHolder pathChipViewHolder = (PathChipViewHolder) recyclerViewHolder;
                // Chips are styled with the adapter's stored Context, the same one pushPath uses
                // to read the root string.
                Context context = (Context) this.source;
                ArrayList pathEntries = (ArrayList) this.items;
                Object entry = pathEntries.get(position);
                entry.getClass();
                FilePath path = (FilePath) entry;
                PathChipBinding pathChipBinding = pathChipViewHolder.binding;
                TextView pathTextView = (TextView) pathChipBinding.secondChild;
                // The separator icon is hidden on the first chip and shown on every other, so
                // separators sit between chips and never before the first one.
                pathTextView.setText(path.getName());
                ((ImageView) pathChipBinding.firstChild).setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                // The last chip is the current location: chip background, primary color and bold
                // text. The others are reset to plain style because holders are
                // recycled.
                if (position == pathEntries.size() - 1) {
                    pathTextView.setBackgroundResource(R.drawable.bg_path_chip);
                    pathTextView.setTextColor(context.getColor(R.color.colorPrimary));
                    pathTextView.setTypeface(null, Typeface.BOLD);
                } else {
                    pathTextView.setBackground(null);
                    pathTextView.setTextColor(context.getColor(R.color.textSubColor));
                    pathTextView.setTypeface(null, Typeface.NORMAL);
                }
                // The listener captures the bind-time path and position; pushPath rebinds every
                // row with notifyDataSetChanged, which refreshes these captured values whenever
                // the trail changes.
                pathTextView.setOnClickListener(new PositionClickListener(this, path, position));
            }
            case 5 -> {
                // Each entry is either a header or a file; getItemViewType made the same
                // instanceof test, so the holder cast below matches the entry type.
                Object entry = ((ArrayList) this.items).get(position);
                entry.getClass();
                JobListItem collectionsEntry = (JobListItem) entry;

                if (collectionsEntry instanceof HeaderItem) {
                    RecentHeaderViewHolder recentHeaderViewHolder = (RecentHeaderViewHolder) recyclerViewHolder;
                    HeaderItem headerEntry = (HeaderItem) collectionsEntry;
                    ((TextView) recentHeaderViewHolder.binding.label).setText(headerEntry.title);
                } else if (collectionsEntry instanceof FileItem) {
                    RecentFileViewHolder recentFileViewHolder = (RecentFileViewHolder) recyclerViewHolder;
                    CustomFile file = ((FileItem) collectionsEntry).file;
                    // The file click handler comes from source and the menu action from extra; the
                    // getClass calls below throw if either of them or the file is null.
                    FileActionHandler actionListener = (FileActionHandler) this.source;
                    DispatchFunction finishAction = (DispatchFunction) this.extra;
                    file.getClass();
                    actionListener.getClass();
                    finishAction.getClass();
                    RecentFileBinding fileBinding = recentFileViewHolder.binding;

                    LinearLayout llRecentContainer = (LinearLayout) fileBinding.root;
                    ImageView ivIcon = (ImageView) fileBinding.firstChild;
                    TextView tvTitle = (TextView) fileBinding.sixthChild;
                    tvTitle.setText(file.getTitle());

                    // The extension class picks the icon treatment: classes 2 and 3 load the file
                    // itself through Glide, class 11 and any file whose File has a pdf extension
                    // get a rendered thumbnail, and everything else shows a static icon.
                    int type = FileTypeUtils.classifyExtension(file.getExtension());

                    if (type == 2) {
                        Context ctx = llRecentContainer.getContext();
                        float density = ctx.getResources().getDisplayMetrics().density;
                        // 38 dp is turned into pixels by display density and truncated, e.g.
                        // density 2.75 gives (int) 104.5 = 104 px. Size and scale type are set on
                        // every bind because the static-icon branch shrinks them to 34 dp and
                        // FIT_CENTER on recycled holders.
                        int px = (int) (38 * density);

                        ViewGroup.LayoutParams lp = ivIcon.getLayoutParams();
                        lp.width = px;
                        lp.height = px;
                        ivIcon.setLayoutParams(lp);
                        ivIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);

                        int cornerPx = (int) (8 * density);
                        // Center crop runs before rounded corners, so the corners are cut on the
                        // already cropped square; the corner radius is 8 dp, 22 px at density
                        // 2.75. A load error shows the extension's static icon instead.
                        Glide.with(ivIcon.getContext()).load(file.getFile())
                                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(cornerPx)))

                                .error(FileTypeUtils.getIconForExtension(file.getExtension())).into(ivIcon);
                    } else if (type == 3) {
                         // Same sizing and Glide treatment as the class 2 branch above.
                         Context ctx = llRecentContainer.getContext();
                         float density = ctx.getResources().getDisplayMetrics().density;
                         int px = (int) (38 * density);

                         ViewGroup.LayoutParams lp = ivIcon.getLayoutParams();
                         lp.width = px;
                         lp.height = px;
                         ivIcon.setLayoutParams(lp);
                         ivIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);

                         int cornerPx = (int) (8 * density);
                         Glide.with(ivIcon.getContext()).load(file.getFile())
                                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(cornerPx)))

                                .error(FileTypeUtils.getIconForExtension(file.getExtension())).into(ivIcon);
                    } else if (type == 11) {
                        // Class 11 gets the same 38 dp center-cropped box, but the image comes
                        // from the thumbnail loader instead of Glide.
                        Context ctx = llRecentContainer.getContext();
                        float density = ctx.getResources().getDisplayMetrics().density;
                        int px = (int) (38 * density);

                        ViewGroup.LayoutParams lp = ivIcon.getLayoutParams();
                        lp.width = px;
                        lp.height = px;
                        ivIcon.setLayoutParams(lp);
                        ivIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);

                        Context iconCtx = ivIcon.getContext();
                        iconCtx.getClass();
                        // The thumbnail loader receives the icon view's own context and the file,
                        // and fills ivIcon itself; no further image work happens in this bind.
                        PdfThumbnailLoader.INSTANCE.loadThumbnail(iconCtx, file.getFile(), ivIcon);
                    } else if (FilesKt.getExtension(file.getFile()).equalsIgnoreCase("pdf")) {
                        Context ctx = llRecentContainer.getContext();
                        float density = ctx.getResources().getDisplayMetrics().density;
                        int px = (int) (38 * density);
                        ViewGroup.LayoutParams lp = ivIcon.getLayoutParams();
                        lp.width = px;
                        lp.height = px;
                        ivIcon.setLayoutParams(lp);
                        ivIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);

                        Context iconCtx = ivIcon.getContext();
                        iconCtx.getClass();
                        PdfThumbnailLoader.INSTANCE.loadThumbnail(iconCtx, file.getFile(), ivIcon);
                    } else {
                        Context ctx = llRecentContainer.getContext();
                        float density = ctx.getResources().getDisplayMetrics().density;
                        // Static icons use a smaller 34 dp box and FIT_CENTER, so the icon is
                        // scaled whole instead of cropped.
                        int px = (int) (34 * density);
                        ViewGroup.LayoutParams lp = ivIcon.getLayoutParams();
                        lp.width = px;
                        lp.height = px;
                        ivIcon.setLayoutParams(lp);
                        ivIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);

                        // Cancel any pending thumbnail load before showing the static type icon.
                        Glide.with(ivIcon.getContext()).clear(ivIcon);

                        ivIcon.setImageResource(FileTypeUtils.getIconForExtension(file.getExtension()));
                    }

                    TextView tvDate = (TextView) fileBinding.fourthChild;
                    // The holder's own formatter uses the default locale, and getLastModified() is
                    // passed straight to Date, which reads it as epoch milliseconds.
                    String dateStr = recentFileViewHolder.dateFormat.format(new Date(file.getLastModified()));
                    tvDate.setText(dateStr);

                    TextView tvSize = (TextView) fileBinding.fifthChild;
                    long sizeBytes = file.getFileSize();
                    String formattedSize;
                    // Zero or negative sizes skip the logarithm, which has no finite value for
                    // them, and show "0 B".
                    if (sizeBytes <= 0) {
                        formattedSize = "0 B";
                    } else {
                        String[] units = {"B", "KB", "MB", "GB"};
                        double logVal = Math.log10(sizeBytes);
                        double logBase = Math.log10(1024.0);
                        // index is how many whole powers of 1024 fit in the size: 1536 bytes gives
                        // 3.186 / 3.010 = 1.058, so index 1 and 1536 / 1024 = 1.5, shown as "1.5
                        // KB". 500 bytes gives index 0 and "500.0 B".
                        int index = (int) (logVal / logBase);
                        double val = sizeBytes / Math.pow(1024.0, index);
                        // Locale.US keeps the decimal separator a dot whatever the device locale
                        // is.
                        formattedSize = String.format(Locale.US, "%.1f %s", Arrays.copyOf(new Object[]{val, units[index]}, 2));
                    }
                    tvSize.setText(formattedSize);

                    ((MaterialCardView) fileBinding.thirdChild).setOnClickListener(v -> actionListener.invoke(file));
                    ((ImageView) fileBinding.secondChild).setOnClickListener(v -> finishAction.invoke(v, file));
                } else {
                    // An entry that is neither a header nor a file fails the bind, in the same way
                    // getItemViewType fails for it.
                    throw new NoWhenBranchMatchedException();
                }
            }
            default -> {
                // Receipt lines bind to the InvoiceItem objects in source; the listeners and
                // watchers created below write into those same objects.
                ReceiptLineViewHolder receiptLineViewHolder = (ReceiptLineViewHolder) recyclerViewHolder;
                InvoiceItem invoiceItem = (InvoiceItem) ((List) this.source).get(position);
                MixedListAdapter lineAdapter = receiptLineViewHolder.adapter;
                ReceiptLineBinding lineBinding = receiptLineViewHolder.binding;
                invoiceItem.getClass();
                MultiTextWatcher multiTextWatcher = receiptLineViewHolder.nameWatcher;
                // The watchers from this holder's previous bind must come off before any setText,
                // or setText would fire them and write this row's text into the previously bound
                // item.
                if (multiTextWatcher != null) {
                    lineBinding.itemName.removeTextChangedListener(multiTextWatcher);
                }
                PriceWatcher priceWatcher = receiptLineViewHolder.priceWatcher;
                if (priceWatcher != null) {
                    lineBinding.unitPrice.removeTextChangedListener(priceWatcher);
                }
                // Rows are numbered from 1; after a delete, notifyItemRangeChanged rebinds the
                // later rows so their numbers shift down.
                lineBinding.itemIndex.setText(String.valueOf(position + 1));
                lineBinding.currencySymbol.setText((String) lineAdapter.extra);
                // Text is replaced only when it differs, so rebinding while the user types leaves
                // the field and its cursor alone.
                if (!Objects.equals(lineBinding.itemName.getText().toString(), invoiceItem.name)) {
                    lineBinding.itemName.setText(invoiceItem.name);
                }
                lineBinding.quantity.setText(String.valueOf(invoiceItem.quantity));
                double itemPrice = invoiceItem.unitPrice;
                String priceText = "";

                // A zero or negative price leaves the field empty; whole prices drop the decimals
                // and the rest show two, so 12.0 gives "12" and 12.5 gives "12.50".
                if (itemPrice > 0) {
                    if (itemPrice % 1.0 == 0.0) {
                        priceText = String.valueOf((int) itemPrice);
                    } else {
                        priceText = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(itemPrice)}, 1));
                    }
                }

                // The check compares strings, so a field holding "12.5" for a price of 12.5 is
                // rewritten to "12.50", while "12" for 12.0 is left untouched.
                if (!Objects.equals(lineBinding.unitPrice.getText().toString(), priceText)) {
                    lineBinding.unitPrice.setText(priceText);
                }

                // updateLineTotal writes the quantity text again and then the line total, quantity
                // times price.
                receiptLineViewHolder.updateLineTotal(invoiceItem);

                // New listeners capture this bind's item, so the buttons on a recycled holder act
                // on the line now shown and not on an earlier one.
                ReceiptLineClickListener clickItemChange = new ReceiptLineClickListener(receiptLineViewHolder, invoiceItem, lineAdapter, 0);
                lineBinding.btnMinus.setOnClickListener(clickItemChange);

                ReceiptLineClickListener clickQtyChange = new ReceiptLineClickListener(receiptLineViewHolder, invoiceItem, lineAdapter, 1);
                lineBinding.btnPlus.setOnClickListener(clickQtyChange);

                lineBinding.btnDelete.setOnClickListener(new ReceiptLineClickListener(lineAdapter, invoiceItem, receiptLineViewHolder));

                EditText etItemName = lineBinding.itemName;
                // The new watchers are attached last, after all text has been set, and kept on the
                // holder so the next bind can detach them first.
                MultiTextWatcher textWatcher = new MultiTextWatcher(13, invoiceItem);
                etItemName.addTextChangedListener(textWatcher);
                receiptLineViewHolder.nameWatcher = textWatcher;

                EditText etUnitPrice = lineBinding.unitPrice;
                PriceWatcher newPriceWatcher = new PriceWatcher(lineAdapter, invoiceItem, receiptLineViewHolder);
                etUnitPrice.addTextChangedListener(newPriceWatcher);
                receiptLineViewHolder.priceWatcher = newPriceWatcher;
            }
        }
    }

    /**
     * Email providers: both lists start empty, and source receives the clicked provider object.
     */
    public MixedListAdapter(ActionHandler listener) {
        this.kind = 1;
        this.source = listener;
        this.extra = new ArrayList<>();
        this.items = new ArrayList<>();
    }

    /**
     * Fax history: the list is kept as passed, and the shared formatter shows day, short month
     * name, year and 12-hour time with AM/PM in the device's default locale.
     */
    public MixedListAdapter(ArrayList faxItems, ActionHandler listener) {
        this.kind = 2;
        faxItems.getClass();
        this.source = faxItems;
        this.extra = listener;
        this.items = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault());
    }

    /**
     * Home slides: seven slides are built in a fixed order, six with a studio type whose saved
     * preview can be looked up in extra, and a last one with no studio type and empty file names.
     */
    public MixedListAdapter(HubActionHandler hubHandler) {
        this.kind = 3;
        this.source = hubHandler;
        // The map stays empty until replaced, so every slide starts on the cached thumbnail,
        // template or bundled asset fallbacks.
        this.extra = MapsKt.emptyMap();
        HomeFeaturedSlide framesSlide = new HomeFeaturedSlide(StudioType.FRAME, false, "POPULAR", "PHOTO FRAMES", R.drawable.ic_adv_frame_studio, Color.parseColor("#E11D48"), R.drawable.bg_card_bento_web, R.string.home_slider_title_frames, R.string.home_slider_sub_frames, R.string.action_create, "template_preview_v15_FRAME_0.jpg", "frame_portrait_aesthetic.jpg", 0);
        HomeFeaturedSlide collagesSlide = new HomeFeaturedSlide(StudioType.MULTI_PHOTO, false, "TRENDING", "COLLAGE", R.drawable.ic_adv_multi_photo, Color.parseColor("#0D9488"), R.drawable.bg_card_bento_photos, R.string.home_slider_title_collages, R.string.home_slider_sub_collages, R.string.action_create, "template_preview_v15_MULTI_PHOTO_0.jpg", "photo_travel_paris.jpg", 0);
        HomeFeaturedSlide postersSlide = new HomeFeaturedSlide(StudioType.POSTER, false, "HOT", "WALL ART", R.drawable.ic_adv_poster_studio, Color.parseColor("#9333EA"), R.drawable.bg_card_bento_emails, R.string.home_slider_title_posters, R.string.home_slider_sub_posters, R.string.action_create, "template_preview_v15_POSTER_0.jpg", "poster_mountain_peak.jpg", 0);
        HomeFeaturedSlide calendarsSlide = new HomeFeaturedSlide(StudioType.CALENDAR, false, "2026", "CALENDAR", R.drawable.ic_menu_calendar, Color.parseColor("#16A34A"), R.drawable.bg_card_bento_labels, R.string.home_slider_title_calendars, R.string.home_slider_sub_calendars, R.string.action_create, "template_preview_v15_CALENDAR_0.jpg", "cal_nordic_scenic.jpg", 0);
        HomeFeaturedSlide labelsSlide = new HomeFeaturedSlide(StudioType.LABEL, false, "CREATIVE", "SHEET PRINTS", R.drawable.ic_menu_label, Color.parseColor("#2563EB"), R.drawable.bg_card_bento_docs, R.string.home_slider_title_labels, R.string.home_slider_sub_labels, R.string.action_create, "template_preview_v15_LABEL_0.jpg", "passport_girl_model.jpg", 0);
        HomeFeaturedSlide customSlide = new HomeFeaturedSlide(StudioType.CUSTOM_PRINT, false, "FREEFORM", "CANVAS", R.drawable.ic_adv_custom_print_studio, Color.parseColor("#D97706"), R.drawable.bg_card_bento_advanced, R.string.home_slider_title_custom, R.string.home_slider_sub_custom, R.string.action_create, "template_preview_v15_CUSTOM_PRINT_0.jpg", "photo_memory_santorini.jpg", 0);
        HomeFeaturedSlide exploreSlide = new HomeFeaturedSlide(null, true, "EXPLORE", "ALL STUDIOS", R.drawable.ic_menu_creative, Color.parseColor("#4F46E5"), R.drawable.bg_card_bento_web, R.string.home_slider_title_explore, R.string.home_slider_sub_explore, R.string.action_explore_all, "", "", R.drawable.img_onboarding_studios);

        // The order of this list is the order of the slides on screen; getItemCount and
        // onBindViewHolder read it by position.
        this.items = CollectionsKt.listOf(new HomeFeaturedSlide[]{framesSlide, collagesSlide, postersSlide, calendarsSlide, labelsSlide, customSlide, exploreSlide});
    }

    /**
     * Only kind 5 mixes row types; every other kind uses the default type and a single layout.
     */
    @Override
    public int getItemViewType(int position) {
        switch (this.kind) {
            case 5:
                // 0 = section header, 1 = recent file
                JobListItem collectionsEntry = (JobListItem) ((ArrayList) this.items).get(position);
                if (collectionsEntry instanceof HeaderItem) {
                    return 0;
                }
                if (collectionsEntry instanceof FileItem) {
                    return 1;
                }
                // An entry of neither type fails here, before onCreateViewHolder is asked for a
                // layout.
                throw new NoWhenBranchMatchedException();
            default:
                return super.getItemViewType(position);
        }
    }

    /**
     * Counts the same list onBindViewHolder indexes: source for kinds 2 and 6, the merge screen's
     * files for kind 0, and items for the others.
     */
    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return ((ActivityPdfMerge) this.items).files.size();
            case 1:
                return ((ArrayList) this.items).size();
            case 2:
                return ((List) this.source).size();
            case 3:
                return ((List) this.items).size();
            case 4:
                return ((ArrayList) this.items).size();
            case 5:
                return ((ArrayList) this.items).size();
            default:
                return ((List) this.source).size();
        }
    }

    /**
     * Each kind inflates its row and looks up the required children in order. The first missing id
     * is reported by a NullPointerException naming it.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // titleId starts at tvTitle because tvTitle is the last lookup in kinds 1, 3 and 5, and
        // their failure paths report titleId when that last lookup is the one that failed.
        int titleId = R.id.tvTitle;
        RecyclerView.ViewHolder viewHolder = null;

        switch (this.kind) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pdf_merge_file, parent, false);
                // missingId is moved forward before each lookup, so when a lookup returns null it
                // already names the id that failed.
                int missingId = R.id.ivDragHandle;
                ImageView ivDragHandle = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDragHandle);
                if (ivDragHandle != null) {
                    missingId = R.id.ivRemove;
                    ImageView ivRemove = (ImageView) ViewBindings.findChildViewById(view, R.id.ivRemove);
                    if (ivRemove != null) {
                        missingId = R.id.tvFileName;
                        TextView tvFileName = (TextView) ViewBindings.findChildViewById(view, R.id.tvFileName);
                        if (tvFileName != null) {
                            missingId = R.id.tvFileSize;
                            TextView tvFileSize = (TextView) ViewBindings.findChildViewById(view, R.id.tvFileSize);
                            if (tvFileSize != null) {
                                MultiViewBinding binding = new MultiViewBinding((MaterialCardView) view, ivDragHandle, ivRemove, tvFileName, tvFileSize, 9);
                                return new PdfMergeFileViewHolder(binding);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }

            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_email_provider, parent, false);
                int missingId = R.id.cvAvatar;
                MaterialCardView cvAvatar = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvAvatar);
                if (cvAvatar != null) {
                    missingId = R.id.tvInitial;
                    TextView tvInitial = (TextView) ViewBindings.findChildViewById(view, R.id.tvInitial);
                    if (tvInitial != null) {
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                        if (tvTitle != null) {
                            CategorySectionBinding binding = new CategorySectionBinding((MaterialCardView) view, cvAvatar, tvInitial, tvTitle, 25);
                            return new EmailProviderViewHolder(this, binding);
                        }
                    } else {
                        // A missing tvInitial or cvAvatar copies missingId into titleId, the
                        // variable the shared throw below reads; a missing tvTitle keeps titleId's
                        // starting value.
                        titleId = missingId;
                    }
                } else {
                    titleId = missingId;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(titleId)));
            }

            case 2: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fax_history, parent, false);
                int missingId = R.id.tvHistoryRecipient;
                TextView tvRecipient = (TextView) ViewBindings.findChildViewById(view, R.id.tvHistoryRecipient);
                if (tvRecipient != null) {
                    missingId = R.id.tvHistoryStatusBadge;
                    TextView tvStatusBadge = (TextView) ViewBindings.findChildViewById(view, R.id.tvHistoryStatusBadge);
                    if (tvStatusBadge != null) {
                        missingId = R.id.tvHistoryTimestamp;
                        TextView tvTimestamp = (TextView) ViewBindings.findChildViewById(view, R.id.tvHistoryTimestamp);
                        if (tvTimestamp != null) {
                            CategorySectionBinding binding = new CategorySectionBinding((CardView) view, tvRecipient, tvStatusBadge, tvTimestamp, 26);
                            return new FaxHistoryViewHolder(binding);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }

            case 3: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_featured_slide, parent, false);
                int missingId = R.id.btnExplore;
                LinearLayout btnExplore = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnExplore);
                if (btnExplore != null) {
                    missingId = R.id.cardPreview;
                    // cardPreview is only checked for presence; the slide binding takes the
                    // inflated root card as its root.
                    if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardPreview) != null) {
                        MaterialCardView rootCard = (MaterialCardView) view;
                        missingId = R.id.flSlideBackground;
                        FrameLayout flSlideBackground = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flSlideBackground);
                        if (flSlideBackground != null) {
                            missingId = R.id.ivBtnArrow;
                            ImageView ivBtnArrow = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBtnArrow);
                            if (ivBtnArrow != null) {
                                missingId = R.id.ivTemplatePreview;
                                ImageView ivTemplatePreview = (ImageView) ViewBindings.findChildViewById(view, R.id.ivTemplatePreview);
                                if (ivTemplatePreview != null) {
                                    missingId = R.id.tvBtnExplore;
                                    TextView tvBtnExplore = (TextView) ViewBindings.findChildViewById(view, R.id.tvBtnExplore);
                                    if (tvBtnExplore != null) {
                                        missingId = R.id.tvSubtitle;
                                        TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvSubtitle);
                                        if (tvSubtitle != null) {
                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                            if (tvTitle != null) {
                                                SlideBinding slideBinding = new SlideBinding(rootCard, btnExplore, flSlideBackground, ivBtnArrow, ivTemplatePreview, tvBtnExplore, tvSubtitle, tvTitle);
                                                return new BoundViewHolder(this, slideBinding);
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(titleId)));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Every earlier failed lookup reaches this point with missingId already naming the
                // id that returned null.
                titleId = missingId;
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(titleId)));
            }

            case 4: {
                // This kind inflates with the adapter's stored Context instead of the parent's
                // context.
                View view = LayoutInflater.from((Context) this.source).inflate(R.layout.item_path_chip, parent, false);
                int missingId = R.id.ivSeparator;
                ImageView ivSeparator = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSeparator);
                if (ivSeparator != null) {
                    missingId = R.id.llContainer;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.llContainer) != null) {
                        missingId = R.id.tvPath;
                        TextView tvPath = (TextView) ViewBindings.findChildViewById(view, R.id.tvPath);
                        if (tvPath != null) {
                            PathChipBinding binding = new PathChipBinding((FrameLayout) view, ivSeparator, tvPath, 13, false);
                            return new PathChipViewHolder(binding);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }

            case 5: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // viewType 0, which getItemViewType returns for header entries, gets the header
                // layout; any other type gets the recent-file row.
                if (viewType == 0) {
                    PrintJobHeaderBinding docBinding = PrintJobHeaderBinding.inflate(inflater, parent);
                    viewHolder = new RecentHeaderViewHolder(docBinding);
                } else {
                    View view = inflater.inflate(R.layout.item_recent_file, parent, false);
                    int missingId = R.id.flIconContainer;
                    // The labeled block gives the tvTitle failure its own exit: break skips the
                    // copy below, so titleId still names tvTitle, while every earlier failure
                    // falls out of the if chain and copies missingId first.
                    lookup: {
                        if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.flIconContainer) != null) {
                            missingId = R.id.ivIcon;
                            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivIcon);
                            if (ivIcon != null) {
                                missingId = R.id.ivMenu;
                                ImageView ivMenu = (ImageView) ViewBindings.findChildViewById(view, R.id.ivMenu);
                                if (ivMenu != null) {
                                    missingId = R.id.llRecentContainer;
                                    MaterialCardView llRecentContainer = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.llRecentContainer);
                                    if (llRecentContainer != null) {
                                        missingId = R.id.tvDate;
                                        TextView tvDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvDate);
                                        if (tvDate != null) {
                                            missingId = R.id.tvDot;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvDot) != null) {
                                                missingId = R.id.tvSize;
                                                TextView tvSize = (TextView) ViewBindings.findChildViewById(view, R.id.tvSize);
                                                if (tvSize != null) {
                                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                    if (tvTitle != null) {
                                                        RecentFileBinding binding = new RecentFileBinding((LinearLayout) view, ivIcon, ivMenu, llRecentContainer, tvDate, tvSize, tvTitle, 4);
                                                        return new RecentFileViewHolder(binding);
                                                    }
                                                    break lookup;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        titleId = missingId;
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(titleId)));
                }
                // Only the header path reaches this return, since the file path either returned a
                // holder or threw.
                return viewHolder;
            }

            default: {
                // The receipt row needs nine child views, looked up in the order below, and the
                // binding keeps all nine.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pos_receipt_line_item, parent, false);
                int missingId = R.id.btnDeleteItem;
                ImageView btnDeleteItem = (ImageView) ViewBindings.findChildViewById(view, R.id.btnDeleteItem);
                if (btnDeleteItem != null) {
                    missingId = R.id.btnMinusQty;
                    ImageView btnMinusQty = (ImageView) ViewBindings.findChildViewById(view, R.id.btnMinusQty);
                    if (btnMinusQty != null) {
                        missingId = R.id.btnPlusQty;
                        ImageView btnPlusQty = (ImageView) ViewBindings.findChildViewById(view, R.id.btnPlusQty);
                        if (btnPlusQty != null) {
                            missingId = R.id.etItemName;
                            EditText etItemName = (EditText) ViewBindings.findChildViewById(view, R.id.etItemName);
                            if (etItemName != null) {
                                missingId = R.id.etUnitPrice;
                                EditText etUnitPrice = (EditText) ViewBindings.findChildViewById(view, R.id.etUnitPrice);
                                if (etUnitPrice != null) {
                                    missingId = R.id.tvCurrencySymbol;
                                    TextView tvCurrencySymbol = (TextView) ViewBindings.findChildViewById(view, R.id.tvCurrencySymbol);
                                    if (tvCurrencySymbol != null) {
                                        missingId = R.id.tvItemIndex;
                                        TextView tvItemIndex = (TextView) ViewBindings.findChildViewById(view, R.id.tvItemIndex);
                                        if (tvItemIndex != null) {
                                            missingId = R.id.tvLineTotal;
                                            TextView tvLineTotal = (TextView) ViewBindings.findChildViewById(view, R.id.tvLineTotal);
                                            if (tvLineTotal != null) {
                                                missingId = R.id.tvQty;
                                                TextView tvQty = (TextView) ViewBindings.findChildViewById(view, R.id.tvQty);
                                                if (tvQty != null) {
                                                    ReceiptLineBinding binding = new ReceiptLineBinding((MaterialCardView) view, btnDeleteItem, btnMinusQty, btnPlusQty,
                                                            etItemName, etUnitPrice, tvCurrencySymbol, tvItemIndex, tvLineTotal, tvQty);
                                                    return new ReceiptLineViewHolder(this, binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }
    }

    /**
     * Appends a breadcrumb and refreshes the chips. A path equal to the last entry, compared
     * case-insensitively, is ignored, so pushing "/Docs" right after "/docs" changes nothing. A
     * path named like the root string turns a trail of [root, Docs] into [root].
     */
    public void pushPath(FilePath path) {
        ArrayList arrayList = (ArrayList) this.items;
        path.getClass();
        // Navigating to the root restarts the breadcrumb trail.
        if (Objects.equals(path.getName(), ((Context) this.source).getString(R.string.root))) {
            arrayList.clear();
        }
        // After a clear the list is empty, so a root entry is always added; the whole list is
        // rebound, because the separator and the current-chip style of other rows depend on their
        // position and the list size.
        if (arrayList.isEmpty() || !StringsKt.equals(((FilePath) CollectionsKt.last(arrayList)).getPath(), path.getPath(), true)) {
            arrayList.add(path);
            notifyDataSetChanged();
        }
    }

    /**
     * Breadcrumb chips start with an empty trail that pushPath fills; the context is used to
     * inflate chips, resolve colors and read the root string.
     */
    public MixedListAdapter(Context context, FileListFragment listener) {
        this.kind = 4;
        this.source = context;
        this.extra = listener;
        this.items = new ArrayList<>();
    }

    /**
     * Recent files start with an empty entry list in items; the two handlers are used by file rows
     * only, never by headers.
     */
    public MixedListAdapter(FileActionHandler actionListener, DispatchFunction finishAction) {
        this.kind = 5;
        this.source = actionListener;
        this.extra = finishAction;
        this.items = new ArrayList<>();
    }

    /**
     * The first callback receives a row position when that row's remove button is clicked; the
     * second receives the holder when its drag handle is pressed.
     */
    public MixedListAdapter(ActivityPdfMerge merge, kotlin.jvm.functions.Function1<Object, kotlin.Unit> firstCallback, kotlin.jvm.functions.Function1<Object, kotlin.Unit> secondCallback) {
        this.kind = 0;
        this.items = merge;
        this.source = firstCallback;
        this.extra = secondCallback;
    }

    /** Views of item_pdf_merge_file (kind 0): drag handle, remove button, name, size. */
    public static final class MultiViewBinding {
        public final View root;
        /**
         * The children are typed Object, and onBindViewHolder casts each one to ImageView or
         * TextView in the order given in the class comment.
         */
        public final Object firstChild;
        public final Object secondChild;
        public final Object thirdChild;
        public final Object fourthChild;
        public final int variant;

        public MultiViewBinding(View root, Object firstChild, Object secondChild, Object thirdChild, Object fourthChild, int variant) {
            this.root = root;
            this.firstChild = firstChild;
            this.secondChild = secondChild;
            this.thirdChild = thirdChild;
            this.fourthChild = fourthChild;
            this.variant = variant;
        }
    }

    /** Views of item_home_featured_slide (kind 3). */
    public static final class SlideBinding {
        public final MaterialCardView root;
        public final LinearLayout btnExplore;
        public final FrameLayout slideBackground;
        public final ImageView btnArrow;
        public final ImageView templatePreview;
        public final TextView btnExploreLabel;
        public final TextView subtitle;
        public final TextView title;

        public SlideBinding(MaterialCardView root, LinearLayout btnExplore, FrameLayout slideBackground, ImageView btnArrow,
                ImageView templatePreview, TextView btnExploreLabel, TextView subtitle, TextView title) {
            this.root = root;
            this.btnExplore = btnExplore;
            this.slideBackground = slideBackground;
            this.btnArrow = btnArrow;
            this.templatePreview = templatePreview;
            this.btnExploreLabel = btnExploreLabel;
            this.subtitle = subtitle;
            this.title = title;
        }
    }

    /** Views of item_path_chip (kind 4): separator and path text. */
    public static final class PathChipBinding {
        public final View root;
        /**
         * firstChild is the separator ImageView and secondChild the path TextView; both are cast
         * when a row is bound.
         */
        public final Object firstChild;
        public final Object secondChild;

        public PathChipBinding(View root, Object firstChild, Object secondChild, int variant, boolean flag) {
            this.root = root;
            this.firstChild = firstChild;
            this.secondChild = secondChild;
        }
    }

    /** Views of item_recent_file (kind 5): icon, menu, card, date, size, title. */
    public static final class RecentFileBinding {
        public final View root;
        /**
         * The card, thirdChild, takes the open click and the menu icon, secondChild, takes the
         * action click; root supplies the Context for the density math.
         */
        public final Object firstChild;
        public final Object secondChild;
        public final Object thirdChild;
        public final Object fourthChild;
        public final Object fifthChild;
        public final Object sixthChild;

        public RecentFileBinding(View root, Object firstChild, Object secondChild, Object thirdChild, Object fourthChild,
                Object fifthChild, Object sixthChild, int variant) {
            this.root = root;
            this.firstChild = firstChild;
            this.secondChild = secondChild;
            this.thirdChild = thirdChild;
            this.fourthChild = fourthChild;
            this.fifthChild = fifthChild;
            this.sixthChild = sixthChild;
        }
    }

    /** Views of item_pos_receipt_line_item (kind 6). */
    public static final class ReceiptLineBinding {
        public final MaterialCardView root;
        public final ImageView btnDelete;
        public final ImageView btnMinus;
        public final ImageView btnPlus;
        public final EditText itemName;
        public final EditText unitPrice;
        public final TextView currencySymbol;
        public final TextView itemIndex;
        public final TextView lineTotal;
        public final TextView quantity;

        public ReceiptLineBinding(MaterialCardView root, ImageView btnDelete, ImageView btnMinus, ImageView btnPlus, EditText itemName,
                EditText unitPrice, TextView currencySymbol, TextView itemIndex, TextView lineTotal, TextView quantity) {
            this.root = root;
            this.btnDelete = btnDelete;
            this.btnMinus = btnMinus;
            this.btnPlus = btnPlus;
            this.itemName = itemName;
            this.unitPrice = unitPrice;
            this.currencySymbol = currencySymbol;
            this.itemIndex = itemIndex;
            this.lineTotal = lineTotal;
            this.quantity = quantity;
        }
    }

    /**
     * This holder is handed as is to the drag-start callback when its handle is pressed.
     */
    public static final class PdfMergeFileViewHolder extends RecyclerView.ViewHolder {
        public final MultiViewBinding binding;

        public PdfMergeFileViewHolder(MultiViewBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Keeps the adapter so the row's click listener can reach the provider callback in source.
     */
    public static final class EmailProviderViewHolder extends RecyclerView.ViewHolder {
        public final MixedListAdapter adapter;
        public final CategorySectionBinding binding;

        public EmailProviderViewHolder(MixedListAdapter adapter, CategorySectionBinding binding) {
            super(binding.root);
            this.adapter = adapter;
            this.binding = binding;
        }
    }

    /**
     * Holds the recipient, status badge and timestamp views; the card root is the click target.
     */
    public static final class FaxHistoryViewHolder extends RecyclerView.ViewHolder {
        public final CategorySectionBinding binding;

        public FaxHistoryViewHolder(CategorySectionBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * The chip's TextView carries both the label and the click listener; the separator only
     * changes visibility.
     */
    public static final class PathChipViewHolder extends RecyclerView.ViewHolder {
        public final PathChipBinding binding;

        public PathChipViewHolder(PathChipBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /** A day header of the recent files (kind 5, view type 0). */
    public static final class RecentHeaderViewHolder extends RecyclerView.ViewHolder {
        public final PrintJobHeaderBinding binding;

        public RecentHeaderViewHolder(PrintJobHeaderBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /** A recent file (kind 5, view type 1); dates show as e.g. "12 Mar 2026". */
    public static final class RecentFileViewHolder extends RecyclerView.ViewHolder {
        public final RecentFileBinding binding;
        /**
         * Each holder creates its formatter once and reuses it on every bind.
         */
        public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());

        public RecentFileViewHolder(RecentFileBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /** A receipt line (kind 6); the watchers of its last bind are kept so the next bind removes them. */
    public static final class ReceiptLineViewHolder extends RecyclerView.ViewHolder {
        public final MixedListAdapter adapter;
        public final ReceiptLineBinding binding;
        /**
         * Null until this holder's first bind; onBindViewHolder checks for null before removing
         * it.
         */
        public MultiTextWatcher nameWatcher;
        public PriceWatcher priceWatcher;

        public ReceiptLineViewHolder(MixedListAdapter adapter, ReceiptLineBinding binding) {
            super(binding.root);
            this.adapter = adapter;
            this.binding = binding;
        }

        /** Shows quantity x unit price in the adapter's currency. */
        public void updateLineTotal(InvoiceItem item) {
            // The quantity text is refreshed here as well, so the minus and plus buttons need only
            // this one call.
            binding.quantity.setText(String.valueOf(item.quantity));
            // The multiplication is in double and printed with two decimals after the currency
            // text, so "$", quantity 3 and price 2.5 give "$7.50".
            binding.lineTotal.setText(adapter.extra + String.format(Locale.US, "%.2f", item.quantity * item.unitPrice));
        }
    }

    /** The unit price field of a receipt line: stores the typed price and refreshes the totals. */
    public static final class PriceWatcher implements android.text.TextWatcher {
        public final MixedListAdapter adapter;
        public final InvoiceItem item;
        public final ReceiptLineViewHolder holder;

        public PriceWatcher(MixedListAdapter adapter, InvoiceItem item, ReceiptLineViewHolder holder) {
            this.adapter = adapter;
            this.item = item;
            this.holder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Bind attaches this watcher only after setting the field's text, so it runs for the
         * user's edits and not for the bind's own setText.
         */
        @Override
        public void afterTextChanged(android.text.Editable s) {
            double price;
            try {
                // Empty text counts as 0.0, and text that doesn't parse, such as "." or "1.2.3",
                // also becomes 0.0 instead of throwing; "4.25" stores 4.25.
                price = s.length() == 0 ? 0.0 : Double.parseDouble(s.toString());
            } catch (NumberFormatException e) {
                price = 0.0;
            }
            // The item is updated before the holder and the adapter callback read it, so both see
            // the new price.
            item.unitPrice = price;
            holder.updateLineTotal(item);
            ((kotlin.jvm.functions.Function0) adapter.items).invoke();
        }
    }

    /**
     * The quantity buttons (mode 0 one less, never below 1; mode 1 one more) and the delete button
     * of a receipt line; each refreshes the receipt totals.
     */
    public static final class ReceiptLineClickListener implements View.OnClickListener {
        public final ReceiptLineViewHolder holder;
        public final InvoiceItem item;
        public final MixedListAdapter adapter;
        public final int mode;

        public ReceiptLineClickListener(ReceiptLineViewHolder holder, InvoiceItem item, MixedListAdapter adapter, int mode) {
            this.holder = holder;
            this.item = item;
            this.adapter = adapter;
            this.mode = mode;
        }

        /**
         * Delete variant: mode 2, which onClick handles in its final else branch.
         */
        public ReceiptLineClickListener(MixedListAdapter adapter, InvoiceItem item, ReceiptLineViewHolder holder) {
            this(holder, item, adapter, 2);
        }

        @Override
        public void onClick(View view) {
            // Every path except a line that is no longer in the list ends by invoking the receipt
            // callback kept in the adapter's items.
            if (mode == 0) {
                // Minus stops at 1: a quantity of 1 stays 1, and 3 becomes 2.
                if (item.quantity > 1) {
                    item.quantity--;
                }
                holder.updateLineTotal(item);
            } else if (mode == 1) {
                item.quantity++;
                holder.updateLineTotal(item);
            } else {
                List lines = (List) adapter.source;
                // The item is found by equality at click time, not by its bind position, so it
                // still removes the right line after earlier lines were deleted; a line already
                // gone returns without notifying or invoking the callback.
                int index = lines.indexOf(item);
                if (index < 0) {
                    return;
                }
                lines.remove(index);
                // notifyItemRemoved drops the row; the range change rebinds every later row so
                // their numbers shift, e.g. deleting index 1 of 5 leaves 3 later rows renumbered 2
                // to 4.
                adapter.notifyItemRemoved(index);
                adapter.notifyItemRangeChanged(index, lines.size() - index);
            }
            ((kotlin.jvm.functions.Function0) adapter.items).invoke();
        }
    }
}
