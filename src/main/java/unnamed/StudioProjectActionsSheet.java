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
    public ProjectActionsSheetBinding binding;
    public StudioProjectEntity project;
    public ProjectActionCallback onEdit;
    public ProjectActionCallback onPrint;
    public ProjectActionCallback onDuplicate;
    public ProjectActionCallback onRename;
    public ProjectActionCallback onExport;
    public ProjectActionCallback onDelete;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.bottom_sheet_studio_project_actions, container, false);
        int i = R.id.btnActionDelete;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnActionDelete);
        if (linearLayout != null) {
            i = R.id.btnActionDuplicate;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnActionDuplicate);
            if (linearLayout2 != null) {
                i = R.id.btnActionEdit;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnActionEdit);
                if (linearLayout3 != null) {
                    i = R.id.btnActionExportZip;
                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnActionExportZip);
                    if (linearLayout4 != null) {
                        i = R.id.btnActionPrint;
                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnActionPrint);
                        if (linearLayout5 != null) {
                            i = R.id.btnActionRename;
                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnActionRename);
                            if (linearLayout6 != null) {
                                i = R.id.btnCancel;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnCancel);
                                if (textView != null) {
                                    i = R.id.ivSheetPreview;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSheetPreview);
                                    if (imageView != null) {
                                        i = R.id.tvSheetProjectDetails;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSheetProjectDetails);
                                        if (textView2 != null) {
                                            i = R.id.tvSheetProjectTitle;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSheetProjectTitle);
                                            if (textView3 != null) {
                                                LinearLayout root = (LinearLayout) inflate;
                                                this.binding = new ProjectActionsSheetBinding(root, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, textView, imageView, textView2, textView3);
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        String timeText;
        super.onViewCreated(view, savedInstanceState);
        StudioProjectEntity studioProjectEntity = this.project;
        if (studioProjectEntity == null) {
            return;
        }
        StudioType from = StudioType.Companion.fromKey(studioProjectEntity.getStudioType());
        ((TextView) this.binding.titleText).setText(studioProjectEntity.getTitle());
        long updatedAt = studioProjectEntity.getUpdatedAt();
        if (updatedAt <= 0) {
            timeText = "Recently";
        } else {
            long elapsedMillis = System.currentTimeMillis() - updatedAt;
            long millisPerSecond = 1000;
            long minutes = (elapsedMillis / millisPerSecond) / 60;
            long hours = minutes / 60;
            long days = hours / 24;
            if (minutes < 1) {
                timeText = "Just now";
            } else if (minutes < 60) {
                timeText = minutes + "";
            } else if (hours < 24) {
                timeText = hours + "";
            } else if (days == 1) {
                timeText = "Yesterday";
            } else if (days < 7) {
                timeText = days + "";
            } else {
                timeText = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(new Date(updatedAt));
            }
        }
        ((TextView) this.binding.detailsText).setText(((Object) from.getDisplayName()) + "" + timeText);
        File file = null;
        String thumbnailPath = studioProjectEntity.getThumbnailPath();
        File thumbnailFile = thumbnailPath != null ? new File(thumbnailPath) : null;
        String firstImagePath = (String) CollectionsKt.firstOrNull(StudioConfigParser.parseImagePaths(studioProjectEntity.getImagePathsJson()));
        File imageFile = firstImagePath != null ? new File(firstImagePath) : null;
        if (thumbnailFile != null && thumbnailFile.exists() && thumbnailFile.length() > 0L) {
            file = thumbnailFile;
        } else if (imageFile != null && imageFile.exists() && imageFile.length() > 0L) {
            file = imageFile;
        }
        if (file != null) {
            Glide.with(this).load(file).signature(new ObjectKey(studioProjectEntity.getUpdatedAt())).into((ImageView) this.binding.previewImage);
        } else {
            RequestManager requestManager = Glide.with(this);
            int iconRes;
            switch (from) {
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
            requestManager.load(Integer.valueOf(iconRes)).into((ImageView) this.binding.previewImage);
        }
        ((TextView) this.binding.cancelButton).setOnClickListener(new AddPhotoClickListener(11, this));
        ((LinearLayout) this.binding.actionEdit).setOnClickListener(new ProjectActionListener(this, studioProjectEntity, 0));
        ((LinearLayout) this.binding.actionPrint).setOnClickListener(new ProjectActionListener(this, studioProjectEntity, 1));
        ((LinearLayout) this.binding.actionDuplicate).setOnClickListener(new ProjectActionListener(this, studioProjectEntity, 2));
        ((LinearLayout) this.binding.actionRename).setOnClickListener(new ProjectActionListener(this, studioProjectEntity, 3));
        ((LinearLayout) this.binding.actionExportZip).setOnClickListener(new ProjectActionListener(this, studioProjectEntity, 4));
        ((LinearLayout) this.binding.actionDelete).setOnClickListener(new ProjectActionListener(this, studioProjectEntity, 5));
    }
}
