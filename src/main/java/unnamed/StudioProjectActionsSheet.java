/*
 * Bottom sheet that shows one studio project's title, type, age and preview image, and wires
 * buttons for edit, print, duplicate, rename, export and delete. onCreateView inflates the layout
 * and builds the binding by hand. onViewCreated fills the binding from the project field, and
 * onDestroyView drops it, so the binding is non-null only between those two calls. The project
 * must be assigned before the view is created; with none, the sheet shows the bare layout and no
 * button responds.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.projects.db.StudioProjectEntity;
import com.garrenex.printer.projects.model.StudioConfigParser;
import com.garrenex.printer.projects.model.StudioType;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class StudioProjectActionsSheet extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; any use outside that span throws a
     * NullPointerException.
     */
    public ProjectActionsSheetBinding binding;
    /**
     * Read only in onViewCreated, so a value assigned after the view exists is never displayed.
     */
    public StudioProjectEntity project;
    public ProjectActionCallback onEdit;
    public ProjectActionCallback onPrint;
    public ProjectActionCallback onDuplicate;
    public ProjectActionCallback onRename;
    public ProjectActionCallback onExport;
    public ProjectActionCallback onDelete;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View sheetView = inflater.inflate(R.layout.bottom_sheet_studio_project_actions, container, false);
        // missingId moves to each id before its lookup, so when a lookup returns null the
        // exception names exactly that view. Example: if btnActionEdit is absent, missingId holds
        // its id and the message ends with its resource name.
        int missingId = R.id.btnActionDelete;
        LinearLayout btnActionDelete = (LinearLayout) ViewBindings.findChildViewById(sheetView, R.id.btnActionDelete);
        if (btnActionDelete != null) {
            missingId = R.id.btnActionDuplicate;
            LinearLayout btnActionDuplicate = (LinearLayout) ViewBindings.findChildViewById(sheetView, R.id.btnActionDuplicate);
            if (btnActionDuplicate != null) {
                missingId = R.id.btnActionEdit;
                LinearLayout btnActionEdit = (LinearLayout) ViewBindings.findChildViewById(sheetView, R.id.btnActionEdit);
                if (btnActionEdit != null) {
                    missingId = R.id.btnActionExportZip;
                    LinearLayout btnActionExportZip = (LinearLayout) ViewBindings.findChildViewById(sheetView, R.id.btnActionExportZip);
                    if (btnActionExportZip != null) {
                        missingId = R.id.btnActionPrint;
                        LinearLayout btnActionPrint = (LinearLayout) ViewBindings.findChildViewById(sheetView, R.id.btnActionPrint);
                        if (btnActionPrint != null) {
                            missingId = R.id.btnActionRename;
                            LinearLayout btnActionRename = (LinearLayout) ViewBindings.findChildViewById(sheetView, R.id.btnActionRename);
                            if (btnActionRename != null) {
                                missingId = R.id.btnCancel;
                                TextView btnCancel = (TextView) ViewBindings.findChildViewById(sheetView, R.id.btnCancel);
                                if (btnCancel != null) {
                                    missingId = R.id.ivSheetPreview;
                                    ImageView ivSheetPreview = (ImageView) ViewBindings.findChildViewById(sheetView, R.id.ivSheetPreview);
                                    if (ivSheetPreview != null) {
                                        missingId = R.id.tvSheetProjectDetails;
                                        TextView tvSheetProjectDetails = (TextView) ViewBindings.findChildViewById(sheetView, R.id.tvSheetProjectDetails);
                                        if (tvSheetProjectDetails != null) {
                                            missingId = R.id.tvSheetProjectTitle;
                                            TextView tvSheetProjectTitle = (TextView) ViewBindings.findChildViewById(sheetView, R.id.tvSheetProjectTitle);
                                            if (tvSheetProjectTitle != null) {
                                                // This cast requires the layout's top element to be
                                                // a LinearLayout; any other type throws
                                                // ClassCastException.
                                                LinearLayout root = (LinearLayout) sheetView;
                                                this.binding = new ProjectActionsSheetBinding(root, btnActionDelete, btnActionDuplicate, btnActionEdit, btnActionExportZip, btnActionPrint, btnActionRename, btnCancel, ivSheetPreview, tvSheetProjectDetails, tvSheetProjectTitle);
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
        // Reached only when a lookup returned null; the layout must hold all ten child views.
        throw new NullPointerException("Missing required view with ID: ".concat(sheetView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view hierarchy be collected while the fragment itself
        // lives on.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        String timeText;
        super.onViewCreated(view, savedInstanceState);
        StudioProjectEntity studioProjectEntity = this.project;
        // Without a project the method returns early, so no text, preview or click listener is
        // set.
        if (studioProjectEntity == null) {
            return;
        }
        // The stored type key resolves to a StudioType, which supplies both the display name and
        // the fallback icon.
        StudioType studioType = StudioType.Companion.fromKey(studioProjectEntity.getStudioType());
        this.binding.titleText.setText(studioProjectEntity.getTitle());
        long updatedAt = studioProjectEntity.getUpdatedAt();
        // A zero or negative timestamp counts as unknown and shows "Recently".
        if (updatedAt <= 0) {
            timeText = "Recently";
        } else {
            // Integer division floors each unit. Example: 90 minutes ago gives minutes 90 and
            // hours 1, so "1h ago". 30 hours gives days 1, so "Yesterday", and 3 days gives "3d
            // ago".
            long elapsedMillis = System.currentTimeMillis() - updatedAt;
            long millisPerSecond = 1000;
            long minutes = (elapsedMillis / millisPerSecond) / 60;
            long hours = minutes / 60;
            long days = hours / 24;
            // A timestamp in the future makes the elapsed time negative, so minutes is below 1 and
            // the text is "Just now".
            if (minutes < 1) {
                timeText = "Just now";
            } else if (minutes < 60) {
                timeText = minutes + "m ago";
            } else if (hours < 24) {
                timeText = hours + "h ago";
            } else if (days == 1) {
                timeText = "Yesterday";
            } else if (days < 7) {
                timeText = days + "d ago";
            } else {
                // At seven days or more, the calendar date in the device locale replaces the
                // relative age.
                timeText = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(new Date(updatedAt));
            }
        }
        this.binding.detailsText.setText(((Object) studioType.getDisplayName()) + " · " + timeText);
        File file = null;
        String thumbnailPath = studioProjectEntity.getThumbnailPath();
        File thumbnailFile = thumbnailPath != null ? new File(thumbnailPath) : null;
        // Only the first stored image path is used; an empty list gives null.
        String firstImagePath = (String) CollectionsKt.firstOrNull(StudioConfigParser.parseImagePaths(studioProjectEntity.getImagePathsJson()));
        File imageFile = firstImagePath != null ? new File(firstImagePath) : null;
        // A file counts only if it exists and is non-empty. The thumbnail wins over the first
        // image, and with neither file the type's icon is shown.
        if (thumbnailFile != null && thumbnailFile.exists() && thumbnailFile.length() > 0L) {
            file = thumbnailFile;
        } else if (imageFile != null && imageFile.exists() && imageFile.length() > 0L) {
            file = imageFile;
        }
        if (file != null) {
            // The signature keys Glide's cache on updatedAt, so an edited project reloads its
            // preview even when the file path is unchanged.
            Glide.with(this).load(file).signature(new ObjectKey(studioProjectEntity.getUpdatedAt())).into(this.binding.previewImage);
        } else {
            RequestManager requestManager = Glide.with(this);
            int iconRes;
            // Each listed studio type has its own icon; any value outside these cases throws
            // NoWhenBranchMatchedException.
            switch (studioType) {
                case POSTER:
                    iconRes = R.drawable.ic_adv_poster_studio;
                    break;
                case FRAME:
                    iconRes = R.drawable.ic_adv_frame_studio;
                    break;
                case CALENDAR:
                    iconRes = R.drawable.ic_menu_calendar;
                    break;
                case LABEL:
                    iconRes = R.drawable.ic_menu_label;
                    break;
                case MULTI_PHOTO:
                    iconRes = R.drawable.ic_adv_multi_photo;
                    break;
                case CUSTOM_PRINT:
                    iconRes = R.drawable.ic_adv_custom_print_studio;
                    break;
                case QUIZ:
                    iconRes = R.drawable.ic_home_quizzes;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            requestManager.load(Integer.valueOf(iconRes)).into(this.binding.previewImage);
        }
        this.binding.cancelButton.setOnClickListener(new AddPhotoClickListener(11, this));
        // Each action button gets its own listener, holding the project and a distinct index from
        // 0 to 5.
        this.binding.actionEdit.setOnClickListener(new ProjectActionListener(this, studioProjectEntity, 0));
        this.binding.actionPrint.setOnClickListener(new ProjectActionListener(this, studioProjectEntity, 1));
        this.binding.actionDuplicate.setOnClickListener(new ProjectActionListener(this, studioProjectEntity, 2));
        this.binding.actionRename.setOnClickListener(new ProjectActionListener(this, studioProjectEntity, 3));
        this.binding.actionExportZip.setOnClickListener(new ProjectActionListener(this, studioProjectEntity, 4));
        this.binding.actionDelete.setOnClickListener(new ProjectActionListener(this, studioProjectEntity, 5));
    }
}
