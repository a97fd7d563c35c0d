/* Stand-in for Kawa 1.x's gnu.mapping.CallContext: a call that a module has accepted, and how to run it. */
package gnu.mapping;

public class CallContext {
    public Procedure proc;
    /** 0 runs apply0, 1 runs apply1 with value1, any other applyN with values. */
    public int pc;
    public Object value1;
    public Object[] values;
}
