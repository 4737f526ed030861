/*
 * Puts a header value under a fixed key into a MetadataResult, with kind deciding whether a copy
 * or the source itself is changed.
 */
package unnamed;

import java.util.HashMap;

public final class HeaderApplier implements HeaderMutation {

    public final int kind;

    public final MetadataResult source;

    public final String key;

    public HeaderApplier(MetadataResult source, String key, int kind) {
        this.kind = kind;
        this.source = source;
        this.key = key;
    }

    @Override
    public final MetadataResult apply(HeaderValue o) {
        String key = this.key;
        MetadataResult instance = this.source;
        switch (kind) {

            // Kind 0 writes into the result of copy() and also marks the key in its flags map.
            case 0: {
                MetadataResult header = instance.copy();
                header.put(key, o);
                ((HashMap) header.flags).put(key, Boolean.TRUE);

                return header;
            }

            // Every other kind changes the shared source in place and returns it, so repeated
            // calls build up in the same object.
            default: {
                instance.put(key, o);

                return instance;
            }
        }
    }
}
