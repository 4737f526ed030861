/*
 * Shows print history in a RecyclerView, mixing section headers with print-job cards. Rows come
 * from the list given to ListAdapter and are diffed with DIFF_CALLBACK. getItemViewType maps each
 * row to type 0 or 1, onCreateViewHolder builds the matching holder, and onBindViewHolder fills
 * it. A job card gets a thumbnail or type icon, a status badge, a details line and printer info,
 * plus click handlers that pass the row's PrintJobRecord on. Whether the job's file still exists
 * is checked at bind time; it decides the size text, the card's dimming and what the reprint
 * button does.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.RequestManager;

import com.google.android.material.card.MaterialCardView;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.model.PrintJobRecord;

import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PrintJobAdapter
        extends ListAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * Each callback is invoked with the bound row's PrintJobRecord. onOpenFile takes the place of
     * reprint when the job's file is missing.
     */
    public final Function1 onCardClick;
    public final Function1 onOpenFile;
    public final Function1 onDeleteClick;
    public final Function1 onReprintClick;

    /** Rows are the same when they are the same header or the same job id. */
    private static final DiffUtil.ItemCallback<Object> DIFF_CALLBACK = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            if (oldItem instanceof RecordItem && newItem instanceof RecordItem) {
                // Matching ids make DiffUtil treat an edited job as the same row. It then calls
                // areContentsTheSame and rebinds the row instead of removing and inserting it.
                return ((RecordItem) oldItem).record.getId().equals(((RecordItem) newItem).record.getId());
            }
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            // When equals reports a difference, DiffUtil rebinds the row through onBindViewHolder.
            return oldItem.equals(newItem);
        }
    };

    public PrintJobAdapter(
            Function1 onCardClick,
            Function1 onOpenFile,
            Function1 onDeleteClick,
            Function1 onReprintClick
    ) {
        // With this callback, submitList computes row changes off the main thread and dispatches
        // only the updates that are needed.
        super(DIFF_CALLBACK);

        this.onCardClick = onCardClick;
        this.onOpenFile = onOpenFile;
        this.onDeleteClick = onDeleteClick;
        this.onReprintClick = onReprintClick;
    }

    @Override
    public final int getItemViewType(int position) {
        // Every row must be a JobListItem that is either a HeaderItem or a RecordItem. Any other
        // JobListItem throws NoWhenBranchMatchedException, here and again in onBindViewHolder.
        JobListItem item = (JobListItem) getItem(position);

        if (item instanceof HeaderItem) {
            return 0;
        } else if (item instanceof RecordItem) {
            return 1;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        LayoutInflater inflater =
                LayoutInflater.from(parent.getContext());

        // Type 0 matches header rows in getItemViewType; every other type is built as a job card.
        if (viewType == 0) {
            return new ImportItemHolder(PrintJobHeaderBinding.inflate(inflater, parent));
        }

        // attachToRoot is false because RecyclerView adds the holder's view to the parent itself.
        // The parent is still passed so the layout params are resolved against it.
        View view = inflater.inflate(
                R.layout.item_print_job,
                parent,
                false
        );

        // Tracks which child view is currently being looked up, for the error message
        int missingId = R.id.btnReprint;
        // The lookups are nested, so each view is searched only after the one before it was found.
        // The first miss falls through to the exception below.
        LinearLayout btnReprint = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnReprint);
        if (btnReprint != null) {
            missingId = R.id.ivDelete;
            ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDelete);
            if (ivDelete != null) {
                missingId = R.id.ivIcon;
                ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivIcon);
                if (ivIcon != null) {
                    // The layout's root view must be a MaterialCardView, or this cast fails.
                    MaterialCardView root = (MaterialCardView) view;
                    missingId = R.id.tvJobDetails;
                    TextView tvJobDetails = (TextView) ViewBindings.findChildViewById(view, R.id.tvJobDetails);
                    if (tvJobDetails != null) {
                        missingId = R.id.tvPrinterInfo;
                        TextView tvPrinterInfo = (TextView) ViewBindings.findChildViewById(view, R.id.tvPrinterInfo);
                        if (tvPrinterInfo != null) {
                            missingId = R.id.tvStatusBadge;
                            TextView tvStatusBadge = (TextView) ViewBindings.findChildViewById(view, R.id.tvStatusBadge);
                            if (tvStatusBadge != null) {
                                missingId = R.id.tvTitle;
                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                if (tvTitle != null) {
                                    JobBinding binding = new JobBinding(
                                            root,
                                            btnReprint,
                                            ivDelete,
                                            ivIcon,
                                            tvJobDetails,
                                            tvPrinterInfo,
                                            tvStatusBadge,
                                            tvTitle
                                    );
                                    return new PrintJobHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if btnReprint and ivDelete are found but ivIcon is not, missingId still holds
        // R.id.ivIcon, and the message names that resource.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(missingId)
                )
        );
    }

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int position
    ) {
        JobListItem item = (JobListItem) getItem(position);

        // Header rows only set their label text. The holder is cast without a check, so the view
        // types must stay in step with getItemViewType.
        if (item instanceof HeaderItem) {

            ImportItemHolder headerHolder =
                    (ImportItemHolder) holder;

            HeaderItem header =
                    (HeaderItem) item;

            ((TextView) headerHolder.binding.label).setText(header.title);
            return;
        }

        if (item instanceof RecordItem) {

            PrintJobHolder jobHolder =
                    (PrintJobHolder) holder;

            PrintJobRecord job =
                    ((RecordItem) item).record;

            Function1 onCardClick = this.onCardClick;
            Function1 onOpenFile = this.onOpenFile;
            Function1 onDeleteClick = this.onDeleteClick;

            JobBinding binding = jobHolder.binding;
            TextView titleView = binding.tvTitle;
            View card = binding.root;
            TextView statusBadge = binding.tvStatusBadge;
            ImageView iconView = binding.ivIcon;

            titleView.setText(job.getFileName());
            // This File is built from the stored path and reused for every existence check in this
            // bind.
            File file = new File(job.getFilePath());
            // The extension is the text after the last dot, lowercased with Locale.ROOT so the
            // result does not depend on the device language. For example, "Report.PDF" gives
            // "pdf".
            String rawExtension = StringsKt.substringAfterLast(job.getFileName(), ".", "");
            Locale locale = Locale.ROOT;
            String extension = rawExtension.toLowerCase(locale);
            String mimeType = job.getMimeType();
            // The subtype is the text after the last slash of the MIME type, or the whole MIME
            // type if it has no slash. For example, "image/JPEG" gives "jpeg".
            String mimeSubtype = StringsKt.substringAfterLast(mimeType, "/", mimeType).toLowerCase(locale);

            // A job counts as an image if its MIME type starts with "image/" in any letter case,
            // or if its extension or MIME subtype is in the fixed image-type list.
            boolean isImage = StringsKt.startsWith(job.getMimeType(), "image/", true)
                    || CollectionsKt.listOf(new String[]{"jpg", "jpeg", "png", "", "gif", "bmp", "heic", "heif"}).contains(extension)
                    || CollectionsKt.listOf(new String[]{"jpg", "jpeg", "png", "", "gif", "bmp", "heic", "heif"}).contains(mimeSubtype);
            // A job counts as a PDF if "pdf" appears anywhere in its MIME type, in any letter
            // case, or if its extension is exactly "pdf".
            boolean isPdf = StringsKt.contains(job.getMimeType(), "pdf", true)
                    || extension.equals("pdf");

            String thumbnailPath = job.getThumbnailPath();
            File thumbnailFile;
            // A null or empty thumbnail path means no thumbnail file is tried.
            if (thumbnailPath != null && thumbnailPath.length() != 0) {
                thumbnailFile = new File(job.getThumbnailPath());
            } else {
                thumbnailFile = null;
            }

            // Icon sources are tried in this order: an existing stored thumbnail, then the image
            // file itself, then PdfThumbnailLoader for a PDF file, then a static icon for the
            // extension. Every branch sets the scale type and padding, because a recycled holder
            // keeps the values from the row it showed before.
            if (thumbnailFile != null && thumbnailFile.exists()) {
                iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iconView.setPadding(0, 0, 0, 0);
                com.bumptech.glide.Glide.with(iconView.getContext())
                        .load(thumbnailFile)
                        .centerCrop()
                        .into(iconView);
            } else if (isImage && file.exists()) {
                iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iconView.setPadding(0, 0, 0, 0);
                // Glide shows the extension icon while the file loads, and shows it in place of
                // the image if loading fails.
                com.bumptech.glide.Glide.with(iconView.getContext())
                        .load(file)
                        .centerCrop()
                        .placeholder(FileTypeUtils.getIconForExtension(extension))
                        .error(FileTypeUtils.getIconForExtension(extension))
                        .into(iconView);
            } else if (isPdf && file.exists()) {
                iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iconView.setPadding(0, 0, 0, 0);
                Context context = iconView.getContext();
                PdfThumbnailLoader.loadThumbnail(context, file, iconView);
            } else {
                int iconRes = FileTypeUtils.getIconForExtension(extension);
                iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iconView.setPadding(0, 0, 0, 0);
                // Clearing the view cancels any Glide load left over from an earlier row, so a
                // late result cannot overwrite the static icon set next.
                RequestManager requestManager = com.bumptech.glide.Glide.with(iconView.getContext());
                requestManager.clear(iconView);
                iconView.setImageResource(iconRes);
            }

            Context context = card.getContext();
            // Only "Completed" or "Printed", in any letter case, gets the success badge. Every
            // other status, null included, shows the failed badge.
            if (!StringsKt.equals(job.getStatus(), "Completed", true)
                    && !StringsKt.equals(job.getStatus(), "Printed", true)) {
                statusBadge.setText(context.getString(R.string.tab_failed));
                statusBadge.setTextColor(context.getColor(R.color.status_failed_text));
                statusBadge.setBackgroundResource(R.drawable.bg_status_badge_failed);
            } else {
                statusBadge.setText(context.getString(R.string.tab_completed));
                statusBadge.setTextColor(context.getColor(R.color.status_success_text));
                statusBadge.setBackgroundResource(R.drawable.bg_status_badge_success);
            }

            // The existence result is read once and captured by the reprint listener. A click
            // therefore acts on the state seen at bind time, not at click time.
            boolean exists = file.exists();
            String pageText;
            // A page count of 0 or 1 uses the singular format; only counts above 1 use the plural
            // one.
            if (job.getPageCount() > 1) {
                pageText = context.getString(R.string.format_pages_count, Integer.valueOf(job.getPageCount()));
            } else {
                pageText = context.getString(R.string.format_page_count, Integer.valueOf(job.getPageCount()));
            }
            // Copy text appears only when more than one copy was printed.
            String copiesText = job.getCopyCount() > 1
                    ? ""
                    + context.getString(R.string.format_copies_count, Integer.valueOf(job.getCopyCount()))
                    : "";
            String colorMode = job.getColorMode();
            if (colorMode == null) {
                // A job with no recorded color mode is shown as Color.
                colorMode = "Color";
            }
            String paperSize = job.getPaperSize();
            String paperText = paperSize == null ? "" : paperSize;

            String sizeText;
            if (exists) {
                long fileSize = job.getFileSize();
                // Sizes of zero or less are handled before the logarithm, because log10 of 0 is
                // negative infinity and would give no usable unit index.
                if (fileSize <= 0L) {
                    sizeText = "";
                } else {
                    // Scales the size to the largest fitting 1024-based unit
                    Object[] formatArgs = new Object[2];
                    String[] units = {"", "", "", ""};
                    double size = fileSize;
                    // The index is the base-1024 logarithm truncated to an int. For 5,000,000
                    // bytes it is 2 (from about 2.22), and the value shown is 5,000,000 / 1024²,
                    // about 4.77.
                    int unitIndex = (int) (Math.log10(size) / Math.log10(1024.0));
                    Locale usLocale = Locale.US;
                    formatArgs[0] = size / Math.pow(1024.0, unitIndex);
                    formatArgs[1] = units[unitIndex];
                    sizeText = String.format(usLocale, "", Arrays.copyOf(formatArgs, 2));
                }
            } else {
                // A missing file shows the archived status instead of a size, even when a size was
                // recorded.
                sizeText = context.getString(R.string.status_file_archived);
            }

            // Each holder keeps its own SimpleDateFormat, so the format is built once per holder
            // rather than on every bind.
            String dateText = jobHolder.dateFormat.format(new Date(job.getTimestamp()));
            TextView detailsView = binding.tvJobDetails;
            // The details line joins pages, copies, color mode, paper size, file size and date, in
            // this fixed order.
            StringBuilder builder = new StringBuilder();
            builder.append(pageText);
            builder.append(copiesText);
            builder.append("");
            builder.append(colorMode);
            builder.append("");
            builder.append(paperText).append("").append(sizeText).append("");
            detailsView.setText(builder.append(dateText).toString());

            String printerName = job.getPrinterName();
            String printerText;
            // A recorded printer name is shown with its IP in parentheses when an IP is stored.
            // With no name, the system print manager label is used and any IP is ignored.
            if (printerName != null && printerName.length() != 0) {
                String printerIp = job.getPrinterIp();
                String ipSuffix = printerIp != null && printerIp.length() != 0
                        ? " (" + job.getPrinterIp() + ")"
                        : "";
                printerText = job.getPrinterName() + ipSuffix;
            } else {
                printerText = context.getString(R.string.str_system_print_manager);
            }
            binding.tvPrinterInfo.setText(printerText);

            // Cards for jobs whose file is gone are drawn at 0.85 alpha.
            card.setAlpha(exists ? 1.0F : 0.85F);
            // Listeners are set again on every bind, so a recycled card reports the job it shows
            // now.
            card.setOnClickListener(v -> onCardClick.invoke(job));
            // A job whose file is gone cannot be printed again: the open-file callback handles it.
            Function1 onReprintClick = this.onReprintClick;
            binding.btnReprint.setOnClickListener(v -> {
                if (exists) {
                    onReprintClick.invoke(job);
                } else {
                    onOpenFile.invoke(job);
                }
            });
            binding.ivDelete.setOnClickListener(v -> onDeleteClick.invoke(job));
            return;
        }

        throw new NoWhenBranchMatchedException();
    }

    /** Views of item_print_job. */
    public static final class JobBinding {
        public final MaterialCardView root;
        public final LinearLayout btnReprint;
        public final ImageView ivDelete;
        public final ImageView ivIcon;
        public final TextView tvJobDetails;
        public final TextView tvPrinterInfo;
        public final TextView tvStatusBadge;
        public final TextView tvTitle;

        public JobBinding(MaterialCardView root, LinearLayout btnReprint, ImageView ivDelete, ImageView ivIcon,
                          TextView tvJobDetails, TextView tvPrinterInfo, TextView tvStatusBadge, TextView tvTitle) {
            this.root = root;
            this.btnReprint = btnReprint;
            this.ivDelete = ivDelete;
            this.ivIcon = ivIcon;
            this.tvJobDetails = tvJobDetails;
            this.tvPrinterInfo = tvPrinterInfo;
            this.tvStatusBadge = tvStatusBadge;
            this.tvTitle = tvTitle;
        }
    }

    /** Job row; dates show as e.g. "12 Mar 2025, 04:05 PM". */
    public static final class PrintJobHolder extends RecyclerView.ViewHolder {
        public final JobBinding binding;
        /**
         * The formatter takes the device locale when the holder is created, so month names and the
         * AM/PM marker follow that locale.
         */
        public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault());

        public PrintJobHolder(JobBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
