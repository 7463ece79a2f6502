package gnu.kawa.functions;

import gnu.mapping.Procedure;

/**
 * Stand-in for Kawa's NumberCompare, as the strict less-than of two numbers.
 */
public class NumberCompare extends Procedure {
    @Override // gnu.mapping.Procedure
    public Object applyN(Object[] args) {
        Number left = (Number) args[0];
        Number right = (Number) args[1];
        if (left instanceof Double || right instanceof Double) {
            return Boolean.valueOf(left.doubleValue() < right.doubleValue());
        }
        return Boolean.valueOf(left.longValue() < right.longValue());
    }
}
