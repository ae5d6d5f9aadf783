/*
 * Immutable description of one changed item for display: its id, change type, styled text,
 * quantity and whether only an icon is shown. Equality and hashing cover all five fields, so two
 * models for the same item differ if any of them differs, including the styled content.
 */
package app.ralrenix;

import android.text.Spanned;

import com.dradanex.kds.ui.dialog.ralrenix.uimodels.ItemChangeType;

import java.util.Objects;

public final class ItemChangeUiModel {
    public final String uniqueItemId;
    public final ItemChangeType changeType;
    public final Spanned content;
    public final int quantity;
    public final boolean isOnlyIcon;

    @Override
    public final int hashCode() {
        // Dereferences uniqueItemId, changeType and content, so all three must be non-null for
        // hashing. Quantity and the flag are folded in last, with the flag counted as 1 or 0.
        int result = uniqueItemId.hashCode() * 31;
        result = (changeType.hashCode() + result) * 31;
        result = (content.hashCode() + result) * 31;
        int combined = (Integer.hashCode(quantity) + result) * 31;
        return combined + (isOnlyIcon ? 1 : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ItemChangeUiModel(uniqueItemId=").append(uniqueItemId)
                .append(", changeType=").append(changeType).append(", content=").append((Object) content)
                .append(", quantity=").append(quantity).append(", isOnlyIcon=").append(isOnlyIcon).append(')').toString();
    }

    /**
     * Leaves isOnlyIcon false, so the result equals a five-argument model only if that model was
     * also built with false.
     */
    public ItemChangeUiModel(String uniqueItemId, ItemChangeType changeType, Spanned content, int quantity) {
        this(uniqueItemId, changeType, content, quantity, false);
    }

    public ItemChangeUiModel(String uniqueItemId, ItemChangeType changeType, Spanned content, int quantity,
            boolean isOnlyIcon) {
        this.uniqueItemId = uniqueItemId;
        this.changeType = changeType;
        this.content = content;
        this.quantity = quantity;
        this.isOnlyIcon = isOnlyIcon;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemChangeUiModel)) {
            return false;
        }
        ItemChangeUiModel other = (ItemChangeUiModel) o;
        if (!Objects.equals(uniqueItemId, other.uniqueItemId)) {
            return false;
        }
        // changeType is compared by reference, not through equals.
        if (changeType != other.changeType) {
            return false;
        }
        if (!Objects.equals(content, other.content)) {
            return false;
        }
        if (quantity != other.quantity) {
            return false;
        }
        return isOnlyIcon == other.isOnlyIcon;
    }
}
