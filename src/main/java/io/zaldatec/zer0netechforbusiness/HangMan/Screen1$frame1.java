/*
 * Keeps one value and tests it for equality with three Screen1 constants through three
 * zero-argument procedures. These are exposed as ModuleMethods with selectors 4 to 6, which match0
 * and apply0 turn into calls to the equals methods. Three static helpers, which use no instance
 * state, each compare the global found under the Lit53 name with a constant using >=. Any equals
 * call reads the value field, so that field has to be set first.
 */
package io.zaldatec.zer0netechforbusiness.HangMan;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Screen1$frame1 extends ModuleBody {
    /**
     * Not assigned in this class. Each equals method reports a Package value as an unbound
     * variable, while any other value, including null, is compared directly.
     */
    Object value;
    /**
     * Selectors 4 to 6 differ from the 1 to 3 used in Screen1$frame0, so apply0 here can tell its
     * own methods apart by number alone.
     */
    final ModuleMethod equalsFirstMethod = new ModuleMethod(this, 4, null, 0);
    final ModuleMethod equalsSecondMethod = new ModuleMethod(this, 5, null, 0);
    final ModuleMethod equalsThirdMethod = new ModuleMethod(this, 6, null, 0);

    static Object atLeastFirst() {
        // Fetches the Lit53 global, with the runtime's null value given as the lookup fallback,
        // and tests it >= Lit54 through the numGEq primitive, with Lit84 as the third argument.
        return runtime.callYailPrimitive(Scheme.numGEq,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit53,
                runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit54), Screen1.Lit84, ">=");
    }

    static Object atLeastSecond() {
        // The bound is Lit61 here and the third argument is Lit88; the lookup is the same.
        return runtime.callYailPrimitive(Scheme.numGEq,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit53,
                runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit61), Screen1.Lit88, ">=");
    }

    static Object atLeastThird() {
        // The bound is Lit69 and the third argument is Lit93.
        return runtime.callYailPrimitive(Scheme.numGEq,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit53,
                runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit69), Screen1.Lit93, ">=");
    }

    Object equalsFirst() {
        Object obj;
        // An unbound variable is reported as a runtime error instead of being used
        if (this.value instanceof Package) {
            obj = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit51), " is not bound in the current context"}),
                    "Unbound Variable");
        } else {
            obj = this.value;
        }
        // Matches the value against Lit8 with the runtime's yail-equal? primitive, so equality
        // follows the runtime's rules rather than Java equals.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(obj, Screen1.Lit8), Screen1.Lit83, "=");
    }

    Object equalsSecond() {
        Object obj;
        // Rechecks the field for a Package value, just as equalsFirst does, before any comparison.
        if (this.value instanceof Package) {
            obj = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit51), " is not bound in the current context"}),
                    "Unbound Variable");
        } else {
            obj = this.value;
        }
        // Compares with Lit12, passing Lit87 as the third argument.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(obj, Screen1.Lit12), Screen1.Lit87, "=");
    }

    Object equalsThird() {
        Object obj;
        if (this.value instanceof Package) {
            obj = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit51), " is not bound in the current context"}),
                    "Unbound Variable");
        } else {
            obj = this.value;
        }
        // The constant here is Lit61, the one atLeastSecond uses as its lower bound.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(obj, Screen1.Lit61), Screen1.Lit92, "=");
    }

    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // A selector added to the constructors must also be added here and in match0. Otherwise
        // the call reaches the base class.
        switch (moduleMethod.selector) {
            case 4:
                return equalsFirst();
            case 5:
                return equalsSecond();
            case 6:
                return equalsThird();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 4:
                // Keeps the method in the context with pc 0, marking a call with no arguments that
                // apply0 later runs; 0 tells the caller that the selector matched.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 5:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 6:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
