package ui.base;

import com.dradanex.kds.api.request.OnHoldRequest;
import com.dradanex.kds.db.model.stationkot.Kot;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// sealed class
public abstract class KotListAction {

    /**
     * Action carrying whether filtered Kots are shown; equality and hash rest on isShown alone.
     */
    public static final class HideFilteredKots extends KotListAction {

        public final boolean isShown;

        @NotNull
        @Override
        public String toString() {
            return "HideFilteredKOTs(isShown=" + this.isShown + ")";
        }

        public HideFilteredKots() {
            super();
            this.isShown = true;
        }

        public HideFilteredKots(boolean isShown, int mask, DefaultConstructorMarker marker) {
            this.isShown = true;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // instanceof is already false for null; once the class matches, only isShown is
            // compared.
            if (other != null && other instanceof KotListAction.HideFilteredKots) {
                KotListAction.HideFilteredKots action = (KotListAction.HideFilteredKots) other;
                if (this.isShown == action.isShown) {
                    return true;
                }
            }

            return false;
        }

        @Override
        public int hashCode() {
            // Maps true to 1 and false to 0, which matches equals, since both look only at
            // isShown.
            return this.isShown ? 1 : 0;
        }
    }

    /**
     * Action carrying the set of Kots currently on hold. Equality and hash delegate to the
     * HashSet, which compares by content, so two actions whose sets hold equal Kots match whatever
     * the insertion order.
     */
    public static final class UpdateHoldingKots extends KotListAction {

        /**
         * Stored by reference, not copied, so later changes to the caller's set show through this
         * action and change its hash.
         */
        public final HashSet<Kot> holdingKots;

        @NotNull
        @Override
        public String toString() {
            String kots = "" + holdingKots;
            return "UpdateHoldingKOTs(holdingKots=" + kots + ')';
        }

        @Override
        public int hashCode() {
            // A null set makes this throw NullPointerException, because the constructor accepts
            // the value unchecked.
            int result = this.holdingKots.hashCode();
            return result;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // The same object short-circuits to true; a null or another class falls through to
            // false.
            if (this != other) {
                if (other instanceof KotListAction.UpdateHoldingKots) {
                    KotListAction.UpdateHoldingKots action = (KotListAction.UpdateHoldingKots) other;
                    if (Objects.equals(this.holdingKots, action.holdingKots)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public UpdateHoldingKots(HashSet<Kot> holdingKots) {
            this.holdingKots = holdingKots;
        }
    }

    /**
     * Action carrying the ids of items on hold. Unlike the set above, list equality depends on
     * order and on duplicates, so [a, b] and [b, a] give unequal actions.
     */
    public static final class UpdateHoldingItemIds extends KotListAction {

        public final List<String> holdingItemIds;

        @NotNull
        @Override
        public String toString() {
            String ids = "" + holdingItemIds;
            return "UpdateHoldingItemIds(holdingItemIds=" + ids + ')';
        }

        @Override
        public int hashCode() {
            return this.holdingItemIds.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof KotListAction.UpdateHoldingItemIds) {
                    KotListAction.UpdateHoldingItemIds action = (KotListAction.UpdateHoldingItemIds) other;
                    if (Objects.equals(this.holdingItemIds, action.holdingItemIds)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public UpdateHoldingItemIds(@NotNull List<String> holdingItemIds) {
            super();
            this.holdingItemIds = holdingItemIds;
        }
    }


    /**
     * Action wrapping one OnHoldRequest to send. The request may be null: the hash is then 0, and
     * the action equals only another one whose request is also null.
     */
    public static final class SendCurrentOnHoldRequest extends KotListAction {

        public final OnHoldRequest request;

        @NotNull
        @Override
        public String toString() {
            return "SendCurrentOnHoldRequest(request=" + this.request + ')';
        }

        @Override
        public int hashCode() {
            OnHoldRequest value = this.request;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof KotListAction.SendCurrentOnHoldRequest) {
                    KotListAction.SendCurrentOnHoldRequest action = (KotListAction.SendCurrentOnHoldRequest) other;
                    if (Objects.equals(this.request, action.request)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }


        public SendCurrentOnHoldRequest(OnHoldRequest request) {
            super();
            this.request = request;
        }

    }


    /**
     * Action carrying the count for the hold badge. Two actions are equal when their counts match,
     * and the hash is the count itself, so a count of 3 hashes to 3.
     */
    public static final class UpdateHoldBadge extends KotListAction {

        public final int itemCount;

        @NotNull
        @Override
        public String toString() {
            return "UpdateHoldBadge(itemCount=" + this.itemCount + ")";
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.itemCount);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof KotListAction.UpdateHoldBadge) {
                    KotListAction.UpdateHoldBadge action = (KotListAction.UpdateHoldBadge) other;
                    if (this.itemCount == action.itemCount) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }


        public UpdateHoldBadge(int itemCount) {
            super();
            this.itemCount = itemCount;
        }

    }


    /**
     * Data-free action; INSTANCE is the shared one. It keeps Object's identity equality, so a
     * separately constructed ResetFilters does not equal INSTANCE; compare against INSTANCE.
     */
    public static final class ResetFilters extends KotListAction {
        public static final KotListAction.ResetFilters INSTANCE;

        static {
            KotListAction.ResetFilters instance = new KotListAction.ResetFilters();
            INSTANCE = instance;
        }

        public ResetFilters() {
            super();
        }
    }

    /**
     * Data-free action like ResetFilters, also compared by identity, so match on INSTANCE.
     */
    public static final class ClearAll extends KotListAction {
        public static final KotListAction.ClearAll INSTANCE;

        static {
            KotListAction.ClearAll instance = new KotListAction.ClearAll();
            INSTANCE = instance;
        }

        public ClearAll() {
            super();
        }
    }

    /**
     * Same shape as UpdateHoldBadge but for the live badge. An UpdateHoldBadge and an
     * UpdateLiveBadge with the same count are never equal, because each equals checks its own
     * class.
     */
    public static final class UpdateLiveBadge extends KotListAction {

        public final int itemCount;

        @NotNull
        @Override
        public String toString() {
            return "UpdateLiveBadge(itemCount=" + this.itemCount + ")";
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.itemCount);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof KotListAction.UpdateLiveBadge) {
                    KotListAction.UpdateLiveBadge action = (KotListAction.UpdateLiveBadge) other;
                    if (this.itemCount == action.itemCount) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public UpdateLiveBadge(int itemCount) {
            super();
            this.itemCount = itemCount;
        }
    }

    public KotListAction() {
    }
}
