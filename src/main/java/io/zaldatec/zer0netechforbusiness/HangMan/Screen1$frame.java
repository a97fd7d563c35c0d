package io.zaldatec.zer0netechforbusiness.HangMan;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;

/**
 * Dispatches Screen1's own procedures and the frames' static lambdas, so that they can be stored as
 * globals and handed to the runtime's for-each and for-range. Selectors go on from the frames' 1 to 11.
 */
public class Screen1$frame extends ModuleBody {
    final Screen1 $main;
    final ModuleMethod lambda68Method = new ModuleMethod(this, 12, Screen1.Lit207, 4097);
    final ModuleMethod lambda69Method = new ModuleMethod(this, 13, Screen1.Lit207, 4097);
    final ModuleMethod pointsMethod = new ModuleMethod(this, 14, Screen1.Lit117, 0);
    final ModuleMethod soundMethod = new ModuleMethod(this, 15, Screen1.Lit160, 4097);
    final ModuleMethod showCellMethod = new ModuleMethod(this, 16, Screen1.Lit207, 4097);
    final ModuleMethod enableKeyMethod = new ModuleMethod(this, 17, Screen1.Lit207, 4097);
    final ModuleMethod disableKeyMethod = new ModuleMethod(this, 18, Screen1.Lit207, 4097);

    Screen1$frame(Screen1 main) {
        $main = main;
    }

    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        return moduleMethod.selector == 14 ? $main.p$points() : super.apply0(moduleMethod);
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        switch (moduleMethod.selector) {
            case 12:
                return Screen1$frame4.lambda68proc(obj);
            case 13:
                return Screen1$frame4.lambda69proc(obj);
            case 15:
                return $main.p$sound(obj);
            case 16:
                return $main.showCell(obj);
            case 17:
                return $main.enableKey(obj);
            case 18:
                return $main.disableKey(obj);
            default:
                return super.apply1(moduleMethod, obj);
        }
    }
}
