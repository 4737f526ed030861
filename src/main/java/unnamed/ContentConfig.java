/*
 * Immutable snapshot of eleven values taken from an OnboardingBinding, each cast to its declared
 * type when the constructor runs. A null in the binding stays null. A value of another type throws
 * ClassCastException at construction, so later readers never meet a mistyped field.
 */
package unnamed;

public final class ContentConfig {
    public final Boolean dismissible;
    public final Boolean enabled;
    public final String footer;
    public final ContentLocation location;
    public final String notes;
    public final Integer priority;
    public final Integer rank;
    public final String subtitle;
    public final String title;
    public final String url;
    public final Boolean visible;

    /**
     * Each binding field is read once, so reassigning a binding field later does not affect this
     * object.
     */
    public ContentConfig(OnboardingBinding onboardingBinding) {
        this.title = (String) onboardingBinding.title;
        this.subtitle = (String) onboardingBinding.subtitle;
        this.notes = (String) onboardingBinding.notes;
        this.footer = (String) onboardingBinding.footer;
        this.location = (ContentLocation) onboardingBinding.location;
        this.url = (String) onboardingBinding.url;
        this.enabled = (Boolean) onboardingBinding.enabled;
        this.visible = (Boolean) onboardingBinding.visible;
        this.dismissible = (Boolean) onboardingBinding.dismissible;
        this.priority = (Integer) onboardingBinding.priority;
        this.rank = (Integer) onboardingBinding.rank;
    }
}
