/*
 * Routes calls to Screen1's procedures and to the closure frames' procedures through Kawa's
 * ModuleMethod objects, so the runtime can store them as globals or pass them to yailForEach and
 * yailForRange. Each field wraps one procedure under a selector number. When the runtime applies a
 * field, Kawa calls back apply0 or apply1 with it, and the switch on its selector picks the Java
 * method. Those that have no instance of their own go back to the screen through $main.
 */
package io.zaldatec.zer0netechforbusiness.HangMan;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;

/**
 * Dispatches Screen1's own procedures and the frames' static lambdas, so that they can be stored as
 * globals and handed to the runtime's and, for-each and for-range. Selectors go on from the frames' 1 to 11.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * The screen whose instance procedures cases 14 to 18 call; it is set once in the constructor
     * and never changes.
     */
    final Screen1 $main;
    /**
     * Procedures built with 4097 are exactly the one-argument ones that apply1 serves; those built
     * with 0 are served by apply0.
     */
    final ModuleMethod frame4ClearLetter = new ModuleMethod(this, 12, Screen1.Lit207, 4097);
    final ModuleMethod frame4ResetSlot = new ModuleMethod(this, 13, Screen1.Lit207, 4097);
    /**
     * $define stores this as the global p$points.
     */
    final ModuleMethod pointsMethod = new ModuleMethod(this, 14, Screen1.Lit117, 0);
    /**
     * $define stores this as the global p$sound; a miss in any$Button$Click applies that global,
     * which arrives here as selector 15.
     */
    final ModuleMethod soundMethod = new ModuleMethod(this, 15, Screen1.Lit160, 4097);
    /**
     * showCell runs over index numbers through yailForRange, while enableKey and disableKey run
     * over the g$keys list through yailForEach.
     */
    final ModuleMethod showCellMethod = new ModuleMethod(this, 16, Screen1.Lit207, 4097);
    final ModuleMethod enableKeyMethod = new ModuleMethod(this, 17, Screen1.Lit207, 4097);
    final ModuleMethod disableKeyMethod = new ModuleMethod(this, 18, Screen1.Lit207, 4097);
    /**
     * These call static methods, so one ModuleMethod each serves every selection; the value being
     * checked lives only in the per-event frame0 or frame1 instance.
     */
    final ModuleMethod frame0AtLeastFirst = new ModuleMethod(this, 19, null, 0);
    final ModuleMethod frame0AtLeastSecond = new ModuleMethod(this, 20, null, 0);
    final ModuleMethod frame0AtLeastThird = new ModuleMethod(this, 21, null, 0);
    final ModuleMethod frame1AtLeastFirst = new ModuleMethod(this, 22, null, 0);
    final ModuleMethod frame1AtLeastSecond = new ModuleMethod(this, 23, null, 0);
    final ModuleMethod frame1AtLeastThird = new ModuleMethod(this, 24, null, 0);
    /**
     * The frame5 pair serves the New word button, the frame4 pair serves Initialize.
     */
    final ModuleMethod frame5ClearLetter = new ModuleMethod(this, 25, Screen1.Lit207, 4097);
    final ModuleMethod frame5ResetSlot = new ModuleMethod(this, 26, Screen1.Lit207, 4097);

    Screen1$frame(Screen1 main) {
        $main = main;
    }

    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 14:
                return $main.p$points();
            case 19:
                return Screen1$frame0.atLeastFirst();
            case 20:
                return Screen1$frame0.atLeastSecond();
            case 21:
                return Screen1$frame0.atLeastThird();
            case 22:
                return Screen1$frame1.atLeastFirst();
            case 23:
                return Screen1$frame1.atLeastSecond();
            case 24:
                return Screen1$frame1.atLeastThird();
            // Any selector not listed falls through to ModuleBody's own handling.
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        switch (moduleMethod.selector) {
            case 12:
                return Screen1$frame4.clearLetter(obj);
            case 13:
                return Screen1$frame4.resetSlot(obj);
            case 15:
                return $main.p$sound(obj);
            case 16:
                return $main.showCell(obj);
            case 17:
                return $main.enableKey(obj);
            case 18:
                return $main.disableKey(obj);
            case 25:
                return Screen1$frame5.clearLetter(obj);
            case 26:
                return Screen1$frame5.resetSlot(obj);
            default:
                return super.apply1(moduleMethod, obj);
        }
    }
}
