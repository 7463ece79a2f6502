package gnu.mapping;

/**
 * Stand-in for Kawa's Values: empty is the result of a call that returns nothing.
 */
public class Values {
    public static final Values empty = new Values();
}
