/*
 * AtomicHelper that implements the future's compare-and-set and get-and-set steps by locking the
 * future object's monitor. Each cas method reads the field under the lock and writes the update
 * only when the current value is the expected one by reference, returning false otherwise. The gas
 * methods swap in the shared tombstone and return what was there before. putNext and putThread are
 * plain field writes with no lock.
 */
package unnamed;

public final class SynchronizedHelper extends AtomicHelper {
   @Override
   public final ListenerNode gasListeners(AbstractFuture future) {
      ListenerNode tombstone = ListenerNode.TOMBSTONE;
      // If the listeners are already the tombstone they stay unchanged and the tombstone is
      // returned, so a second caller sees the list was already taken.
      synchronized(future) {
         ListenerNode old = future.listeners;
         if (old != tombstone) {
            future.listeners = tombstone;
         }

         return old;
      }
   }

   @Override
   public final WaiterNode gasWaiters(AbstractFuture future) {
      WaiterNode tombstone = WaiterNode.TOMBSTONE;
      synchronized(future) {
         WaiterNode old = future.waiters;
         if (old != tombstone) {
            future.waiters = tombstone;
         }

         return old;
      }
   }

   @Override
   public final void putNext(WaiterNode waiter, WaiterNode next) {
      waiter.next = next;
   }

   @Override
   public final void putThread(WaiterNode waiter, Thread thread) {
      waiter.thread = thread;
   }

   @Override
   public final boolean casListeners(AbstractFuture future, ListenerNode expect, ListenerNode update) {
      synchronized(future) {
         ListenerNode current = future.listeners;
         if (current != expect) {
            return false;
         }

         future.listeners = update;
      }

      return true;
   }

   @Override
   public final boolean casValue(FutureState future, Object expect, Object update) {
      synchronized(future) {
         Object current = future.value;
         if (current != expect) {
            return false;
         }

         future.value = update;
      }

      return true;
   }

   @Override
   public final boolean casWaiters(FutureState future, WaiterNode expect, WaiterNode update) {
      synchronized(future) {
         WaiterNode current = future.waiters;
         if (current != expect) {
            return false;
         }

         future.waiters = update;
      }

      return true;
   }
}
