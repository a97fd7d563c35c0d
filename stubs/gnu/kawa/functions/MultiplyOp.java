/* Stand-in for Kawa 1.x's gnu.kawa.functions.MultiplyOp: $St multiplies. */
package gnu.kawa.functions;

public class MultiplyOp extends ArithOp {
    public static final MultiplyOp $St = new MultiplyOp();

    @Override
    int apply(int x, int y) {
        // Wraps on overflow, unlike Kawa.
        return x * y;
    }

    @Override
    double apply(double x, double y) {
        return x * y;
    }
}
