/*
 * Holds slide settings data kept outside the main model: start and end element data, a
 * TextStyleFlags instance, and a delegate type for adding an empty layout. The delegate's
 * beginInvoke runs invoke(layoutType) through AsyncInvoker and stores the result. endInvoke then
 * rethrows any failure and returns that stored result as a layout slide.
 */
package com.aspose.slides;

import com.aspose.slides.internal.async.AsyncInvoker;
import com.aspose.slides.internal.async.AsyncResult;
import com.aspose.slides.internal.odf.ExtensibleElementData;
import com.aspose.slides.ms.System.AsyncDelegate;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Source;

class MasterSlidePPTXUnsupportedProps extends BaseSlideSettings {
    private ExtensibleElementData onStart;
    private ExtensibleElementData onEnd;

    public final TextStyleFlags getResults() {
        return results;
    }

    /**
     * Created eagerly, so getResults never returns null.
     */
    private TextStyleFlags results = new TextStyleFlags();

    public final ExtensibleElementData getOnStart() {
        return onStart;
    }

    public final ExtensibleElementData getOnEnd() {
        return onEnd;
    }

    public final void setOnStart(ExtensibleElementData value) {
        onStart = value;
    }

    public final void setOnEnd(ExtensibleElementData value) {
        onEnd = value;
    }

    /**
     * Nothing in this class assigns it, so it stays null until other code sets it.
     */
    AddEmptyLayoutDelegate addEmptyLayoutDelegate;

    public abstract static class AddEmptyLayoutDelegate extends Delegate
    {
        public final Source beginInvoke(byte layoutType, AsyncDelegate callback, Object object) {
            // The anonymous AsyncResult captures layoutType and, when it runs, pushes the value
            // returned by the subclass's invoke onto this delegate.
            return AsyncInvoker.invokeAsync(new AsyncResult(this, callback, object) {
                                                @Override
                                                public void beginInvoke() {
                                                    AddEmptyLayoutDelegate.this.pushResult(AddEmptyLayoutDelegate.this.invoke(layoutType));
                                                }
                                            }
            );
        }

        public final ILayoutSlide endInvoke(Source asyncResult) {
            // Runs before peekResult, so a failure inside invoke is thrown to the caller instead
            // of leading to a cast of whatever result is held.
            AsyncInvoker.rethrowIfFailed(this, asyncResult);
            return (ILayoutSlide) peekResult();
        }

        /**
         * Subclasses supply the layout creation itself; beginInvoke calls this method.
         */
        public abstract ILayoutSlide invoke(byte layoutType);
    }
}
