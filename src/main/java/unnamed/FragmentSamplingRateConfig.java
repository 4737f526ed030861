/*
 * NamedResource whose primary and secondary texts are the Firebase Performance fragment sampling
 * rate identifiers.
 */
package unnamed;

public final class FragmentSamplingRateConfig extends NamedResource {
    public static FragmentSamplingRateConfig instance;

    @Override
    public final String primaryText() {
        return "com.google.firebase.perf.FragmentSamplingRate";
    }

    @Override
    public final String secondaryText() {
        return "fragment_sampling_percentage";
    }
}
