/*
 * Stand-in for the block language's runtime: the globals of the running form, calls of primitives
 * with their arguments coerced to the types the blocks give, property setting, and runtime errors.
 */
package com.google.youngandroid;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Values;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

public class runtime extends ModuleBody {
    static final runtime $instance = new runtime();
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;
    static final HashMap<Object, Object> globals = new HashMap<>();
    static final Random random = new Random();

    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 1, "=", 8194);
    public static final ModuleMethod string$Mnsubstring = new ModuleMethod($instance, 2, "segment", 12291);
    public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 3, "select list item", 8194);
    public static final ModuleMethod string$Mnto$Mnupper$Mncase = new ModuleMethod($instance, 4, "upcase", 4097);
    public static final ModuleMethod yail$Mnlist$Mnmember$Qu = new ModuleMethod($instance, 5, "is in list?", 8194);
    public static final ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new ModuleMethod($instance, 6, "add items to list", 8194);
    public static final ModuleMethod yail$Mnlist$Mnindex = new ModuleMethod($instance, 7, "index in list", 8194);
    public static final ModuleMethod string$Mnto$Mnlower$Mncase = new ModuleMethod($instance, 8, "downcase", 4097);
    public static final ModuleMethod string$Mnlength = new ModuleMethod($instance, 9, "length", 4097);
    public static final ModuleMethod yail$Mnlist$Mnlength = new ModuleMethod($instance, 10, "length of list", 4097);
    public static final ModuleMethod yail$Mndivide = new ModuleMethod($instance, 11, "/", 8194);
    public static final ModuleMethod random$Mninteger = new ModuleMethod($instance, 12, "random integer", 8194);

    @Override
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        switch (method.selector) {
            case 1:
                return Boolean.valueOf(isYailEqual(args[0], args[1]));
            case 2:
                return segment((String) args[0], ((Number) args[1]).intValue(), ((Number) args[2]).intValue());
            case 3:
                return listItem((LList) args[0], ((Number) args[1]).intValue());
            case 4:
                return ((String) args[0]).toUpperCase();
            case 5:
                return Boolean.valueOf(indexInList(args[0], (LList) args[1]) > 0);
            case 6:
                ((LList) args[0]).add(args[1]);
                return Values.empty;
            case 7:
                return indexInList(args[0], (LList) args[1]);
            case 8:
                return ((String) args[0]).toLowerCase();
            case 9:
                return ((String) args[0]).length();
            case 10:
                return ((LList) args[0]).size();
            case 11:
                return divide((Number) args[0], (Number) args[1]);
            case 12:
                int from = ((Number) args[0]).intValue();
                // When the first bound exceeds the second, nextInt gets a bound of zero or less
                // and throws, where App Inventor's random integer swaps the bounds instead.
                return from + random.nextInt(((Number) args[1]).intValue() - from + 1);
            default:
                return super.applyN(method, args);
        }
    }

    /** Numbers, and texts that are numbers, are equal by value; anything else by equals. */
    static boolean isYailEqual(Object x, Object y) {
        Object xNumber = coerce(x, "number");
        Object yNumber = coerce(y, "number");
        if (xNumber != null && yNumber != null) {
            return ((Number) xNumber).doubleValue() == ((Number) yNumber).doubleValue();
        }
        return Objects.equals(x, y);
    }

    /** A whole quotient of whole numbers stays Integer, any other is a Double. */
    static Number divide(Number x, Number y) {
        if (x instanceof Integer && y instanceof Integer && x.intValue() % y.intValue() == 0) {
            return x.intValue() / y.intValue();
        }
        return x.doubleValue() / y.doubleValue();
    }

    /** The text of the given length from the 1-based start. */
    static String segment(String text, int start, int length) {
        if (start < 1 || length < 0 || start - 1 + length > text.length()) {
            signalRuntimeError("Segment: start " + start + " and length " + length + " do not fit a text of length "
                    + text.length(), "Invalid text operation");
        }
        return text.substring(start - 1, start - 1 + length);
    }

    static Object listItem(LList list, int index) {
        if (index < 1 || index > list.size()) {
            signalRuntimeError("Select list item: attempt to get item number " + index + " of a list of length "
                    + list.size(), "Invalid list operation");
        }
        return list.get(index - 1);
    }

    /** The 1-based place of thing in list, 0 when it is absent. */
    static int indexInList(Object thing, LList list) {
        for (int i = 0; i < list.size(); i++) {
            if (isYailEqual(thing, list.get(i))) {
                return i + 1;
            }
        }
        return 0;
    }

    /** and: applies each procedure in turn until one gives false, and gives what the last one applied gave. */
    public static Object processAndDelayed$V(Object[] delayedArgs) {
        Object result = Boolean.TRUE;
        for (int i = 0; i < delayedArgs.length && result != Boolean.FALSE; i++) {
            result = call(delayedArgs[i]);
        }
        return result;
    }

    public static Object yailForEach(Object proc, Object list) {
        for (Object item : (LList) list) {
            call(proc, item);
        }
        return Values.empty;
    }

    public static Object yailForRange(Object proc, Object start, Object end, Object step) {
        // Counts only upward, testing i <= end, where App Inventor's for-range also counts down
        // when the step is negative.
        for (int i = ((Number) start).intValue(); i <= ((Number) end).intValue(); i += ((Number) step).intValue()) {
            call(proc, i);
        }
        return Values.empty;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue) {
        return globals.getOrDefault(name, defaultValue);
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Object name, Object value) {
        globals.put(name, value);
        return null;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        // Throws a plain RuntimeException with the type and message joined into one text, where
        // App Inventor's runtime raises a YailRuntimeError that carries them separately.
        throw new RuntimeException(errorType + ": " + message);
    }

    public static String getDisplayRepresentation(Object value) {
        Object text = coerce(value, "text");
        return text == null ? String.valueOf(value) : (String) text;
    }

    /** The value as the given type (number, text, boolean, list or any), or null when it does not fit. */
    static Object coerce(Object value, Object type) {
        switch (type.toString()) {
            case "number":
                if (!(value instanceof String)) {
                    return value instanceof Number ? value : null;
                }
                try {
                    return Integer.valueOf((String) value);
                } catch (NumberFormatException notWhole) {
                    try {
                        return Double.valueOf((String) value);
                    } catch (NumberFormatException notNumber) {
                        return null;
                    }
                }
            case "text":
                if (value instanceof Number) {
                    double number = ((Number) value).doubleValue();
                    return number == Math.rint(number) ? String.valueOf((long) number) : String.valueOf(number);
                }
                return value instanceof String ? value : null;
            case "boolean":
                return value instanceof Boolean ? value : null;
            case "list":
                return value instanceof LList ? value : null;
            default:
                return value;
        }
    }

    /** Applies proc to args, each coerced to its type; a runtime error names the operation when one does not fit. */
    public static Object callYailPrimitive(Object proc, Object args, Object types, Object name) {
        LList values = (LList) args;
        LList kinds = (LList) types;
        Object[] coerced = new Object[values.size()];
        for (int i = 0; i < coerced.length; i++) {
            coerced[i] = coerce(values.get(i), kinds.get(i));
            if (coerced[i] == null && !"any".equals(kinds.get(i).toString())) {
                signalRuntimeError("The operation " + name + " cannot accept the arguments: "
                        + getDisplayRepresentation(values), "Bad arguments to " + name);
            }
        }
        return call(proc, coerced);
    }

    static Object call(Object proc, Object... args) {
        try {
            return ((Procedure) proc).applyN(args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /** Sets the property of a component of the given type to the value coerced to the property's type. */
    public static Object setAndCoercePropertyAndCheck$Ex(Object component, Object componentType, Object property,
            Object value, Object propertyType) {
        try {
            if (!Class.forName("com.google.appinventor.components.runtime." + componentType).isInstance(component)) {
                signalRuntimeError("Property setter was expecting a " + componentType + " component but got "
                        + getDisplayRepresentation(component), "Problem with application");
            }
            Object coerced = coerce(value, propertyType);
            if (coerced == null) {
                signalRuntimeError("The property " + property + " cannot take " + getDisplayRepresentation(value),
                        "Problem with application");
            }
            for (Method setter : component.getClass().getMethods()) {
                if (setter.getName().equals(property.toString()) && setter.getParameterCount() == 1) {
                    return setter.invoke(component, coerced instanceof Number ? ((Number) coerced).intValue() : coerced);
                }
            }
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return signalRuntimeError(componentType + " has no property " + property, "Problem with application");
    }
}
