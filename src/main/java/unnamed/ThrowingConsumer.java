/*
 * Consumer whose accept never returns. For classId 0, a null argument raises NullPointerException
 * and any other argument ClassCastException. Every other classId throws the exception built by
 * HashCombiner2.castFailure.
 */
package unnamed;

import java.util.function.Consumer;

public final class ThrowingConsumer implements Consumer {
    public final int classId;

    public ThrowingConsumer(int classId) {
        this.classId = classId;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.classId) {
            case 0:
                if (obj == null) {
                    ConsumerHandle handle = ConsumerDefaults.handle;
                    throw null;
                }
                throw new ClassCastException();
            default:
                throw HashCombiner2.castFailure(obj);
        }
    }
}
