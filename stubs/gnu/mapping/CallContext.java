package gnu.mapping;

/**
 * Stand-in for Kawa's CallContext: a matched call, held until it is run.
 */
public class CallContext {
    public Object value1;
    public Procedure proc;
    public int pc;
}
