package gnu.kawa.functions;

import gnu.mapping.Procedure;

/**
 * Stand-in for Kawa's AddOp: $Pl sums numbers. Whole numbers, which are all but Doubles here, give
 * a whole number.
 */
public class AddOp extends Procedure {
    public static final AddOp $Pl = new AddOp();

    @Override // gnu.mapping.Procedure
    public Object applyN(Object[] args) {
        boolean whole = true;
        long wholeSum = 0;
        double sum = 0;
        for (Object arg : args) {
            whole &= !(arg instanceof Double);
            wholeSum += ((Number) arg).longValue();
            sum += ((Number) arg).doubleValue();
        }
        return whole ? (Object) wholeSum : (Object) sum;
    }
}
