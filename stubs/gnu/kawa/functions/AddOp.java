/* Stand-in for Kawa 1.x's gnu.kawa.functions.AddOp: $Pl adds, $Mn subtracts. */
package gnu.kawa.functions;

public class AddOp extends ArithOp {
    public static final AddOp $Pl = new AddOp(1);
    public static final AddOp $Mn = new AddOp(-1);
    final int plusOrMinus;

    AddOp(int plusOrMinus) {
        this.plusOrMinus = plusOrMinus;
    }

    @Override
    int apply(int x, int y) {
        // Wraps on int overflow, where Kawa moves to an exact big integer.
        return x + plusOrMinus * y;
    }

    @Override
    double apply(double x, double y) {
        return x + plusOrMinus * y;
    }
}
