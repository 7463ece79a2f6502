package com.google.youngandroid;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.Procedure;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kawa.standard.Scheme;

/**
 * Stand-in for the YAIL runtime that compiled blocks call: the current screen's globals, typed
 * calls of primitives, counting loops, runtime errors and the list primitives. Lists are
 * java.util.Lists; numbers are Longs when whole, else Doubles.
 */
public class runtime extends ModuleBody {
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;
    static final runtime $instance = new runtime();
    public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 1, "make-yail-list", -4096);
    public static final ModuleMethod yail$Mnlist$Mnlength = new ModuleMethod($instance, 2, "yail-list-length", 4097);
    public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 3, "yail-list-get-item", 8194);
    public static final ModuleMethod yail$Mnlist$Mnset$Mnitem$Ex = new ModuleMethod($instance, 4, "yail-list-set-item!", 12291);
    public static final ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new ModuleMethod($instance, 5, "yail-list-add-to-list!", -4095);
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 6, "yail-equal?", 8194);
    private static final Map<Object, Object> currentFormEnvironment = new HashMap<>();

    /**
     * A runtime error of the blocks: its message and its type.
     */
    public static class YailRuntimeError extends RuntimeException {
        public final String errorType;

        YailRuntimeError(String message, String errorType) {
            super(message);
            this.errorType = errorType;
        }
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Object name, Object value) {
        currentFormEnvironment.put(name, value);
        return $Stthe$Mnnull$Mnvalue$St;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue) {
        return currentFormEnvironment.getOrDefault(name, defaultValue);
    }

    /**
     * Applies prim to args, each first coerced to its type in argTypes. An argument that can't be
     * coerced is a runtime error that names the block.
     */
    public static Object callYailPrimitive(Procedure prim, LList args, LList argTypes, String blockName) {
        Object[] coerced = new Object[args.size()];
        try {
            for (int i = 0; i < coerced.length; i++) {
                coerced[i] = coerce(args.get(i), argTypes.get(i));
            }
        } catch (NumberFormatException notNumber) {
            signalRuntimeError("The operation " + blockName + " cannot accept the arguments: " + args, "Bad arguments to " + blockName);
        }
        return apply(prim, coerced);
    }

    // Text takes the argument's display text; a number stays as it is and numeric text becomes one.
    private static Object coerce(Object arg, Object type) {
        if ("text".equals(type)) {
            return getDisplayRepresentation(arg);
        }
        if (!"number".equals(type) || arg instanceof Number) {
            return arg;
        }
        BigDecimal number = new BigDecimal(getDisplayRepresentation(arg));
        return number.scale() > 0 ? (Object) number.doubleValue() : (Object) number.longValueExact();
    }

    private static Object apply(Procedure proc, Object... args) {
        try {
            return proc.applyN(args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls proc with each number from start to end inclusive, by step.
     */
    public static Object yailForRange(Procedure proc, Object start, Object end, Object step) {
        for (Object number = start; apply(Scheme.numLss, end, number) == Boolean.FALSE; number = apply(AddOp.$Pl, number, step)) {
            apply(proc, number);
        }
        return $Stthe$Mnnull$Mnvalue$St;
    }

    public static Object signalRuntimeError(String message, String errorType) {
        throw new YailRuntimeError(message, errorType);
    }

    public static String getDisplayRepresentation(Object x) {
        return String.valueOf(x);
    }

    @Override // gnu.expr.ModuleBody
    public Object applyN(ModuleMethod moduleMethod, Object[] args) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                return new ArrayList<>(Arrays.asList(args));
            case 2:
                return (long) list(args).size();
            case 3:
                return list(args).get(index(args, "Select list item"));
            case 4:
                list(args).set(index(args, "Replace list item"), args[2]);
                return $Stthe$Mnnull$Mnvalue$St;
            case 5:
                list(args).addAll(Arrays.asList(args).subList(1, args.length));
                return $Stthe$Mnnull$Mnvalue$St;
            case 6:
                return Boolean.valueOf(Objects.equals(args[0], args[1]));
            default:
                return super.applyN(moduleMethod, args);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object[] args) {
        return (List<Object>) args[0];
    }

    // The 0-based position in the list args[0] of the 1-based index args[1], which must lie in 1..length.
    private static int index(Object[] args, String blockName) {
        int length = list(args).size();
        long index = ((Number) args[1]).longValue();
        if (index < 1 || index > length) {
            signalRuntimeError(blockName + ": index " + index + " is outside a list of length " + length, blockName);
        }
        return (int) index - 1;
    }
}
