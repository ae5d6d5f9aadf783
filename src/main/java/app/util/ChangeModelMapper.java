/*
 * Turns a change entry into an ItemChangeUiModel for display, through the shared INSTANCE used as
 * a one-argument function. A String entry becomes a placeholder model with NONE type, empty text,
 * quantity 0 and a true final flag. Every other value goes to KotMapper.toChangeModel.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;
import android.text.SpannedString;

import com.dradanex.kds.db.model.stationkot.Item;
import com.dradanex.kds.ui.dialog.ralrenix.uimodels.ItemChangeType;

import app.ralrenix.ItemChangeUiModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


public final class ChangeModelMapper extends Lambda implements Function1 {
    public static final ChangeModelMapper INSTANCE = new ChangeModelMapper();

    public ChangeModelMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A plain id becomes an empty entry
        if (it instanceof String) {
            KotMapper kotMapper = KotMapper.INSTANCE;
            String str = (String) it;
            ItemChangeType none =
                ItemChangeType.NONE;
            SpannedString valueOf = SpannedString.valueOf("");
            Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(this)");
            return new ItemChangeUiModel(str, none, valueOf, 0, true);
        }
        // Any input that is neither a String nor an Item fails here with a ClassCastException.
        return KotMapper.INSTANCE.toChangeModel((Item) it);
    }
}
