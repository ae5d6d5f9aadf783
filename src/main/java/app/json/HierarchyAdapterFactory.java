/*
 * The requested type is checked against baseType once, when the factory method runs. The anonymous
 * adapter it returns keeps that requested raw type and checks each value the wrapped adapter reads
 * against it, while writes pass straight through.
 */
package app.json;

import a0.u_2;

import fa.a0_2;
import fa.w_2;
import fa.z_2;

/**
 * Serves the wrapped adapter for the base type and every subtype of it, rejecting read values
 * that are not instances of the requested type.
 */
public final class HierarchyAdapterFactory implements a0_2 {

    public final Class baseType;
    public final z_2 adapter;

    @Override
    public final String toString() {
        return u_2.i("Factory[typeHierarchy=").append(this.baseType.getName()).append(",adapter=").append(this.adapter).append("]").toString();
    }

    public HierarchyAdapterFactory(Class baseType, z_2 adapter) {
       this.baseType = baseType;
       this.adapter = adapter;
    }

    @Override
    public final <T2> z_2<T2> a(fa.j_2 gson, la.a_2<T2> typeToken) {
        Class<? super T2> rawType = typeToken.getRawType();
        // Example: with baseType Number, a request for Integer gets an adapter and a request for
        // String gets null.
        if(!this.baseType.isAssignableFrom(rawType)){
            return null;
        }
        return (z_2<T2>) new z_2<Object>(){
            @Override
           public final Object a(ma.a_2 reader) {
               Object obj = HierarchyAdapterFactory.this.adapter.a(reader);
                // A null read passes; if Integer was requested but the wrapped adapter yields a
                // Double, this throws "Expected a java.lang.Integer but was java.lang.Double".
                if (obj != null && !rawType.isInstance(obj)) {
                    throw new w_2(u_2.i("Expected a ").append(rawType.getName()).append(" but was ").append(obj.getClass().getName()).toString());
                }
                return obj;
            }

             @Override
            public final void b(ma.c_2 writer, Object obj) {
                HierarchyAdapterFactory.this.adapter.b(writer, obj);
            }
          };
    }
}
