/* Stand-in for Kawa 1.x's gnu.mapping.Values: Values.empty is what a call that gives no value returns. */
package gnu.mapping;

public class Values {
    public static final Values empty = new Values();
}
