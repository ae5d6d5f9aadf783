/*
 * Immutable text with its list of Translation entries that can travel through an Android Parcel.
 * writeToParcel writes the text, then the list size, then each entry through Translation's own
 * writeToParcel. Creator reads these back in the same order and rebuilds each entry with
 * Translation.CREATOR. Any change to the order on one side must be mirrored on the other.
 */
package com.dradanex.kds.db.model.stationkot;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ModifierNameTranslation implements Parcelable {
    private final String text;
    private final List<Translation> translations;
    /**
     * Android looks for this creator under the field name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<ModifierNameTranslation> CREATOR = new Creator();
    public static final int $stable;

    public ModifierNameTranslation(String text, List<Translation> translations) {
        super();
        this.text = text;
        this.translations = translations;
    }

    public final String getText() {
        return this.text;
    }

    public final List<Translation> getTranslations() {
        return this.translations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writing needs a non-null translations list, because size() and iterator() are called on
        // it.
        out.writeString(this.text);
        // The list size is written first so the creator can read the entries back
        out.writeInt(this.translations.size());
        Iterator<Translation> iterator = this.translations.iterator();

        while (iterator.hasNext()) {
            Translation translation = iterator.next();
            translation.writeToParcel(out, flags);
        }

    }

    static {
        $stable = 8;
    }

    public static final class Creator implements Parcelable.Creator<ModifierNameTranslation> {
        @Override
        public final ModifierNameTranslation createFromParcel(Parcel parcel) {
            String text = parcel.readString();
            int size = parcel.readInt();
            // Pre-sized to the count that was written. For example, a size of 2 means exactly two
            // Translation records are read after the text.
            ArrayList<Translation> translations = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                translations.add(Translation.CREATOR.createFromParcel(parcel));
            }
            return new ModifierNameTranslation(text, translations);
        }

        @Override
        public final ModifierNameTranslation[] newArray(int size) {
            return new ModifierNameTranslation[size];
        }
    }
}
