/*
 * Models the kinds of rows in the withdrawal list: an empty-state marker, a loading marker, a
 * record with a selected flag, and a selectable entry. The two markers are single shared
 * instances. DetailItem and SelectItem compare by their field values.
 */
package app.wallet.withdraw.list;

import com.weldeza.stepcount.mine.withdraw.entity.WithdrawDetailEntity;

import ads.util.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class WithdrawItem {

    /**
     * 提现空item
     */
    public static final class EmptyItem extends WithdrawItem {
        /**
         * EmptyItem has no equals override, so it matches only itself by identity. Comparisons
         * therefore work only against this INSTANCE.
         */
        public static final EmptyItem INSTANCE = new EmptyItem();
    }

    /**
     * 加载项
     */
    public static final class LoadingItem extends WithdrawItem {
        /**
         * LoadingItem has no equals override, so it matches only itself by identity. Comparisons
         * therefore work only against this INSTANCE.
         */
        public static final LoadingItem INSTANCE = new LoadingItem();
    }

    /**
     * 提现详情
     */
    public static final class DetailItem extends WithdrawItem {

        public final boolean selected;
        public final WithdrawDetailEntity entity;

        public final boolean isSelected() {
            return this.selected;
        }

        public final WithdrawDetailEntity getEntity() {
            return this.entity;
        }

        /**
         * entity must not be null; a null value throws at once through the parameter check.
         */
        public DetailItem(boolean selected, WithdrawDetailEntity entity) {
            super();
            Intrinsics.checkNotNullParameter(entity, StringDecoder.decode("AxMYEA=="));
            this.selected = selected;
            this.entity = entity;
        }

        @Override
        public String toString() {
            String prefix = StringDecoder.decode("NAcPEgIBH1kOASAeBhYhHhUXUQ==");
            String middle = StringDecoder.decode("S1IIEBMTUQ==");
            return prefix + selected + middle + entity + ")";
        }

        @Override
        public int hashCode() {
            // Combines the flag as 1 or 0 with the entity hash. For example, selected with an
            // entity hash of 7 gives 1 × 31 + 7 = 38. This is consistent with equals, which
            // compares the same two fields.
            boolean result = selected;
            int result1 = result ? 1 : 0;
            return (result1 * 31) + entity.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DetailItem)) {
                return false;
            } else {
                DetailItem that = (DetailItem) other;
                if (selected != that.selected) {
                    return false;
                } else return Intrinsics.areEqual(entity, that.entity);
            }
        }
    }

    /**
     * 可选item
     */
    public static final class SelectItem extends WithdrawItem {

        /**
         * Public and mutable, yet it feeds equals and hashCode. Changing it on an item held in a
         * hash-based collection makes that item unfindable there.
         */
        public boolean selected;

        public final boolean isSelected() {
            return this.selected;
        }

        @Override
        public String toString() {
            String prefix = StringDecoder.decode("IgAeHhVaBQIrHQ0VKh0eFFo=");
            return prefix + selected + ")";
        }

        @Override
        public int hashCode() {
            // Two SelectItems are equal exactly when their flags match, so all unselected items
            // are interchangeable.
            return selected ? 1 : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SelectItem)) {
                return false;
            } else {
                SelectItem that = (SelectItem) other;
                return selected == that.selected;
            }
        }
    }

    public WithdrawItem() {
    }

    public /* synthetic */ WithdrawItem(DefaultConstructorMarker marker) {
        this();
    }
}
