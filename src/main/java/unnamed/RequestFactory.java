/*
 * Factory for requests built either from server key names or from consent strings, with each
 * result delivered through a continuation.
 */
package unnamed;

import java.util.UUID;

public interface RequestFactory {
    Object createWithId(
            String serverKeyName,
            String secondaryServerAuthority,
            UUID requestId,
            DefaultConfig responseSize,
            BaseContinuation continuation);

    /** Calls {@link #createWithId} with a random request ID and no config. */
    default Object createWithRandomId(
            String serverKeyName,
            String secondaryServerAuthority,
            BaseContinuation continuation) {
        // Each call draws its own random UUID and passes null for the config argument.
        var id = UUID.randomUUID();
        return createWithId(
                serverKeyName, secondaryServerAuthority, id, null, continuation);
    }

    Object create(
            ConsentStrings consentStrings, ResultContinuation continuation);
}
