package na;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * A list on top of an {@link ArrayList} whose elements may be held as Strings, f_2 instances or
 * byte arrays. Elements are converted to Strings when they are read from the list.
 */
public final class z_2 extends c_2 implements a0_2, RandomAccess {

  static {
    // Building a throwaway instance here only runs the constructor and sets u on it; instances
    // made later are not affected by this line.
    new z_2(10).u = false;
  }

  /**
   * Decodes one raw element with t_2.a. An empty f_2 gives "" without a call to m. Any type other
   * than String or f_2 must be a byte[], or the cast throws ClassCastException.
   */
  public static String d(Object o) {
    if (o instanceof String) {
      return (String) o;
    } else {
      if (o instanceof f_2) {
        f_2 bs = (f_2) o;
        return bs.size() == 0 ? "" : bs.m(t_2.a);
      } else {
        return new String((byte[]) o, t_2.a);
      }
    }
  }

  public final ArrayList v;

  public z_2(int initialCapacity) {
    this(new ArrayList(initialCapacity));
  }

  public z_2(ArrayList<Object> v) {
    this.v = v;
  }

  @Override
  public a0_2 D() {
    if (u) {
      return new h1_2(this);
    } else {
      return this;
    }
  }

  @Override
  public void add(int index, Object element) {
    // The cast runs before c(), so a non-String element throws ClassCastException and leaves the
    // list unchanged.
    String s = (String) element;
    c();
    v.add(index, s);
    modCount++;
  }

  @Override
  public void B(f_2 element) {
    c();
    v.add(element);
    modCount++;
  }

  @Override
  public boolean addAll(int index, Collection collection) {
    c();
    // Copy the raw elements of another a0_2 rather than decoding each one to a String.
    Collection<?> source = collection instanceof a0_2 ? ((a0_2) collection).P() : collection;
    // ArrayList.addAll returns false only for an empty source, yet modCount is still bumped below.
    boolean ret = v.addAll(index, source);
    modCount++;
    return ret;
  }

  @Override
  public boolean addAll(Collection collection) {
    // Delegates to the indexed form so that a0_2 collections are copied raw.
    return addAll(size(), collection);
  }

  @Override
  public void clear() {
    c();
    v.clear();
    modCount++;
  }

  @Override
  public String get(int index) {
    Object o = v.get(index);
    if (o instanceof String) {
      return (String) o;
    } else {
      if(o instanceof f_2){
        f_2 bs = (f_2) o;
        String s = bs.size() == 0 ? "" : bs.m(t_2.a);
        if (bs.i()) {
          // Replace the element with the decoded String to save the conversion next time.
          v.set(index, s);
        }
        return s;
      }
      // Anything not a String or f_2 is taken to be a byte[].
      byte[] ba = (byte[]) o;
      String s = new String(ba, t_2.a);
      if (j1_2.a.b(ba, 0, ba.length) == 0) {
        // The byte check passed, so the decoded String replaces the raw bytes.
        v.set(index, s);
      }
      return s;
    }
  }

  @Override
  public Object M(int index) {
    return v.get(index);
  }

  @Override
  public List<?> P() {
    // A read-only view, not a copy: later changes to v show through it.
    return Collections.unmodifiableList(v);
  }

  @Override
  public String remove(int index) {
    c();
    Object o = v.remove(index);
    modCount++;
    return d(o);
  }

  @Override
  public String set(int index, Object element) {
    String s = (String) element;
    c();
    // modCount is left alone because replacing an element keeps the size, so open iterators stay
    // valid.
    return d(v.set(index, s));
  }

  @Override
  public int size() {
    return v.size();
  }

  @Override
  public t_2.c_2 v(int capacity) {
    // The new capacity must hold every current element; for example, size 5 with capacity 3
    // throws.
    if (capacity < size()) {
      throw new IllegalArgumentException();
    }
    ArrayList ret = new ArrayList(capacity);
    // Element references are shared with this list, not converted or copied.
    ret.addAll(v);
    return new z_2(ret);
  }
}
