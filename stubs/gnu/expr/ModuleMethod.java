/* Stand-in for Kawa 1.x's gnu.expr.ModuleMethod: a procedure of a module, told apart by its selector. */
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure {
    public final ModuleBody module;
    public final int selector;
    final Object name;
    /** The least argument count in the low 12 bits, the most from bit 12 up. */
    final int numArgs;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    /** Asks the module to accept the call into a CallContext, then runs what it accepted. */
    @Override
    public Object applyN(Object[] args) throws Throwable {
        CallContext context = new CallContext();
        int refused = args.length == 0 ? module.match0(this, context)
                : args.length == 1 ? module.match1(this, args[0], context) : module.matchN(this, args, context);
        if (refused != 0) {
            // Kawa throws its WrongArguments exception here.
            throw new IllegalArgumentException("Wrong number of arguments (" + args.length + ") to " + name);
        }
        switch (context.pc) {
            case 0:
                return module.apply0(this);
            case 1:
                return module.apply1(this, context.value1);
            default:
                return module.applyN(this, context.values);
        }
    }
}
