/*
 * Attaches one throwable to another as a suppressed exception by calling Throwable.addSuppressed
 * through reflection, using a method found once in a nested holder's static initializer; when no
 * such method is found the call does nothing.
 */
package app.exceptions;

import ag.c_2;

import java.lang.reflect.Method;
import java.util.Arrays;

public class SuppressedExceptionHelper {

    public void addSuppressedException(Throwable cause, Throwable exception) {
        try {
            // Reading this field first runs the holder's static initializer, so the method lookup
            // happens once, on first use.
            Method addSuppressedMethod = AddSuppressedMethodHolder.addSuppressedMethod;
            if (addSuppressedMethod != null) {
                addSuppressedMethod.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // Method.invoke wraps a failure in InvocationTargetException, and that wrapper is
            // rethrown unchecked.
            throw rethrow(thrown);
        }
    }

    public c_2 createStrategy() {
        return new ag.b_2();

    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the throwable passes through unchanged; the return
        // type only lets callers write throw.
        throw (T) thrown;
    }

    public static final class AddSuppressedMethodHolder {
        public static final Method addSuppressedMethod;

        static {
            Method[] throwableMethods = Throwable.class.getMethods();

            Method found = null;
            for (Method method : throwableMethods) {
                // Matches only the overload taking exactly one Throwable parameter.
                if ("addSuppressed".equals(method.getName())
                        && Arrays.equals(method.getParameterTypes(), new Class[]{Throwable.class})) {
                    found = method;
                    break;
                }
            }
            addSuppressedMethod = found;

            // Looks up getSuppressed as well; the result is not kept
            int index = 0;
            while (index < throwableMethods.length && !"getSuppressed".equals(throwableMethods[index].getName())) {
                index++;
            }
        }
    }
}
