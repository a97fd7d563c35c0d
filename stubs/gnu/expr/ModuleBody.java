/* Stand-in for Kawa 1.x's gnu.expr.ModuleBody: the module whose selectors its ModuleMethods dispatch to. */
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
    public Object apply0(ModuleMethod method) throws Throwable {
        return applyN(method, new Object[0]);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        return applyN(method, new Object[]{arg1});
    }

    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        throw new IllegalStateException("No procedure has selector " + method.selector);
    }

    public int match0(ModuleMethod method, CallContext context) {
        return matchN(method, new Object[0], context);
    }

    public int match1(ModuleMethod method, Object arg1, CallContext context) {
        return matchN(method, new Object[]{arg1}, context);
    }

    /** Accepts (0) a call whose argument count fits the method's numArgs; anything else is refused (-1). */
    public int matchN(ModuleMethod method, Object[] args, CallContext context) {
        // A maximum below zero refuses every call here, where Kawa reads it as no upper limit.
        if (args.length < (method.numArgs & 0xfff) || args.length > method.numArgs >> 12) {
            return -1;
        }
        context.proc = method;
        context.pc = Math.min(args.length, 2);
        context.value1 = args.length == 1 ? args[0] : null;
        context.values = args;
        return 0;
    }
}
