/* Stand-in for Kawa 1.x's kawa.standard.Scheme: the procedures the project calls. */
package kawa.standard;

import gnu.mapping.Procedure;

import java.util.Arrays;

public class Scheme {
    /** >= on two numbers. */
    public static final Procedure numGEq = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            // Looks at two arguments only, where Kawa's >= checks every neighbouring pair.
            return Boolean.valueOf(((Number) args[0]).doubleValue() >= ((Number) args[1]).doubleValue());
        }
    };

    /** Applies its first argument, a procedure, to the rest. */
    public static final Procedure applyToArgs = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
        }
    };
}
