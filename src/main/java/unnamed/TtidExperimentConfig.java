/*
 * Process-wide instance created on first request under the class lock, whose primary and secondary
 * text are two fixed strings.
 */
package unnamed;

public final class TtidExperimentConfig extends NamedResource {
    public static TtidExperimentConfig instance;

    public static synchronized TtidExperimentConfig getInstance() {
        if (instance == null) {
            instance = new TtidExperimentConfig();
        }
        return instance;
    }

    @Override
    public final String primaryText() {
        return "com.google.firebase.perf.ExperimentTTID";
    }

    @Override
    public final String secondaryText() {
        return "experiment_app_start_ttid";
    }
}
