package app.util;

import kotlin.NoWhenBranchMatchedException;
import com.google.gson.Gson;
import fa.n_2;
import fa.o_2;
import fa.p_2;
import fa.s_2;

import app.json.m_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class SubtypeDeserializer<T> implements o_2<T> {
    @Override
    public final T deserialize(p_2 jsonElement, Type type, n_2 context) {
        T result;
        Class<?> subtypeClass;
        s_2 jsonObject = jsonElement.d();
        p_2 subtypeElement = jsonObject.m("subtype");
        // A missing "subtype" field yields null, not an error.
        if (subtypeElement == null) {
            return null;
        }
        // The concrete class to deserialize into is named by the "subtype" field
        // and must be a subtype of the declared type
        try {
            // Loads the class without running its static initialiser. An unknown name is rethrown
            // with the lookup message.
            subtypeClass = Class.forName(subtypeElement.k(), false, SubtypeDeserializer.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new NoWhenBranchMatchedException(e.getMessage());
        }
        Class<?> baseClass = rawClass(type);
        // Types that are neither classes nor parameterized types give no base class and are
        // rejected.
        if (baseClass == null || !baseClass.isAssignableFrom(subtypeClass)) {
            throw new NoWhenBranchMatchedException("Subtype " + subtypeClass.getName() + " is not assignable to " + type);
        }
        // With a null context the result is null even for a valid subtype.
        if (context != null) {
            // The context must be an m_2.a_2; any other implementation fails on this cast.
            Gson gson = ((m_2.a_2) context).this$0.c;
            // The whole object, "subtype" field included, is parsed as the subtype.
            result = (T) gson.d(new ia.e_2(jsonObject), subtypeClass);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * For List<String> this returns List. Wildcards, type variables and array types give null.
     */
    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return rawClass(((ParameterizedType) type).getRawType());
        }
        return null;
    }
}
