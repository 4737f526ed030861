package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.model.PrintJobRecord;

import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public final class PrintJobAdapter
        extends AsyncListAdapter {

    public final ItemAction onCardClick;
    public final ItemAction onOpenFile;
    public final ItemAction onDeleteClick;
    public final ItemAction onReprintClick;

    public PrintJobAdapter(
            ItemAction onCardClick,
            ItemAction onOpenFile,
            ItemAction onDeleteClick,
            ItemAction onReprintClick
    ) {
        super(new CategoryDiffCallback(4));

        this.onCardClick = onCardClick;
        this.onOpenFile = onOpenFile;
        this.onDeleteClick = onDeleteClick;
        this.onReprintClick = onReprintClick;
    }

    @Override
    public final int getItemViewType(int position) {
        JobListItem item = (JobListItem) getItem(position);

        if (item instanceof HeaderItem) {
            return 0;
        } else if (item instanceof RecordItem) {
            return 1;
        } else {
            ExtKt.getExhaustive();
            return 0;
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        LayoutInflater inflater =
                LayoutInflater.from(parent.getContext());

        if (viewType == 0) {
            return new ImportItemHolder(
                    DocumentFileEntry.inflate(inflater, parent)
            );
        }

        View view = inflater.inflate(
                R.layout.item_print_job,
                parent,
                false
        );

        // Tracks which child view is currently being looked up, for the error message
        int missingId = R.id.btnReprint;
        LinearLayout btnReprint = (LinearLayout) ChildViews.find(view, R.id.btnReprint);
        if (btnReprint != null) {
            missingId = R.id.ivDelete;
            ImageView ivDelete = (ImageView) ChildViews.find(view, R.id.ivDelete);
            if (ivDelete != null) {
                missingId = R.id.ivIcon;
                ImageView ivIcon = (ImageView) ChildViews.find(view, R.id.ivIcon);
                if (ivIcon != null) {
                    MaterialCardView root = (MaterialCardView) view;
                    missingId = R.id.tvJobDetails;
                    TextView tvJobDetails = (TextView) ChildViews.find(view, R.id.tvJobDetails);
                    if (tvJobDetails != null) {
                        missingId = R.id.tvPrinterInfo;
                        TextView tvPrinterInfo = (TextView) ChildViews.find(view, R.id.tvPrinterInfo);
                        if (tvPrinterInfo != null) {
                            missingId = R.id.tvStatusBadge;
                            TextView tvStatusBadge = (TextView) ChildViews.find(view, R.id.tvStatusBadge);
                            if (tvStatusBadge != null) {
                                missingId = R.id.tvTitle;
                                TextView tvTitle = (TextView) ChildViews.find(view, R.id.tvTitle);
                                if (tvTitle != null) {
                                    DialogBinding binding = new DialogBinding(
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

        ExtKt.throwNullPointer(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(missingId)
                )
        );
        return null;
    }

    @Override
    public final void onBindViewHolder(
            RecyclerViewHolder holder,
            int position
    ) {
        JobListItem item = (JobListItem) getItem(position);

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

            ItemAction onCardClick = this.onCardClick;
            ItemAction onOpenFile = this.onOpenFile;
            ItemAction onDeleteClick = this.onDeleteClick;

            DialogBinding binding = jobHolder.binding;
            TextView titleView = (TextView) binding.tvTitle;
            View card = (MaterialCardView) binding.root;
            TextView statusBadge = (TextView) binding.tvStatusBadge;
            ImageView iconView = (ImageView) binding.ivIcon;

            titleView.setText(job.getFileName());
            File file = new File(job.getFilePath());
            String rawExtension = StringSearch.substringAfterLast(job.getFileName(), ".", "");
            Locale locale = Locale.ROOT;
            String extension = LocaleText.lowerCase(locale, rawExtension, locale);
            String mimeType = job.getMimeType();
            String mimeSubtype = StringSearch.substringAfterLast(mimeType, "/", mimeType).toLowerCase(locale);

            boolean isImage = StringCompare.startsWithText(job.getMimeType(), "image/", true)
                    || ListHelpers.listOf(new String[]{"jpg", "jpeg", "png", "", "gif", "bmp", "heic", "heif"}).contains(extension)
                    || ListHelpers.listOf(new String[]{"jpg", "jpeg", "png", "", "gif", "bmp", "heic", "heif"}).contains(mimeSubtype);
            boolean isPdf = StringSearch.containsText(job.getMimeType(), "pdf", true)
                    || extension.equals("pdf");

            String thumbnailPath = job.getThumbnailPath();
            File thumbnailFile;
            if (thumbnailPath != null && thumbnailPath.length() != 0) {
                thumbnailFile = new File(job.getThumbnailPath());
            } else {
                thumbnailFile = null;
            }

            if (thumbnailFile != null && thumbnailFile.exists()) {
                iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iconView.setPadding(0, 0, 0, 0);
                ((ImageRequestBuilder) com.bumptech.glide.Glide.with(iconView.getContext())
                        .load(thumbnailFile)
                        .transform(new CenterCropTransform(), true))
                        .into(iconView);
            } else if (isImage && file.exists()) {
                iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iconView.setPadding(0, 0, 0, 0);
                ((ImageRequestBuilder) ((ImageRequestBuilder) ((ImageRequestBuilder) com.bumptech.glide.Glide.with(iconView.getContext())
                        .load(file)
                        .transform(new CenterCropTransform(), true))
                        .placeholder(FileIcons.iconFor(extension)))
                        .error(FileIcons.iconFor(extension)))
                        .into(iconView);
            } else if (isPdf && file.exists()) {
                iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iconView.setPadding(0, 0, 0, 0);
                ThumbnailState thumbnailState = PdfThumbnails.state;
                Context context = iconView.getContext();
                PdfThumbnails.load(context, file, iconView);
            } else {
                int iconRes = FileIcons.iconFor(extension);
                iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iconView.setPadding(0, 0, 0, 0);
                ImageRequestManager requestManager = com.bumptech.glide.Glide.with(iconView.getContext());
                requestManager.clear(new ImageViewClearTarget(iconView));
                iconView.setImageResource(iconRes);
            }

            Context context = card.getContext();
            if (!StringCompare.equalsText(job.getStatus(), "Completed", true)
                    && !StringCompare.equalsText(job.getStatus(), "Printed", true)) {
                statusBadge.setText(context.getString(R.string.tab_failed));
                statusBadge.setTextColor(context.getColor(R.color.status_failed_text));
                statusBadge.setBackgroundResource(R.drawable.bg_status_badge_failed);
            } else {
                statusBadge.setText(context.getString(R.string.tab_completed));
                statusBadge.setTextColor(context.getColor(R.color.status_success_text));
                statusBadge.setBackgroundResource(R.drawable.bg_status_badge_success);
            }

            boolean exists = file.exists();
            String pageText;
            if (job.getPageCount() > 1) {
                pageText = context.getString(R.string.format_pages_count, Integer.valueOf(job.getPageCount()));
            } else {
                pageText = context.getString(R.string.format_page_count, Integer.valueOf(job.getPageCount()));
            }
            String copiesText = job.getCopyCount() > 1
                    ? StringJoin.prefixed("",
                    context.getString(R.string.format_copies_count, Integer.valueOf(job.getCopyCount())))
                    : "";
            String colorMode = job.getColorMode();
            if (colorMode == null) {
                colorMode = "Color";
            }
            String paperSize = job.getPaperSize();
            String paperText = paperSize == null ? "" : paperSize;

            String sizeText;
            if (exists) {
                long fileSize = job.getFileSize();
                if (fileSize <= 0L) {
                    sizeText = "";
                } else {
                    // Scales the size to the largest fitting 1024-based unit
                    Object[] formatArgs = new Object[2];
                    String[] units = {"", "", "", ""};
                    double size = fileSize;
                    int unitIndex = (int) (Math.log10(size) / Math.log10(1024.0));
                    Locale usLocale = Locale.US;
                    formatArgs[0] = size / Math.pow(1024.0, unitIndex);
                    formatArgs[1] = units[unitIndex];
                    sizeText = String.format(usLocale, "", Arrays.copyOf(formatArgs, 2));
                }
            } else {
                sizeText = context.getString(R.string.status_file_archived);
            }

            String dateText = jobHolder.dateFormat.format(new Date(job.getTimestamp()));
            TextView detailsView = (TextView) binding.tvJobDetails;
            StringBuilder builder = new StringBuilder();
            builder.append(pageText);
            builder.append(copiesText);
            builder.append("");
            builder.append(colorMode);
            builder.append("");
            StringJoin.appendAll(builder, paperText, "", sizeText, "");
            detailsView.setText(builder.append(dateText).toString());

            String printerName = job.getPrinterName();
            String printerText;
            if (printerName != null && printerName.length() != 0) {
                String printerIp = job.getPrinterIp();
                String ipSuffix = printerIp != null && printerIp.length() != 0
                        ? StringWrap.surround(" (", job.getPrinterIp(), ")")
                        : "";
                printerText = StringJoin.join(job.getPrinterName(), ipSuffix);
            } else {
                printerText = context.getString(R.string.str_system_print_manager);
            }
            ((TextView) binding.tvPrinterInfo).setText(printerText);

            card.setAlpha(exists ? 1.0F : 0.85F);
            card.setOnClickListener(new RecordClickListener(onCardClick, job, 0));
            ((LinearLayout) binding.btnReprint).setOnClickListener(
                    new ReprintClickListener(exists, this.onReprintClick, job, extension, file, onOpenFile)
            );
            ((ImageView) binding.ivDelete).setOnClickListener(new RecordClickListener(onDeleteClick, job, 1));
            return;
        }

        ExtKt.getExhaustive();
    }
}
