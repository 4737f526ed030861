/*
 * Holds final references to the views of the saved-projects page. These are the projects
 * RecyclerView, two MaterialCardView cards (empty projects and storage banner), a dismiss
 * ImageView, and two TextView buttons.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of fragment_studio_saved, looked up by id where the layout is inflated.
 */
public final class FragmentStudioSavedBinding {
    public final LinearLayout root;
    public final TextView createBlankButton;
    public final ImageView dismissBannerButton;
    public final TextView linkFolderButton;
    public final MaterialCardView emptyProjectsCard;
    public final MaterialCardView storageBannerCard;
    public final RecyclerView projectsList;

    /**
     * Nothing is looked up or checked here. createBlankButton and linkFolderButton are both
     * TextView, so swapping them compiles silently.
     */
    public FragmentStudioSavedBinding(LinearLayout root, TextView createBlankButton, ImageView dismissBannerButton, TextView linkFolderButton, MaterialCardView emptyProjectsCard, MaterialCardView storageBannerCard, RecyclerView projectsList) {
        this.root = root;
        this.createBlankButton = createBlankButton;
        this.dismissBannerButton = dismissBannerButton;
        this.linkFolderButton = linkFolderButton;
        this.emptyProjectsCard = emptyProjectsCard;
        this.storageBannerCard = storageBannerCard;
        this.projectsList = projectsList;
    }
}
