/*
 * Turns a z34 response into a result object, given a Continuation.
 */
package unnamed;

public interface ResponseConverter extends CancelCheck {
    Object convert(
            final ads_mobile_sdk.z34 response,
            final Continuation continuation
    );
}
