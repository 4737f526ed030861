/*
 * Immutable value describing one featured slide: its studio type, whether it is the explore-all
 * entry, badge and category text, resource ids for icon, tint, background, title, subtitle and
 * call-to-action text, plus preview and fallback file names and a preview drawable id. Equality,
 * hashing and the string form each cover all thirteen fields in declaration order. Two slides
 * built from the same arguments therefore compare equal and hash alike, so either can serve as a
 * map key or list entry.
 */
package unnamed;

import com.garrenex.printer.projects.model.StudioType;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFeaturedSlide {
    /**
     * equals compares this field by reference, so equal slides need the identical StudioType
     * object; it may be null.
     */
    public final StudioType studioType;
    public final boolean isExploreAll;
    public final String badge;
    public final String category;
    public final int iconRes;
    public final int iconTint;
    public final int backgroundRes;
    public final int titleRes;
    public final int subtitleRes;
    public final int ctaTextRes;
    public final String previewFileName;
    public final String fallbackAssetFileName;
    public final int previewDrawableRes;

    public HomeFeaturedSlide(StudioType studioType, boolean isExploreAll, String badge, String category, int iconRes, int iconTint, int backgroundRes, int titleRes, int subtitleRes, int ctaTextRes, String previewFileName, String fallbackAssetFileName, int previewDrawableRes) {
        this.studioType = studioType;
        this.isExploreAll = isExploreAll;
        this.badge = badge;
        this.category = category;
        this.iconRes = iconRes;
        this.iconTint = iconTint;
        this.backgroundRes = backgroundRes;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.ctaTextRes = ctaTextRes;
        this.previewFileName = previewFileName;
        this.fallbackAssetFileName = fallbackAssetFileName;
        this.previewDrawableRes = previewDrawableRes;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        equal = true;
        if (this != other) {
            if (other instanceof HomeFeaturedSlide) {
                HomeFeaturedSlide other2 = (HomeFeaturedSlide) other;
                // Reference fields go through null-safe areEqual, so two null badges count as
                // equal. Only studioType is compared by identity, and the first differing field
                // decides the result.
                if (this.studioType != other2.studioType || this.isExploreAll != other2.isExploreAll || !Intrinsics.areEqual(this.badge, other2.badge) || !Intrinsics.areEqual(this.category, other2.category) || this.iconRes != other2.iconRes || this.iconTint != other2.iconTint || this.backgroundRes != other2.backgroundRes || this.titleRes != other2.titleRes || this.subtitleRes != other2.subtitleRes || this.ctaTextRes != other2.ctaTextRes || !Intrinsics.areEqual(this.previewFileName, other2.previewFileName) || !Intrinsics.areEqual(this.fallbackAssetFileName, other2.fallbackAssetFileName) || this.previewDrawableRes != other2.previewDrawableRes) {
                    equal = false;
                }
            } else {
                equal = false;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        StudioType studioType = this.studioType;
        // A null field contributes 0, which matches equals treating two nulls as equal.
        int result = studioType == null ? 0 : studioType.hashCode();
        // Each step multiplies the running value by 31 before adding the next field. With
        // studioType null and isExploreAll true, the result becomes 0*31+1231 = 1231.
        result = result * 31 + Boolean.hashCode(this.isExploreAll);
        result = result * 31 + (this.badge == null ? 0 : this.badge.hashCode());
        result = result * 31 + (this.category == null ? 0 : this.category.hashCode());
        result = result * 31 + this.iconRes;
        result = result * 31 + this.iconTint;
        result = result * 31 + this.backgroundRes;
        result = result * 31 + this.titleRes;
        result = result * 31 + this.subtitleRes;
        result = result * 31 + this.ctaTextRes;
        result = result * 31 + (this.previewFileName == null ? 0 : this.previewFileName.hashCode());
        result = result * 31 + (this.fallbackAssetFileName == null ? 0 : this.fallbackAssetFileName.hashCode());
        // Any overflow wraps around, which still yields a valid hash.
        return result * 31 + this.previewDrawableRes;
    }

    @Override
    public final String toString() {
        // The output has the form HomeFeaturedSlide(studioType=..., ..., previewDrawableRes=5),
        // and null fields print as "null".
        StringBuilder builder = new StringBuilder("HomeFeaturedSlide(studioType=");
        builder.append(this.studioType);
        builder.append(", isExploreAll=");
        builder.append(this.isExploreAll);
        builder.append(", badge=");
        builder.append(this.badge).append(", category=").append(this.category).append(", iconRes=");
        builder.append(this.iconRes);
        builder.append(", iconTint=");
        builder.append(this.iconTint);
        builder.append(", backgroundRes=");
        builder.append(this.backgroundRes);
        builder.append(", titleRes=");
        builder.append(this.titleRes);
        builder.append(", subtitleRes=");
        builder.append(this.subtitleRes);
        builder.append(", ctaTextRes=");
        builder.append(this.ctaTextRes);
        builder.append(", previewFileName=");
        builder.append(this.previewFileName).append(", fallbackAssetFileName=").append(this.fallbackAssetFileName).append(", previewDrawableRes=");
        return builder.append(this.previewDrawableRes).append(")").toString();
    }
}
