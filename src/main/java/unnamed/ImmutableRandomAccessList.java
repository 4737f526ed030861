package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class ImmutableRandomAccessList extends ListWrapper implements RandomAccess {
   /**
    * Only adds the RandomAccess marker to ListWrapper; pass lists with fast indexed access.
    */
   public ImmutableRandomAccessList(List list) {
      super(list);
   }
}
