/*
 * Value holder for a parsed project preview: raw title, studio type, config JSON, an optional
 * thumbnail, the page image list, the photo count and a paper description. equals, hashCode and
 * toString all cover the same seven fields, in declaration order.
 */
package unnamed;

import android.graphics.Bitmap;

import com.garrenex.printer.projects.model.StudioType;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ParsedProjectPreview {
    public final String rawTitle;
    public final StudioType studioType;
    public final String configJson;
    public final Bitmap thumbBitmap;
    /**
     * The list reference is final but the ArrayList itself can still change, and its contents take
     * part in equals and hashCode.
     */
    public final ArrayList imageBitmaps;
    public final int photosCount;
    public final String paperInfo;

    public ParsedProjectPreview(String rawTitle, StudioType studioType, String configJson, Bitmap bitmap, ArrayList imageBitmaps, int photosCount, String paperInfo) {
        this.rawTitle = rawTitle;
        this.studioType = studioType;
        this.configJson = configJson;
        this.thumbBitmap = bitmap;
        this.imageBitmaps = imageBitmaps;
        this.photosCount = photosCount;
        this.paperInfo = paperInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ParsedProjectPreview) {
                ParsedProjectPreview other = (ParsedProjectPreview) obj;
                // rawTitle, configJson and thumbBitmap go through Intrinsics.areEqual, which
                // accepts null on either side. studioType is compared by identity, which suffices
                // for enum constants, while imageBitmaps and paperInfo call equals on this
                // object's values, so those must be non-null.
                if (Intrinsics.areEqual(this.rawTitle, other.rawTitle) && this.studioType == other.studioType && Intrinsics.areEqual(this.configJson, other.configJson) && Intrinsics.areEqual(this.thumbBitmap, other.thumbBitmap) && this.imageBitmaps.equals(other.imageBitmaps) && this.photosCount == other.photosCount && this.paperInfo.equals(other.paperInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-based polynomial in field order; hashCode is called directly on rawTitle,
        // studioType and configJson, so this expects them to be non-null.
        int hash = ((this.studioType.hashCode() + (this.rawTitle.hashCode() * 31)) * 31 + this.configJson.hashCode()) * 31;
        Bitmap bitmap = this.thumbBitmap;
        // A null thumbBitmap contributes 0 at its position in the polynomial.
        int withImages = (this.imageBitmaps.hashCode() + (hash + (bitmap == null ? 0 : bitmap.hashCode())) * 31) * 31;
        // Every field compared in equals feeds this value, so two equal previews produce the same
        // hash.
        return this.paperInfo.hashCode() + (this.photosCount + withImages) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParsedProjectPreview(rawTitle=");
        sb.append(this.rawTitle);
        sb.append(", studioType=");
        sb.append(this.studioType);
        sb.append(", configJson=");
        sb.append(this.configJson);
        sb.append(", thumbBitmap=");
        sb.append(this.thumbBitmap);
        sb.append(", imageBitmaps=");
        sb.append(this.imageBitmaps);
        sb.append(", photosCount=");
        sb.append(this.photosCount);
        sb.append(", paperInfo=");
        // Null fields print as "null" through StringBuilder.append.
        return sb.append(this.paperInfo).append(")").toString();
    }
}
