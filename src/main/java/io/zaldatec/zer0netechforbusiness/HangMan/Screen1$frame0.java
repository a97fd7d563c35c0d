/*
 * Holds a value and three zero-argument procedures that each test that value for equality against
 * a different Screen1 constant. The procedures are registered as ModuleMethods with selectors 1 to
 * 3, and apply0 and match0 route a call on one of them to the matching equals method. Three static
 * helpers separately compare, with >=, a global looked up under the Screen1.Lit53 name against
 * three constants. The equals methods share only the value field, so it has to be set before they
 * run; the static helpers read no instance state.
 */
package io.zaldatec.zer0netechforbusiness.HangMan;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Screen1$frame0 extends ModuleBody {
    /**
     * Read by all three equals methods and never assigned in this class. A Package value is
     * treated as unbound and reported as an error, while null is not a Package and reaches the
     * comparison as is.
     */
    Object value;
    /**
     * The number given to each ModuleMethod is the selector that apply0 and match0 switch on, and
     * the final 0 fits their zero-argument dispatch.
     */
    final ModuleMethod equalsFirstMethod = new ModuleMethod(this, 1, null, 0);
    final ModuleMethod equalsSecondMethod = new ModuleMethod(this, 2, null, 0);
    final ModuleMethod equalsThirdMethod = new ModuleMethod(this, 3, null, 0);

    static Object atLeastFirst() {
        // Looks up the global named by Lit53, passing the runtime's null value as the lookup's
        // fallback, and hands the pair (global, Lit54) to the numGEq primitive; the result comes
        // back as an Object from the runtime.
        return runtime.callYailPrimitive(Scheme.numGEq,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit53,
                runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit54), Screen1.Lit55, ">=");
    }

    static Object atLeastSecond() {
        // The same test as atLeastFirst, with Lit61 as the bound and Lit62 in the slot that Lit55
        // fills there.
        return runtime.callYailPrimitive(Scheme.numGEq,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit53,
                runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit61), Screen1.Lit62, ">=");
    }

    static Object atLeastThird() {
        // The same test again, with Lit69 as the bound and Lit70 in the third argument.
        return runtime.callYailPrimitive(Scheme.numGEq,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit53,
                runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit69), Screen1.Lit70, ">=");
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
        // Equality is decided by the runtime's yail-equal? primitive, not by Java equals, and the
        // last argument names the operation for the runtime.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(obj, Screen1.Lit8), Screen1.Lit52, "=");
    }

    Object equalsSecond() {
        Object obj;
        // The same unbound check as equalsFirst, so a Package value never reaches the comparison
        // unreported.
        if (this.value instanceof Package) {
            obj = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit51), " is not bound in the current context"}),
                    "Unbound Variable");
        } else {
            obj = this.value;
        }
        // Only the constants differ from equalsFirst: Lit12 is compared, with Lit60 as the third
        // argument.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(obj, Screen1.Lit12), Screen1.Lit60, "=");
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
        // Compares against Lit61, the same constant that atLeastSecond uses as its bound.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(obj, Screen1.Lit61), Screen1.Lit68, "=");
    }

    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // Each case must match a selector from the field initializers; any other selector is
        // passed to ModuleBody's apply0.
        switch (moduleMethod.selector) {
            case 1:
                return equalsFirst();
            case 2:
                return equalsSecond();
            case 3:
                return equalsThird();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                // Storing the method and setting pc to 0 records a zero-argument call, so the
                // context can later run it through apply0; returning 0 reports the match.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 2:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 3:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
