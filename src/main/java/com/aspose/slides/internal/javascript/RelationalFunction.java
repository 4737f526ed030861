/*
 * Native function that compares its first two arguments according to the script type name of the
 * first. Strings use StringHelper.compare, numbers use DoubleUtils.compareDoubles and booleans use
 * BooleanUtils.compare. The result is converted by the realm's number type and stored on the
 * context while the call itself returns undefined; any other type falls back to the base
 * callFunction.
 */
package com.aspose.slides.internal.javascript;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.BooleanUtils;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.StringHelper;

public class RelationalFunction extends FunctionBase {
    private static final NameTable TYPE_NAMES = new NameTable("String", "Number", "Boolean");

    private ScriptContext realm;

    public RelationalFunction(ScriptContext realm) {
        super(realm);
        this.realm = realm;
    }

    @Override
    public JsValue callFunction(Context2 context, ScriptObject thisObject, JsValue[] args) {
        NumberType type;
        int compResult;
        // args must hold at least two entries, since args[1] is read without a check. Only the
        // first argument's type picks the case; the second argument is converted to match it.
        switch (TYPE_NAMES.indexOf(args[0].getJsTypeName())) {
            case 0:
                type = this.realm.getNumberType();
                compResult = StringHelper.compare(args[0].toString(), args[1].toString());
                break;
            case 1:
                type = this.realm.getNumberType();
                compResult = DoubleUtils.compareDoubles(args[0].asNumber(), args[1].asNumber());
                break;
            case 2:
                type = this.realm.getNumberType();
                compResult = BooleanUtils.compare(args[0].booleanValue(), args[1].booleanValue());
                break;
            default:
                return super.callFunction(context, thisObject, args);
        }
        context.setResult(type.toValue(compResult));
        return UndefinedValue.INSTANCE;
    }
}
