/*
 * Base for color spaces identified by a non-empty name, a model value and an id from -1 to 63, all
 * checked in the constructor. Subclasses supply conversion to and from XYZ and per-component value
 * ranges, and isWideGamut defaults to false.
 */
package graphics.color;

import androidx.recyclerview.widget.g_2;

import wf.w_2;

public abstract class ColorSpace {
    public final long model;
    public final String name;

    public abstract float[] fromXyz(float[] v);

    public abstract float getMaxValue(int component);

    public abstract float getMinValue(int component);

    public boolean isWideGamut() {
        return false;
    }

    public abstract float[] toXyz(float[] v);

    public ColorSpace(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
        // The checks run after the fields are set. A null name throws NullPointerException here
        // rather than the IllegalArgumentException.
        if (name.length() == 0) {
            throw new IllegalArgumentException("The name of a color space cannot be null and must contain at least 1 character");
        }
        if (id < -1 || id > 63) {
            throw new IllegalArgumentException("The id must be between -1 and 63");
        }
    }

    @Override
    public int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        long model = this.model;
        ColorModel.Companion companion = ColorModel.Companion;
        return g_2.h(model, hashCode, 31) + this.id;
    }

    public final int id;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two spaces are equal only when w_2.a of their runtime classes match and their id, name
        // and model are all equal.
        return (obj == null || !b8.e_2.G(w_2.a(getClass()), w_2.a(obj.getClass()))) ? false : this.id == ((ColorSpace) obj).id && b8.e_2.G(this.name, ((ColorSpace) obj).name) && ColorModel.isEqual(this.model, ((ColorSpace) obj).model);
    }

    @Override
    public final String toString() {
        return this.name + " (id=" + this.id + ", model=" + ColorModel.nameOf(this.model) + ')';
    }
}
