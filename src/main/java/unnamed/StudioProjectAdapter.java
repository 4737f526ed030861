package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.projects.db.StudioProjectEntity;
import com.garrenex.printer.projects.model.StudioConfigParser;
import com.garrenex.printer.projects.model.StudioType;

import java.io.File;
import java.util.List;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public class StudioProjectAdapter extends ListAdapter {

    public static final ProjectDiffCallback RECENT_DIFF = new ProjectDiffCallback(0);
    public static final ProjectDiffCallback TEMPLATE_DIFF = new ProjectDiffCallback(2);

    public final int variant;
    public final Function1 callback;

    public StudioProjectAdapter(Function1 listener) {
        super(TEMPLATE_DIFF);
        this.variant = 1;
        this.callback = listener;
    }

    /** Variant 0 is the home screen's recent projects row (RecentProjectsAdapter). */
    public StudioProjectAdapter(Function1 listener, int variant) {
        super(variant == 0 ? RECENT_DIFF : TEMPLATE_DIFF);
        this.variant = variant;
        this.callback = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final int variant = this.variant;

        switch (variant) {
            default: {
                final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_starter_template_horizontal, viewGroup, false);
                final MaterialCardView materialCardView = (MaterialCardView) inflate;
                int id = R.id.flPreviewContainer;
                if ((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.flPreviewContainer) != null) {
                    id = R.id.ivTemplateIcon;
                    final ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivTemplateIcon);
                    if (imageView != null) {
                        id = R.id.ivTemplateThumbnail;
                        final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivTemplateThumbnail);
                        if (imageView2 != null) {
                            id = R.id.tvTemplateTitle;
                            final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTemplateTitle);
                            if (textView != null) {
                                final ItemStarterTemplateBinding binding = new ItemStarterTemplateBinding(materialCardView, imageView, imageView2, textView);
                                return new StarterTemplateViewHolder(this, binding);
                            }
                        }
                    }
                }
                final String resourceName = inflate.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 0: {
                final View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_recent_project, viewGroup, false);
                final MaterialCardView materialCardView2 = (MaterialCardView) inflate2;
                int id = R.id.ivThumbnail;
                final ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.ivThumbnail);
                if (imageView3 != null) {
                    id = R.id.tvTitle;
                    final TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tvTitle);
                    if (textView2 != null) {
                        final ItemHomeRecentProjectBinding binding2 = new ItemHomeRecentProjectBinding(materialCardView2, imageView3, textView2);
                        return new RecentProjectViewHolder(this, binding2);
                    }
                }
                final String resourceName2 = inflate2.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            }
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder recyclerViewHolder, final int n) {
        final RecyclerView.ViewHolder holder = recyclerViewHolder;
        final int variant = this.variant;

        File loadTarget = null;
        switch (variant) {
            default: {
                final StarterTemplateViewHolder starterTemplateViewHolder = (StarterTemplateViewHolder) holder;

                final StudioProjectEntity studioProjectEntity = (StudioProjectEntity) this.getItem(n);
                studioProjectEntity.getClass();
                final StudioProjectEntity proj = studioProjectEntity;
                final StudioType type = StudioType.Companion.fromKey(proj.getStudioType());
                final ItemStarterTemplateBinding binding = starterTemplateViewHolder.binding;
                ((TextView) binding.tvTemplateTitle).setText((CharSequence) proj.getTitle());
                final String thumbnailPath = proj.getThumbnailPath();
                File thumbFile = null;
                if (thumbnailPath != null) {
                    thumbFile = new File(thumbnailPath);
                }
                final StudioConfigParser instance = StudioConfigParser.INSTANCE;
                final String imagePathsJson = proj.getImagePathsJson();
                final List<String> imagePaths = instance.parseImagePaths(imagePathsJson);
                final String s = (String) CollectionsKt.firstOrNull(imagePaths);
                File firstImageFile = null;
                if (s != null) {
                    firstImageFile = new File(s);
                }
                if (thumbFile != null && thumbFile.exists() && thumbFile.length() > 0L) {
                    loadTarget = thumbFile;
                } else if (firstImageFile != null && firstImageFile.exists() && firstImageFile.length() > 0L) {
                    loadTarget = firstImageFile;
                }
                if (loadTarget != null) {
                    ((ImageView) binding.ivTemplateThumbnail).setVisibility(0);
                    ((ImageView) binding.ivTemplateIcon).setVisibility(8);
                    Glide.with(((ImageView) binding.ivTemplateThumbnail).getContext()).load(loadTarget).diskCacheStrategy(DiskCacheStrategy.RESOURCE).signature(new ObjectKey(proj.getUpdatedAt())).centerCrop()
                            .into((ImageView) binding.ivTemplateThumbnail);
                } else {
                    ((ImageView) binding.ivTemplateThumbnail).setVisibility(8);
                    ((ImageView) binding.ivTemplateIcon).setVisibility(0);
                    final int iconRes;
                    switch (type) {
                        case POSTER: {
                            // poster_studio icon
                            iconRes = R.drawable.ic_adv_poster_studio;
                            break;
                        }
                        case FRAME: {
                            // frame_studio icon
                            iconRes = R.drawable.ic_adv_frame_studio;
                            break;
                        }
                        case CALENDAR: {
                            // calendar icon
                            iconRes = R.drawable.ic_menu_calendar;
                            break;
                        }
                        case LABEL: {
                            // label icon
                            iconRes = R.drawable.ic_menu_label;
                            break;
                        }
                        case MULTI_PHOTO: {
                            // multi_photo icon
                            iconRes = R.drawable.ic_adv_multi_photo;
                            break;
                        }
                        case CUSTOM_PRINT: {
                            // custom_print icon
                            iconRes = R.drawable.ic_adv_custom_print_studio;
                            break;
                        }
                        case QUIZ: {
                            // quiz icon
                            iconRes = R.drawable.ic_home_quizzes;
                            break;
                        }
                        default: {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    ((ImageView) binding.ivTemplateIcon).setImageResource(iconRes);
                }
                ((MaterialCardView) binding.root).setOnClickListener(new StudioCardClickAction(20, starterTemplateViewHolder.adapter, proj));
                return;
            }
            case 0: {
                final RecentProjectViewHolder recentProjectViewHolder = (RecentProjectViewHolder) holder;
                final Object item = this.getItem(n);
                item.getClass();
                final StudioProjectEntity studioProjectEntity2 = (StudioProjectEntity) item;
                final StudioType studioType = StudioType.Companion.fromKey(studioProjectEntity2.getStudioType());
                final ItemHomeRecentProjectBinding binding2 = recentProjectViewHolder.binding;
                ((TextView) binding2.tvTitle).setText((CharSequence) studioProjectEntity2.getTitle());
                final ImageView imageView = (ImageView) binding2.ivThumbnail;
                final String thumbnailPath2 = studioProjectEntity2.getThumbnailPath();
                File openFile = null;
                if (thumbnailPath2 != null) {
                    openFile = new File(thumbnailPath2);
                }
                final StudioConfigParser instance2 = StudioConfigParser.INSTANCE;
                final String imagePathsJson2 = studioProjectEntity2.getImagePathsJson();
                final List<String> imagePaths2 = instance2.parseImagePaths(imagePathsJson2);
                final String s2 = (String) CollectionsKt.firstOrNull(imagePaths2);
                File loadTarget2 = null;
                if (s2 != null) {
                    loadTarget2 = new File(s2);
                }
                if (openFile != null && openFile.exists() && openFile.length() > 0L) {
                    loadTarget2 = openFile;
                } else if (loadTarget2 == null || !loadTarget2.exists() || loadTarget2.length() <= 0L) {
                    loadTarget2 = null;
                }
                if (loadTarget2 != null) {
                    Glide.with(imageView.getContext()).load(loadTarget2).signature(new ObjectKey(studioProjectEntity2.getUpdatedAt())).centerCrop().into(imageView);
                } else {
                    final RequestManager requestManager = Glide.with(imageView.getContext());
                    final int iconRes2;
                    switch (studioType) {
                        case POSTER: {
                            iconRes2 = R.drawable.ic_adv_poster_studio;
                            break;
                        }
                        case FRAME: {
                            iconRes2 = R.drawable.ic_adv_frame_studio;
                            break;
                        }
                        case CALENDAR: {
                            iconRes2 = R.drawable.ic_menu_calendar;
                            break;
                        }
                        case LABEL: {
                            iconRes2 = R.drawable.ic_menu_label;
                            break;
                        }
                        case MULTI_PHOTO: {
                            iconRes2 = R.drawable.ic_adv_multi_photo;
                            break;
                        }
                        case CUSTOM_PRINT: {
                            iconRes2 = R.drawable.ic_adv_custom_print_studio;
                            break;
                        }
                        case QUIZ: {
                            iconRes2 = R.drawable.ic_home_quizzes;
                            break;
                        }
                        default: {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    requestManager.load(Integer.valueOf(iconRes2)).centerCrop().into(imageView);
                }
                ((MaterialCardView) binding2.root).setOnClickListener(new StudioCardClickAction(13, recentProjectViewHolder.adapter, studioProjectEntity2));
                return;
            }
        }
    }
}
