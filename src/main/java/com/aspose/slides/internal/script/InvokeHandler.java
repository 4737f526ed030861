/*
 * Callback that script functions call with a member name, the receiving value and the arguments,
 * returning the call's result.
 */
package com.aspose.slides.internal.script;

import com.aspose.slides.internal.javascript.JsValue;
import com.aspose.slides.ms.System.Delegate;

abstract class InvokeHandler extends Delegate
{
    public abstract JsValue invoke(String name, JsValue leftJs, JsValue[] js);
}
