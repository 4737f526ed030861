/*
 * On Android API 26 and 27 only, hands an exception to the platform's uncaught-exception
 * pre-handler, obtained through the static Thread method getUncaughtExceptionPreHandler. The
 * reflective lookup runs once; its result, a Method or null, is cached in _preHandler, and later
 * calls reuse it. On other API levels, when the lookup fails, or when the getter returns something
 * that is not an UncaughtExceptionHandler, the call does nothing.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerExceptionHandler extends ContextElementBase implements ContextExceptionHandler {
   // Holds this instance until the pre-handler getter has been looked up, then the getter or null
   private volatile Object _preHandler = this;

   public PreHandlerExceptionHandler() {
      super(ContextKeys.EXCEPTION_HANDLER_KEY);
   }

   @Override
   public final void handleException(ExecutionContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
      if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
         Object cached = this._preHandler;
         Method preHandlerGetter;
         // Comparing against this rather than null separates a lookup that has not run from one
         // that found nothing, so a failed lookup is not retried.
         if (cached != this) {
            preHandlerGetter = (Method) cached;
         } else {
            try {
               preHandlerGetter = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
               // The getter is later invoked with a null receiver, so only a public static method
               // is kept.
               if (!Modifier.isPublic(preHandlerGetter.getModifiers()) || !Modifier.isStatic(preHandlerGetter.getModifiers())) {
                  preHandlerGetter = null;
               }
            } catch (Throwable lookupError) {
               preHandlerGetter = null;
            }

            this._preHandler = preHandlerGetter;
         }

         Object preHandler;
         if (preHandlerGetter != null) {
            preHandler = preHandlerGetter.invoke(null);
         } else {
            preHandler = null;
         }

         Thread.UncaughtExceptionHandler handler = null;
         // A null result also fails this check, leaving handler null.
         if (preHandler instanceof Thread.UncaughtExceptionHandler) {
            handler = (Thread.UncaughtExceptionHandler) preHandler;
         }

         if (handler != null) {
            handler.uncaughtException(Thread.currentThread(), exception);
         }
      }

   }
}
