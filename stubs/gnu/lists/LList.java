package gnu.lists;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for Kawa's LList: the lists of arguments and of argument types that compiled blocks pass.
 */
public class LList extends ArrayList<Object> {
    private LList(Object... items) {
        super(Arrays.asList(items));
    }

    public static LList list1(Object a) {
        return new LList(a);
    }

    public static LList list2(Object a, Object b) {
        return new LList(a, b);
    }

    public static LList list3(Object a, Object b, Object c) {
        return new LList(a, b, c);
    }

    public static LList list4(Object a, Object b, Object c, Object d) {
        return new LList(a, b, c, d);
    }
}
