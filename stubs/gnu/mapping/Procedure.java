package gnu.mapping;

/**
 * Stand-in for Kawa's Procedure: what the YAIL runtime applies to its arguments.
 */
public abstract class Procedure {
    public abstract Object applyN(Object[] args) throws Throwable;
}
