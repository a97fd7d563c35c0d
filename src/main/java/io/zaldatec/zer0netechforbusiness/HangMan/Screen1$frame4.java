/*
 * Sets display properties on a letter component passed in as the argument. clearLetter makes three
 * writes with Lit202 as the second argument, and resetSlot sets the Lit168 property, with Lit206
 * as the second argument, to the background_letter.png image. setLetterLayout makes three writes
 * with Lit197 as the second argument, two of them based on the width field. Only setLetterLayout
 * is an instance method: it is exposed as the ModuleMethod with selector 9, which match1 and
 * apply1 route, while the two static methods are called directly. Each property write is preceded
 * by a check that turns a Package value into an Unbound Variable error.
 */
package io.zaldatec.zer0netechforbusiness.HangMan;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.MultiplyOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame4 extends ModuleBody {
    /**
     * Read twice by setLetterLayout and never assigned here. A Package value is reported under the
     * Lit198 name, not the Lit187 name used for the argument.
     */
    Object width;
    /**
     * Selector 9 is the one apply1 and match1 test for, and Lit207 is the name given to the
     * procedure.
     */
    final ModuleMethod setLetterLayoutMethod = new ModuleMethod(this, 9, Screen1.Lit207, 4097);

    public static Object clearLetter(Object obj) {
        // The argument is checked again before each of the three writes, so every write gets
        // either the argument or the error result, never an unchecked Package.
        Object checked;
        // An unbound variable is reported as a runtime error instead of being used
        if (obj instanceof Package) {
            checked = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit187), " is not bound in the current context"}),
                    "Unbound Variable");
        } else {
            checked = obj;
        }
        // The first write stores an empty string in Lit81, with Lit82 as the type argument, the
        // same one resetSlot passes.
        runtime.setAndCoercePropertyAndCheck$Ex(checked, Screen1.Lit202, Screen1.Lit81, "", Screen1.Lit82);
        if (obj instanceof Package) {
            checked = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit187), " is not bound in the current context"}),
                    "Unbound Variable");
        } else {
            checked = obj;
        }
        // The second write sets Lit203 to Lit204; the third then sets Lit76 to Lit205.
        runtime.setAndCoercePropertyAndCheck$Ex(checked, Screen1.Lit202, Screen1.Lit203, Screen1.Lit204, Screen1.Lit50);
        // For the last write the result is put back into obj itself, because the argument is not
        // read again.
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
        // A single write, so one check is enough; unlike clearLetter, the second argument here is
        // Lit206.
        return runtime.setAndCoercePropertyAndCheck$Ex(obj, Screen1.Lit206, Screen1.Lit168, "background_letter.png", Screen1.Lit82);
    }

    public Object setLetterLayout(Object obj) {
        Object checked;
        if (obj instanceof Package) {
            checked = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit187), " is not bound in the current context"}),
                    "Unbound Variable");
        } else {
            checked = obj;
        }
        // Lit143 is set to Boolean.FALSE, with Lit144 as its type argument, before the width-based
        // sizes are written.
        runtime.setAndCoercePropertyAndCheck$Ex(checked, Screen1.Lit197, Screen1.Lit143, Boolean.FALSE, Screen1.Lit144);
        if (obj instanceof Package) {
            checked = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit187), " is not bound in the current context"}),
                    "Unbound Variable");
        } else {
            checked = obj;
        }
        Object widthValue;
        // The width field has its own unbound check, and its error names Lit198, so the message
        // points at the field and not at the argument.
        if (this.width instanceof Package) {
            widthValue = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit198), " is not bound in the current context"}),
                    "Unbound Variable");
        } else {
            widthValue = this.width;
        }
        // Lit193 receives width unchanged.
        runtime.setAndCoercePropertyAndCheck$Ex(checked, Screen1.Lit197, Screen1.Lit193, widthValue, Screen1.Lit50);
        if (obj instanceof Package) {
            obj = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit187), " is not bound in the current context"}),
                    "Unbound Variable");
        }
        // Width is read and checked a second time rather than reusing widthValue from the step
        // above.
        if (this.width instanceof Package) {
            widthValue = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit198), " is not bound in the current context"}),
                    "Unbound Variable");
        } else {
            widthValue = this.width;
        }
        // Lit199 receives width times Lit200, computed with the runtime's multiply primitive; if
        // width were 25 and Lit200 were 4, Lit199 would be set to 100.
        return runtime.setAndCoercePropertyAndCheck$Ex(obj, Screen1.Lit197, Screen1.Lit199, runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(widthValue, Screen1.Lit200), Screen1.Lit201, "*"), Screen1.Lit50);
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        // Only a call on this class's own ModuleMethod runs setLetterLayout; any other selector
        // goes to ModuleBody's apply1.
        return moduleMethod.selector == 9 ? setLetterLayout(obj) : super.apply1(moduleMethod, obj);
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 9) {
            return super.match1(moduleMethod, obj, callContext);
        }
        // value1 keeps the single argument and pc 1 marks a one-argument call, so the context
        // later passes that argument to apply1; returning 0 reports the match.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
