package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Stand-in for Kawa's ModuleBody: a module whose procedures are ModuleMethods told apart by their
 * selectors. A subclass overrides the calls it answers; for any other selector these fail.
 */
public class ModuleBody {
    public Object apply1(ModuleMethod moduleMethod, Object o) throws Throwable {
        throw new IllegalStateException("No one-argument procedure with selector " + moduleMethod.selector);
    }

    /**
     * Fills callContext and returns 0 for a call that the module answers; by default none matches.
     */
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        return -1;
    }

    public Object applyN(ModuleMethod moduleMethod, Object[] args) throws Throwable {
        throw new IllegalStateException("No procedure with selector " + moduleMethod.selector + " for " + args.length + " arguments");
    }
}
