/*
 * Runs one attestation mechanism chosen by name and hands it the callback. This happens only when
 * the inputs are present and the status stored under that name answers true from a(). Every
 * Exception is caught and logged under the tag OMIDLIB rather than rethrown.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public abstract class OmidAttestation {

    public static void runAttestation(
            Context context,
            String attestMechanism,
            ads_mobile_sdk.ra callback) {
        try {
            // Input validation
            if (context == null || attestMechanism == null || attestMechanism.trim().isEmpty()) {
                return;
            }

            // Check availability
            ads_mobile_sdk.no.a(context);
            ads_mobile_sdk.at0 status =
                    (ads_mobile_sdk.at0)
                            ads_mobile_sdk.no.d.get(attestMechanism);

            // A missing status, a false a(), or a null mechanism from createAttestationMechanism
            // all return without calling the callback.
            if (status == null || !status.a()) {
                return;
            }

            // Create and execute attestation mechanism
            ads_mobile_sdk.zs0 mech = PlannerPageRenderer.createAttestationMechanism(context, attestMechanism);
            if (mech != null) {
                mech.a(callback);
            }

        } catch (Exception exception) {
            Log.e(
                    "OMIDLIB", "Error during attestation with mechanism: " + attestMechanism,
                    exception);
        }
    }
}
