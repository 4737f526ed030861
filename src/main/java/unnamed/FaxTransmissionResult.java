/*
 * Holds the outcome of one fax transmission: a success flag, a transmission id, a status, a
 * duration in seconds, a message, a gateway mode and the raw response text. All fields are final
 * and assigned only by the constructor. equals and hashCode cover every field in declaration
 * order, so two results are equal only if all seven match. toString prints the fields in that same
 * order.
 */
package unnamed;

import com.garrenex.printer.fax.model.FaxStatus;

import kotlin.jvm.internal.Intrinsics;

public final class FaxTransmissionResult {
    public final boolean success;
    public final String transmissionId;
    public final FaxStatus status;
    public final int durationSeconds;
    public final String message;
    public final String gatewayMode;
    public final String rawResponse;

    public FaxTransmissionResult(boolean success, String transmissionId, FaxStatus faxStatus, int durationSeconds, String message, String gatewayMode, String rawResponse) {
        this.success = success;
        this.transmissionId = transmissionId;
        this.status = faxStatus;
        this.durationSeconds = durationSeconds;
        this.message = message;
        this.gatewayMode = gatewayMode;
        this.rawResponse = rawResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaxTransmissionResult)) {
            return false;
        }
        FaxTransmissionResult faxTransmissionResult = (FaxTransmissionResult) obj;
        // Kotlin's Intrinsics.areEqual treats two nulls as equal and otherwise delegates to
        // equals. status is compared by reference with ==, and the primitive fields are compared
        // directly.
        return this.success == faxTransmissionResult.success
                && Intrinsics.areEqual(this.transmissionId, faxTransmissionResult.transmissionId)
                && this.status == faxTransmissionResult.status
                && this.durationSeconds == faxTransmissionResult.durationSeconds
                && Intrinsics.areEqual(this.message, faxTransmissionResult.message)
                && Intrinsics.areEqual(this.gatewayMode, faxTransmissionResult.gatewayMode)
                && Intrinsics.areEqual(this.rawResponse, faxTransmissionResult.rawResponse);
    }

    @Override
    public final int hashCode() {
        // This is a multiply-by-31 fold over the fields in declaration order, seeded with
        // Boolean.hashCode, which gives 1231 for true and 1237 for false. transmissionId, status,
        // message and gatewayMode are dereferenced directly, so they must be non-null. Only
        // rawResponse maps null to 0.
        int result = (Boolean.hashCode(this.success) * 31 + this.transmissionId.hashCode()) * 31;
        int withStatus = (this.status.hashCode() + result) * 31;
        int combined = (((this.durationSeconds + withStatus) * 31 + this.message.hashCode()) * 31 + this.gatewayMode.hashCode()) * 31;
        String rawResponse = this.rawResponse;
        return combined + (rawResponse == null ? 0 : rawResponse.hashCode());
    }

    @Override
    public final String toString() {
        // The output looks like FaxTransmissionResult(isSuccess=true, transmissionId=..., ...).
        // The label isSuccess differs from the field name success, and null strings print as the
        // text null.
        StringBuilder sbKotlenPlusHell = new StringBuilder("FaxTransmissionResult(isSuccess=");
        sbKotlenPlusHell.append(this.success);
        sbKotlenPlusHell.append(", transmissionId=");
        sbKotlenPlusHell.append(this.transmissionId);
        sbKotlenPlusHell.append(", status=");
        sbKotlenPlusHell.append(this.status);
        sbKotlenPlusHell.append(", durationSeconds=");
        sbKotlenPlusHell.append(this.durationSeconds);
        sbKotlenPlusHell.append(", message=");
        sbKotlenPlusHell.append(this.message).append(", gatewayMode=").append(this.gatewayMode).append(", rawResponse=");
        return sbKotlenPlusHell.append(this.rawResponse).append(")").toString();
    }
}
