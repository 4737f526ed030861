package unnamed;

import java.io.IOException;

/**
 * Singleton encoder that writes a rollout assignment as two named string fields, rolloutId and
 * then variantId, into the EncoderContext.
 */
public final class RolloutAssignmentEncoder implements ValueEncoder {
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
    public static final EncodedField ROLLOUT_ID_DESCRIPTOR = EncodedField.of("rolloutId");
    public static final EncodedField VARIANT_ID_DESCRIPTOR = EncodedField.of("variantId");

    @Override
    public final void encode(Object obj, Object encoderContext) throws IOException {
        // The record is read through RolloutAssignmentValues, so a RolloutRecord of any other type
        // fails with ClassCastException.
        RolloutRecord rolloutAssignment = (RolloutRecord) obj;
        final String rolloutId = ((RolloutAssignmentValues) rolloutAssignment).rolloutId;
        ((EncoderContext) encoderContext).encode(ROLLOUT_ID_DESCRIPTOR, rolloutId);
        final String variantId = ((RolloutAssignmentValues) rolloutAssignment).variantId;
        ((EncoderContext) encoderContext).encode(VARIANT_ID_DESCRIPTOR, variantId);
    }
}
