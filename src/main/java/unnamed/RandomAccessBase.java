/*
 * Abstract list base that marks fast indexed access through RandomAccess and always passes false
 * to ProtoListBase's constructor.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessBase extends ProtoListBase implements RandomAccess {

    protected RandomAccessBase() {

        super(false);
    }
}
