/*
 * Groups the share-and-export sheet's views, supplied already found by the caller. The sheet uses
 * them to attach handlers to its three save cards and two share cards and to fill in the
 * document's thumbnail, file name and details line. No lookup or logic happens here; each field is
 * the exact view given, with no check for null.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/** Views of bottom_sheet_share_and_export. */
public final class ShareExportBinding {
    public final LinearLayout root;
    public final MaterialCardView cardSaveJpg;
    public final MaterialCardView cardSavePdf;
    public final MaterialCardView cardSavePng;
    public final MaterialCardView cardShareImage;
    public final MaterialCardView cardSharePdf;
    public final ImageView ivDocThumbnail;
    public final TextView tvDocFileName;
    public final TextView tvDocMetaDetails;

    public ShareExportBinding(LinearLayout root, MaterialCardView cardSaveJpg, MaterialCardView cardSavePdf,
            MaterialCardView cardSavePng, MaterialCardView cardShareImage, MaterialCardView cardSharePdf,
            ImageView ivDocThumbnail, TextView tvDocFileName, TextView tvDocMetaDetails) {
        this.root = root;
        this.cardSaveJpg = cardSaveJpg;
        this.cardSavePdf = cardSavePdf;
        this.cardSavePng = cardSavePng;
        this.cardShareImage = cardShareImage;
        this.cardSharePdf = cardSharePdf;
        this.ivDocThumbnail = ivDocThumbnail;
        this.tvDocFileName = tvDocFileName;
        this.tvDocMetaDetails = tvDocMetaDetails;
    }
}
