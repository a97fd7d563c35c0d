/*
 * Stand-in for Kawa 1.x's gnu.kawa.functions.ArithOp, the arithmetic procedures: whole numbers stay
 * Integer, a decimal on either side gives a Double.
 */
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public abstract class ArithOp extends Procedure {
    abstract int apply(int x, int y);

    abstract double apply(double x, double y);

    @Override
    public Object applyN(Object[] args) {
        // With no arguments this throws, where Kawa's + gives 0 and * gives 1.
        Number result = (Number) args[0];
        for (int i = 1; i < args.length; i++) {
            Number next = (Number) args[i];
            result = result instanceof Integer && next instanceof Integer
                    ? (Number) Integer.valueOf(apply(result.intValue(), next.intValue()))
                    : (Number) Double.valueOf(apply(result.doubleValue(), next.doubleValue()));
        }
        return result;
    }
}
