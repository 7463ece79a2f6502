/*
 * Joins the text of any arguments, where Kawa's string-append takes only strings.
 */
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;

/**
 * Stand-in for Kawa's string library: string-append, which joins its arguments' display text.
 */
public class strings extends ModuleBody {
    static final strings $instance = new strings();
    public static final ModuleMethod string$Mnappend = new ModuleMethod($instance, 1, "string-append", -4096);

    public static String stringAppend(Object[] args) {
        StringBuilder text = new StringBuilder();
        for (Object arg : args) {
            text.append(arg);
        }
        return text.toString();
    }

    @Override // gnu.expr.ModuleBody
    public Object applyN(ModuleMethod moduleMethod, Object[] args) throws Throwable {
        return moduleMethod.selector == 1 ? stringAppend(args) : super.applyN(moduleMethod, args);
    }
}
