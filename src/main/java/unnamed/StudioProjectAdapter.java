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

public final class StudioProjectAdapter extends AsyncListAdapter {

    public static final ProjectDiffCallback RECENT_DIFF = new ProjectDiffCallback(0);
    public static final ProjectDiffCallback TEMPLATE_DIFF = new ProjectDiffCallback(2);

    public final int variant;
    public final Callback2 callback;

    public StudioProjectAdapter(TemplateClickHandler listener) {
        super(TEMPLATE_DIFF);
        this.variant = 1;
        this.callback = listener;
    }

    public StudioProjectAdapter(ItemCallback listener) {
        super(RECENT_DIFF);
        this.variant = 0;
        this.callback = listener;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final int variant = this.variant;

        switch (variant) {
            default: {
                final View inflate = CenteringMath.inflate(viewGroup, R.layout.item_starter_template_horizontal, viewGroup, false);
                final MaterialCardView materialCardView = (MaterialCardView) inflate;
                int id = R.id.flPreviewContainer;
                if ((FrameLayout) ViewFinder.find(inflate, R.id.flPreviewContainer) != null) {
                    id = R.id.ivTemplateIcon;
                    final ImageView imageView = (ImageView) ViewFinder.find(inflate, R.id.ivTemplateIcon);
                    if (imageView != null) {
                        id = R.id.ivTemplateThumbnail;
                        final ImageView imageView2 = (ImageView) ViewFinder.find(inflate, R.id.ivTemplateThumbnail);
                        if (imageView2 != null) {
                            id = R.id.tvTemplateTitle;
                            final TextView textView = (TextView) ViewFinder.find(inflate, R.id.tvTemplateTitle);
                            if (textView != null) {
                                final CategorySectionBinding binding = new CategorySectionBinding(materialCardView, imageView, imageView2, textView, 28);
                                return new StarterTemplateViewHolder(this, binding);
                            }
                        }
                    }
                }
                final String resourceName = inflate.getResources().getResourceName(id);
                ProtoSerializationDispatcher.throwNullPointer("Missing required view with ID: ".concat(resourceName));
                return null;
            }
            case 0: {
                final View inflate2 = CenteringMath.inflate(viewGroup, R.layout.item_home_recent_project, viewGroup, false);
                final MaterialCardView materialCardView2 = (MaterialCardView) inflate2;
                int id = R.id.ivThumbnail;
                final ImageView imageView3 = (ImageView) ViewFinder.find(inflate2, R.id.ivThumbnail);
                if (imageView3 != null) {
                    id = R.id.tvTitle;
                    final TextView textView2 = (TextView) ViewFinder.find(inflate2, R.id.tvTitle);
                    if (textView2 != null) {
                        final PathChipBinding binding2 = new PathChipBinding(materialCardView2, imageView3, textView2, 11, false);
                        return new RecentProjectViewHolder(this, binding2);
                    }
                }
                final String resourceName2 = inflate2.getResources().getResourceName(id);
                ProtoSerializationDispatcher.throwNullPointer("Missing required view with ID: ".concat(resourceName2));
                return null;
            }
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder recyclerViewHolder, final int n) {
        final RecyclerViewHolder holder = recyclerViewHolder;
        final int variant = this.variant;

        File loadTarget = null;
        switch (variant) {
            default: {
                final StarterTemplateViewHolder starterTemplateViewHolder = (StarterTemplateViewHolder) holder;

                final StudioProjectEntity studioProjectEntity = (StudioProjectEntity) this.getItem(n);
                studioProjectEntity.getClass();
                final StudioProjectEntity proj = studioProjectEntity;
                final StudioType type = StudioType.Companion.fromKey(proj.getStudioType());
                final CategorySectionBinding binding = starterTemplateViewHolder.binding;
                ((TextView) binding.thirdView).setText((CharSequence) proj.getTitle());
                final String thumbnailPath = proj.getThumbnailPath();
                File thumbFile = null;
                if (thumbnailPath != null) {
                    thumbFile = new File(thumbnailPath);
                }
                final StudioConfigParser instance = StudioConfigParser.INSTANCE;
                final String imagePathsJson = proj.getImagePathsJson();
                final List<String> imagePaths = instance.parseImagePaths(imagePathsJson);
                final String s = (String) ListUtils2.firstOrNull(imagePaths);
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
                    ((ImageView) binding.secondView).setVisibility(0);
                    ((ImageView) binding.firstView).setVisibility(8);
                    ((ImageRequest) ((ImageRequest) ((ImageRequest) com.bumptech.glide.a.d(((ImageView) binding.secondView).getContext()).loadFile(loadTarget).diskCacheStrategy(CacheStrategy.PREVIEW)).signature(new UpdateSignature(proj.getUpdatedAt()))).centerCrop())
                            .into((ImageView) binding.secondView);
                } else {
                    ((ImageView) binding.secondView).setVisibility(8);
                    ((ImageView) binding.firstView).setVisibility(0);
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
                            ProtoSerializationDispatcher.throwFailure();
                            return;
                        }
                    }
                    ((ImageView) binding.firstView).setImageResource(iconRes);
                }
                ((MaterialCardView) binding.root).setOnClickListener(new ClickAction(20, starterTemplateViewHolder.adapter, proj));
                return;
            }
            case 0: {
                final RecentProjectViewHolder recentProjectViewHolder = (RecentProjectViewHolder) holder;
                final Object item = this.getItem(n);
                item.getClass();
                final StudioProjectEntity studioProjectEntity2 = (StudioProjectEntity) item;
                final StudioType studioType = StudioType.Companion.fromKey(studioProjectEntity2.getStudioType());
                final PathChipBinding binding2 = recentProjectViewHolder.binding;
                ((TextView) binding2.secondView).setText((CharSequence) studioProjectEntity2.getTitle());
                final ImageView imageView = (ImageView) binding2.firstView;
                final String thumbnailPath2 = studioProjectEntity2.getThumbnailPath();
                File openFile = null;
                if (thumbnailPath2 != null) {
                    openFile = new File(thumbnailPath2);
                }
                final StudioConfigParser instance2 = StudioConfigParser.INSTANCE;
                final String imagePathsJson2 = studioProjectEntity2.getImagePathsJson();
                final List<String> imagePaths2 = instance2.parseImagePaths(imagePathsJson2);
                final String s2 = (String) ListUtils2.firstOrNull(imagePaths2);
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
                    ((ImageRequest) ((ImageRequest) com.bumptech.glide.a.d(imageView.getContext()).loadFile(loadTarget2).signature(new UpdateSignature(studioProjectEntity2.getUpdatedAt()))).centerCrop()).into(imageView);
                } else {
                    final ImageRequestManager requestManager = com.bumptech.glide.a.d(imageView.getContext());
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
                            ProtoSerializationDispatcher.throwFailure();
                            return;
                        }
                    }
                    ((ImageRequest) requestManager.loadResource(iconRes2).centerCrop()).into(imageView);
                }
                ((MaterialCardView) binding2.root).setOnClickListener(new ClickAction(13, recentProjectViewHolder.adapter, studioProjectEntity2));
                return;
            }
        }
    }
}
