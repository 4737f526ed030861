/*
 * Manages list fields that are stored inside messages at raw memory offsets and read and written
 * through UnsafeAccess. makeImmutableListAt either freezes the list at an offset in place or
 * stores a read-only list in its place. mergeListsAt appends a source message's list to the target
 * message's list. Before appending, it replaces a target list that cannot grow with a mutable
 * copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchema extends ListSchema {
  /**
   * Runtime class of a JDK unmodifiable wrapper; a list of this class or of a subclass is treated
   * as already read-only and is left as it is.
   */
  public static final Class UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.EMPTY_LIST).getClass();

  @Override
  public final void makeImmutableListAt(long offset, Object message) {
    List list = (List)UnsafeAccess.memory.getObject(offset, message);
    List immutableList;
    if (list instanceof ProtoSafeList) {
      immutableList = ((ProtoSafeList)list).toImmutable();
    } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
      return;
    } else if (list instanceof RandomAccessMarker && list instanceof ProtoListInterface) {
      BaseProtoList protoList = (BaseProtoList)(ProtoListInterface)list;
      // Random-access proto lists are frozen in place by clearing their mutable flag, so the field
      // keeps the same list object.
      if (protoList.mutable) {
        protoList.mutable = false;
      }
      return;
    } else {
      // Any other list is wrapped, and the wrapper is stored back at the offset.
      immutableList = Collections.unmodifiableList(list);
    }
    UnsafeAccess.putObject(offset, message, immutableList);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void mergeListsAt(long offset, Object targetMessage, Object sourceMessage) {
    List source = (List)UnsafeAccess.memory.getObject(offset, sourceMessage);
    int sourceLength = source.size();

    List target = (List)UnsafeAccess.memory.getObject(offset, targetMessage);
    // An empty target is replaced by a fresh list of the same family, sized to hold the source.
    if (target.isEmpty()) {
      if (target instanceof ProtoSafeList) {
        target = new MutableSafeList(sourceLength);
      } else if (target instanceof RandomAccessMarker && target instanceof ProtoListInterface) {
        target = ((ProtoListInterface)target).mutableCopyWithCapacity(sourceLength);
      } else {
        target = new ArrayList(sourceLength);
      }
      UnsafeAccess.putObject(offset, targetMessage, target);
    } else {
      // A read-only target that is not empty is copied into a mutable list with room for both
      // lists, and the copy is stored back before anything is appended.
      if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(target.getClass())) {
        ArrayList arrayList = new ArrayList(target.size() + sourceLength);
        arrayList.addAll(target);
        UnsafeAccess.putObject(offset, targetMessage, arrayList);
        target = arrayList;
      } else if (target instanceof UnmodifiableSafeList) {
        MutableSafeList mutableSafeList = new MutableSafeList(target.size() + sourceLength);
        mutableSafeList.addAll((UnmodifiableSafeList) target);
        UnsafeAccess.putObject(offset, targetMessage, mutableSafeList);
        target = mutableSafeList;
      } else if (target instanceof RandomAccessMarker && target instanceof ProtoListInterface) {
        ProtoListInterface protoList = (ProtoListInterface)target;
        if (!((BaseProtoList)protoList).mutable) {
          target = protoList.mutableCopyWithCapacity(target.size() + sourceLength);
          UnsafeAccess.putObject(offset, targetMessage, target);
        }
      }
    }

    // Sizes are taken after any replacement. If the source is empty, the target stays unchanged.
    int targetLength = target.size();
    int sourceSize = source.size();
    if (targetLength > 0 && sourceSize > 0) {
      target.addAll(source);
    }

    // When the target was empty, the field ends up holding the source list object itself, so both
    // messages share it and the fresh list stored above is dropped. Example: target [], source [b,
    // c] leaves the source list in the field.
    UnsafeAccess.putObject(offset, targetMessage, targetLength > 0 ? target : source);
  }
}
