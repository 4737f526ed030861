/*
 * Uses reflection to reach the installed WebView provider. It finds the class loader that loaded
 * the provider, loads a utility class through that loader, and calls the class's static factory
 * method to get an InvocationHandler. Reflection failures in createProviderFactoryHandler
 * propagate as checked exceptions.
 */
package unnamed;

import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class WebViewProviderLoader {

    public static InvocationHandler createProviderFactoryHandler()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        ClassLoader loader = getProviderClassLoader();
        Class<?> reflectionUtilClass =
                Class.forName(
                        "org.chromium.support_lib_glue.SupportLibReflectionUtil",
                        false,
                        loader);
        Method createMethod =
                reflectionUtilClass.getDeclaredMethod("createWebViewProviderFactory");
        // The static method is invoked with a null receiver, and its result is cast to
        // InvocationHandler.
        return (InvocationHandler) createMethod.invoke(null);
    }

    /**
     * Returns the ClassLoader that should be used for loading WebView provider classes.
     */
    public static ClassLoader getProviderClassLoader() {
        // API 28 and later expose the provider class loader directly. Older versions call the
        // non-public getFactory method and take the class loader of the returned factory's class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return WebView.getWebViewClassLoader();
        } else {
            try {
                Method method = WebView.class.getDeclaredMethod("getFactory");
                method.setAccessible(true);
                Object webViewFactory = method.invoke(null);
                return webViewFactory.getClass().getClassLoader();
            } catch (NoSuchMethodException
                    | InvocationTargetException
                    | IllegalAccessException e) {

                FontWarnings.report(e);
                // On a reflection failure the error is reported and null is returned;
                // Class.forName then uses the bootstrap class loader.
                return null;
            }
        }
    }
}
