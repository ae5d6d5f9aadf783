package app.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Serves the wrapped adapter for the base type and every subtype of it, rejecting read values
 * that are not instances of the requested type.
 */
public final class HierarchyAdapterFactory implements TypeAdapterFactory {

    /**
     * Values read through this adapter are checked against the requested subtype; values written
     * are passed on unchecked.
     */
    public final Class baseType;
    public final TypeAdapter adapter;

    @Override
    public final String toString() {
        return new StringBuilder("Factory[typeHierarchy=").append(this.baseType.getName()).append(",adapter=").append(this.adapter).append("]").toString();
    }

    public HierarchyAdapterFactory(Class baseType, TypeAdapter adapter) {
       this.baseType = baseType;
       this.adapter = adapter;
    }

    @Override
    public final <T2> TypeAdapter<T2> create(Gson gson, TypeToken<T2> typeToken) {
        Class<? super T2> rawType = typeToken.getRawType();
        // Returning null means this factory does not handle the type, so types outside the
        // hierarchy fall through to other factories.
        if(!this.baseType.isAssignableFrom(rawType)){
            return null;
        }
        return (TypeAdapter<T2>) new TypeAdapter<Object>(){
            @Override
           public final Object read(JsonReader reader) throws IOException {
               Object obj = HierarchyAdapterFactory.this.adapter.read(reader);
                // The check is against the requested raw type, not baseType, so a sibling subtype
                // is rejected here. A null value is returned unchecked.
                if (obj != null && !rawType.isInstance(obj)) {
                    throw new JsonSyntaxException(new StringBuilder("Expected a ").append(rawType.getName()).append(" but was ").append(obj.getClass().getName()).toString());
                }
                return obj;
            }

             @Override
            public final void write(JsonWriter writer, Object obj) throws IOException {
                HierarchyAdapterFactory.this.adapter.write(writer, obj);
            }
          };
    }
}
