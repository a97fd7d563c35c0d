/*
 * Updates a letter component's properties through three methods. The static clearLetter and
 * resetSlot take the component as an argument and set fixed values, while setLetterLayout also
 * reads the width field. setLetterLayout is the only one reachable as a Kawa procedure, through
 * the ModuleMethod with selector 10 that match1 checks before apply1 runs it. Every argument or
 * field read is checked first, and a Package value raises an Unbound Variable error.
 */
package io.zaldatec.zer0netechforbusiness.HangMan;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.MultiplyOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame5 extends ModuleBody {
    /**
     * Never assigned in this class, but setLetterLayout reads it twice; a Package value there is
     * reported under the Lit198 name.
     */
    Object width;
    /**
     * Selector 10 is what apply1 and match1 compare against, while the procedure name Lit207 is
     * the one Screen1$frame4 also uses.
     */
    final ModuleMethod setLetterLayoutMethod = new ModuleMethod(this, 10, Screen1.Lit207, 4097);

    /**
     * Applies the same three property settings as frame4's clearLetter, in the same order.
     */
    public static Object clearLetter(Object obj) {
        // Holds the checked argument for the first two writes; before each write it is refreshed
        // from obj or set to the error result.
        Object checked;
        // An unbound variable is reported as a runtime error instead of being used
        if (obj instanceof Package) {
            checked = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit187), " is not bound in the current context"}),
                    "Unbound Variable");
        } else {
            checked = obj;
        }
        // Writes an empty string to Lit81 with Lit82 as the type argument, then Lit203 and Lit76
        // follow with Lit50.
        runtime.setAndCoercePropertyAndCheck$Ex(checked, Screen1.Lit202, Screen1.Lit81, "", Screen1.Lit82);
        if (obj instanceof Package) {
            checked = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit187), " is not bound in the current context"}),
                    "Unbound Variable");
        } else {
            checked = obj;
        }
        runtime.setAndCoercePropertyAndCheck$Ex(checked, Screen1.Lit202, Screen1.Lit203, Screen1.Lit204, Screen1.Lit50);
        // The final check writes back into obj, because the argument is not needed after the last
        // write.
        if (obj instanceof Package) {
            obj = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit187), " is not bound in the current context"}),
                    "Unbound Variable");
        }
        return runtime.setAndCoercePropertyAndCheck$Ex(obj, Screen1.Lit202, Screen1.Lit76, Screen1.Lit205, Screen1.Lit50);
    }

    public static Object resetSlot(Object obj) {
        if (obj instanceof Package) {
            obj = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit187), " is not bound in the current context"}),
                    "Unbound Variable");
        }
        // Sets the Lit168 property, with Lit206 as the second argument, to background_letter.png;
        // the one check before it covers this single write.
        return runtime.setAndCoercePropertyAndCheck$Ex(obj, Screen1.Lit206, Screen1.Lit168, "background_letter.png", Screen1.Lit82);
    }

    /**
     * Sets Lit193 to width and Lit199 to width times Lit200. For example, a width of 30 with
     * Lit200 of 2 gives 60.
     */
    public Object setLetterLayout(Object obj) {
        Object checked;
        if (obj instanceof Package) {
            checked = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit187), " is not bound in the current context"}),
                    "Unbound Variable");
        } else {
            checked = obj;
        }
        // The first write sets Lit143 to Boolean.FALSE, with Lit144 as the type argument, and does
        // not depend on width.
        runtime.setAndCoercePropertyAndCheck$Ex(checked, Screen1.Lit197, Screen1.Lit143, Boolean.FALSE, Screen1.Lit144);
        if (obj instanceof Package) {
            checked = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit187), " is not bound in the current context"}),
                    "Unbound Variable");
        } else {
            checked = obj;
        }
        Object widthValue;
        // The width check runs apart from the argument check, so an unbound field yields its own
        // error naming Lit198.
        if (this.width instanceof Package) {
            widthValue = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit198), " is not bound in the current context"}),
                    "Unbound Variable");
        } else {
            widthValue = this.width;
        }
        runtime.setAndCoercePropertyAndCheck$Ex(checked, Screen1.Lit197, Screen1.Lit193, widthValue, Screen1.Lit50);
        if (obj instanceof Package) {
            obj = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit187), " is not bound in the current context"}),
                    "Unbound Variable");
        }
        // Width is checked and read again for the product instead of reusing the value stored in
        // Lit193.
        if (this.width instanceof Package) {
            widthValue = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit198), " is not bound in the current context"}),
                    "Unbound Variable");
        } else {
            widthValue = this.width;
        }
        // The multiplication goes through the runtime's primitive, with Lit211 as its third
        // argument, so its result is the runtime's product rather than plain Java arithmetic.
        return runtime.setAndCoercePropertyAndCheck$Ex(obj, Screen1.Lit197, Screen1.Lit199, runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(widthValue, Screen1.Lit200), Screen1.Lit211, "*"), Screen1.Lit50);
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        // Only selector 10 runs setLetterLayout; other selectors fall to the base class.
        return moduleMethod.selector == 10 ? setLetterLayout(obj) : super.apply1(moduleMethod, obj);
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 10) {
            return super.match1(moduleMethod, obj, callContext);
        }
        // Storing the argument in value1 and setting pc to 1 marks a one-argument call that the
        // context later passes to apply1; returning 0 signals that selector 10 matched.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
