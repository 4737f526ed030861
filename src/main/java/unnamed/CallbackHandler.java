/*
 * Declares the two outcomes a handler receives: a failure with its Throwable, or a successful
 * MetadataResult.
 */
package unnamed;

public abstract class CallbackHandler {
    public abstract void onFailure(Throwable t);

    public abstract void onSuccess(MetadataResult result);
}
