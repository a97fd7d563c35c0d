/*
 * Checks one position of a word against the user's single-letter input and updates screen state,
 * as a Kawa closure frame reached through guessLetterMethod. Calls arrive at match1 or apply1,
 * which route selector 11 to GuessLetter. GuessLetter reads the caller-set $uin_char, caches the
 * extracted segment in $char, and bumps $incorrect on a mismatch. On a match it updates the label
 * at that index, and it records the letter and adjusts global state only the first time that
 * letter is seen.
 */
package io.zaldatec.zer0netechforbusiness.HangMan;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Closure frame for the per-letter check of a guess: compares the letter at a
 * given position of the word with the user's input and updates the board.
 */
public class Screen1$frame6 extends ModuleBody {
    /**
     * Holds the segment cut from the word at the current index, and is overwritten on every
     * GuessLetter call.
     */
    Object $char;
    Object $incorrect;
    /**
     * Read but never assigned in this class, so it must be set on the frame before GuessLetter
     * runs, or boundOrError reports it as unbound.
     */
    Object $uin_char;
    /**
     * Selector 11 is the key that match1 and apply1 test to dispatch to GuessLetter.
     */
    final ModuleMethod guessLetterMethod = new ModuleMethod(this, 11, null, 4097);

    // Returns the value, or signals an "Unbound Variable" error naming the variable.
    private static Object boundOrError(Object value, Object name) throws Throwable {
        // A Package instance is the value this code treats as marking an unbound variable.
        if (value instanceof Package) {
            return runtime.signalRuntimeError(strings.stringAppend(new Object[] {
                "The variable ",
                runtime.getDisplayRepresentation(name),
                " is not bound in the current context"
            }), "Unbound Variable");
        }
        return value;
    }

    Object GuessLetter(Object letterIndex) throws Throwable {
        Object word = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit57, runtime.$Stthe$Mnnull$Mnvalue$St);
        // Takes the substring of the word that starts at letterIndex and is Screen1.Lit8 long.
        $char = runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(
            word,
            boundOrError(letterIndex, Screen1.Lit118),
            Screen1.Lit8
        ), Screen1.Lit678, "segment");

        // Any result other than Boolean.FALSE counts as a match.
        if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(
            boundOrError($char, Screen1.Lit679),
            boundOrError($uin_char, Screen1.Lit676)
        ), Screen1.Lit680, "text=") != Boolean.FALSE) {
            Scheme.applyToArgs.apply2(
                runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit160, runtime.$Stthe$Mnnull$Mnvalue$St),
                "good"
            );

            Object letterLabel = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(
                runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit45, runtime.$Stthe$Mnnull$Mnvalue$St),
                boundOrError(letterIndex, Screen1.Lit118)
            ), Screen1.Lit681, "select list item");

            // The label at the guessed position shows the input in upper case, however it was
            // typed.
            runtime.setAndCoercePropertyAndCheck$Ex(letterLabel, Screen1.Lit202, Screen1.Lit81, runtime.callYailPrimitive(runtime.string$Mnto$Mnupper$Mncase, LList.list1(boundOrError($uin_char, Screen1.Lit676)), Screen1.Lit682, "upcase"), Screen1.Lit82);

            // True when the input is not yet in the list held in global Screen1.Lit135.
            Object isNewLetter = runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(
                runtime.callYailPrimitive(runtime.yail$Mnlist$Mnmember$Qu, LList.list2(
                    boundOrError($uin_char, Screen1.Lit676),
                    runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit135, runtime.$Stthe$Mnnull$Mnvalue$St)
                ), Screen1.Lit683, "is in list?"),
                Boolean.FALSE
            ), Screen1.Lit684, "=");

            // A letter already recorded still updates its label above but skips the bookkeeping
            // below, so later positions holding the same letter do not add it again.
            if (isNewLetter == Boolean.FALSE) {
                return Values.empty;
            }

            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(
                runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit135, runtime.$Stthe$Mnnull$Mnvalue$St),
                boundOrError($uin_char, Screen1.Lit676)
            ), Screen1.Lit685, "add items to list");

            // Replaces global Screen1.Lit108 with its current value plus the result of calling the
            // procedure in Screen1.Lit117 with no arguments.
            runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit108, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(
                runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit108, runtime.$Stthe$Mnnull$Mnvalue$St),
                Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit117, runtime.$Stthe$Mnnull$Mnvalue$St))
            ), Screen1.Lit686, "+"));

            // Finds the uppercased letter's index in list Screen1.Lit40, selects the item at that
            // index in list Screen1.Lit139, and sets that item's Screen1.Lit188 property.
            return runtime.setAndCoercePropertyAndCheck$Ex(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(
                runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit139, runtime.$Stthe$Mnnull$Mnvalue$St),
                runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex, LList.list2(
                    runtime.callYailPrimitive(runtime.string$Mnto$Mnupper$Mncase, LList.list1(boundOrError($uin_char, Screen1.Lit676)), Screen1.Lit687, "upcase"),
                    runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit40, runtime.$Stthe$Mnnull$Mnvalue$St)
                ), Screen1.Lit688, "index in list")
            ), Screen1.Lit689, "select list item"), Screen1.Lit188, Screen1.Lit48, Screen1.Lit690, Screen1.Lit50);
        }

        // Only a mismatch reaches here. $incorrect must already be bound, and each mismatched
        // position adds Screen1.Lit8 to it.
        $incorrect = runtime.callYailPrimitive(AddOp.$Pl, LList.list2(
            boundOrError($incorrect, Screen1.Lit691),
            Screen1.Lit8
        ), Screen1.Lit692, "+");
        return Values.empty;
    }

    public int match1(ModuleMethod method, Object letterIndex, CallContext context) {
        if (method.selector != 11) {
            return super.match1(method, letterIndex, context);
        } else {
            // Records the single argument and the target procedure in the call context; returning
            // 0 reports the match, while other selectors go to the superclass.
            context.value1 = letterIndex;
            context.proc = method;
            context.pc = 1;
            return 0;
        }
    }

    public Object apply1(ModuleMethod method, Object letterIndex) throws Throwable {
        // Routes selector 11 to GuessLetter and delegates any other selector to ModuleBody.
        return method.selector == 11 ? GuessLetter(letterIndex) : super.apply1(method, letterIndex);
    }
}
