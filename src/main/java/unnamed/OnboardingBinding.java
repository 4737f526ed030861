package unnamed;

/**
 * Views of activity_onboarding, looked up and filled in by ActivityOnboarding.onCreate. Fields are
 * typed Object and cast where they are read.
 */
public final class OnboardingBinding {
    public Object rootView;
    public Object flBtnNext;
    public Object llBottomControls;
    public Object llDotsContainer;
    public Object llTrustContainer;
    public Object rlTopOverlay;
    public Object tvBtnText;
    public Object tvHighlightBadge;
    public Object tvSkip;
    public Object tvTrustText;
    public Object vpOnboarding;
}
