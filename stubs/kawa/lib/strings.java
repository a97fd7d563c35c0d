/* Stand-in for Kawa 1.x's kawa.lib.strings: the string procedures the project calls. */
package kawa.lib;

import gnu.mapping.Procedure;

public class strings {
    /** string=?: whether two texts are the same, case counting. */
    public static final Procedure string$Eq$Qu = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            // Compares only the first two, where Kawa's string=? checks every argument.
            return Boolean.valueOf(args[0].equals(args[1]));
        }
    };

    public static String stringAppend(Object[] args) {
        StringBuilder text = new StringBuilder();
        for (Object arg : args) {
            text.append(arg);
        }
        return text.toString();
    }
}
