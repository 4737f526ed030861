/*
 * Keeps a copy-on-write list of clients. The lookup always throws: it uses
 * ValueMappers.nextElementError when any client is listed, and otherwise a
 * GeneralSecurityException naming the URI.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KmsClientRegistry {
    public static final CopyOnWriteArrayList clients = new CopyOnWriteArrayList<>();

    public static void getKmsClient(String klfKeyUri) {
        try {
            Iterator iterator = clients.iterator();
            if (iterator.hasNext()) {
                throw ValueMappers.nextElementError(iterator);
            }
            throw new GeneralSecurityException(ValueMappers.concat("No KMS client does support: ", klfKeyUri));
        } catch (Throwable thrown) {
            // Every exception from the try, checked or not, leaves through here unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
