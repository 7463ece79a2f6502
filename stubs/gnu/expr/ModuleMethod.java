package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

/**
 * Stand-in for Kawa's ModuleMethod: one procedure of a module, known to it by its selector.
 */
public class ModuleMethod extends Procedure {
    final ModuleBody module;
    public final int selector;

    /**
     * name and numArgs, the arity code, are not used here: calls are not checked against them.
     */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
    }

    /**
     * A one-argument call that the module's match1 takes runs from the context it filled: pc 1
     * dispatches to the module's apply1. Any other call goes to the module's applyN.
     */
    @Override // gnu.mapping.Procedure
    public Object applyN(Object[] args) throws Throwable {
        CallContext callContext = new CallContext();
        if (args.length == 1 && module.match1(this, args[0], callContext) == 0 && callContext.pc == 1) {
            return module.apply1((ModuleMethod) callContext.proc, callContext.value1);
        }
        return module.applyN(this, args);
    }
}
