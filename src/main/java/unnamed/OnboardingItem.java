/*
 * Immutable description of one onboarding page: an id, three display strings plus trust text, and
 * an image resource, with value equality over all six fields.
 */
package unnamed;

public final class OnboardingItem {
    public final int itemId;
    public final String title;
    public final String subtitle;
    public final String highlightBadge;
    public final int imageResId;
    public final String trustText;

    /**
     * All four strings must be non-null, because equals and hashCode call methods on them
     * directly.
     */
    public OnboardingItem(int itemId, String title, String subtitle, String highlightBadge, int imageResId, String trustText) {
        this.itemId = itemId;
        this.title = title;
        this.subtitle = subtitle;
        this.highlightBadge = highlightBadge;
        this.imageResId = imageResId;
        this.trustText = trustText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingItem)) {
            return false;
        }
        OnboardingItem onboardingItem = (OnboardingItem) obj;
        // Items are equal only when every field matches. Ints compare by value and strings by
        // content.
        if (this.itemId != onboardingItem.itemId || !this.title.equals(onboardingItem.title) || !this.subtitle.equals(onboardingItem.subtitle) || !this.highlightBadge.equals(onboardingItem.highlightBadge) || this.imageResId != onboardingItem.imageResId || !this.trustText.equals(onboardingItem.trustText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals checks them, using the usual 31 multiplier, so
        // equal items always hash alike.
        int result = Integer.hashCode(this.itemId);
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.subtitle.hashCode();
        result = result * 31 + this.highlightBadge.hashCode();
        result = result * 31 + Integer.hashCode(this.imageResId);
        return result * 31 + this.trustText.hashCode();
    }

    @Override
    public final String toString() {
        // The output labels the type as ModelOnboardingItem and the id as id, for example
        // ModelOnboardingItem(id=1, title=..., ..., trustText=...).
        StringBuilder sb = new StringBuilder("ModelOnboardingItem(id=");
        sb.append(this.itemId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle).append(", highlightBadge=").append(this.highlightBadge).append(", imageResId=");
        sb.append(this.imageResId);
        sb.append(", trustText=");
        sb.append(this.trustText);
        sb.append(")");
        return sb.toString();
    }
}
