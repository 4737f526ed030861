/*
 * Acts as a model loader for three model kinds chosen by kind: 0 takes byte arrays, 1 takes
 * objects whose string form starts with "data:image", and any other value takes File objects. a
 * reports whether a model is handled, and only kind 1 can refuse one. b pairs an fm2 built from
 * the model with a fetcher that uses the stored decoder, cast to the type each kind expects.
 */
package unnamed;

import java.io.File;

public final class MultiSourceModelLoader implements zf2 {
    public final int kind;
    public final Object decoder;

    public MultiSourceModelLoader(int i, Object obj) {
        this.kind = i;
        this.decoder = obj;
    }

    @Override
    public final boolean a(Object model) {
        switch (this.kind) {
            case 0:
                // For kinds 0 and the default, a accepts every model, and the cast throws
                // ClassCastException on a model of the wrong type.
                byte[] bytes = (byte[]) model;
                return true;
            case 1:
                return model.toString().startsWith("data:image");
            default:
                File file = (File) model;
                return true;
        }
    }

    @Override
    public final yf2 b(Object model, int width, int height, go2 options) {
        switch (this.kind) {
            case 0:
                byte[] bytes = (byte[]) model;
                return new yf2(new fm2(bytes), new MultiSourceFetcher(1, bytes, (ByteDecoder) this.decoder));
            case 1:
                return new yf2(new fm2(model), new MultiSourceFetcher(model.toString(), (CompatHelper) this.decoder));
            default:
                File file = (File) model;
                return new yf2(new fm2(file), new d91(file, (MessageInfoProvider) this.decoder, 0));
        }
    }
}
