package app.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewGroupKt;

import java.util.Iterator;
import java.util.LinkedHashMap;

import app.core.common.res.LayoutIds;
import app.res.ids.ViewIds;
import ads.util.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class TabBarLayout extends LinearLayout {
   public int currentItem;
   public OnTabSelectedListener selectedTabListener;
   public TabItem[] items;

   public TabBarLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
      new LinkedHashMap();
   }

   @Override
   public void onFinishInflate() {
      super.onFinishInflate();
      this.bindTabs();
   }

   public final OnTabSelectedListener getSelectedTabListener() {
      return this.selectedTabListener;
   }

   public final void setSelectedTabListener(OnTabSelectedListener listener) {
      this.selectedTabListener = listener;
   }

   public final int getCurrentItem() {
      return this.currentItem;
   }

   public final void setCurrentItem(int index) {
      this.updateTabStyles(index);
      this.currentItem = index;
   }

   public final void setItems(TabItem[] items) {
      Intrinsics.checkNotNullParameter(items, StringDecoder.decode(""));
      this.items = items;
      this.removeAllViews();

      for (TabItem tabItem : items) {
         View item = LayoutInflater.from(this.getContext()).inflate(LayoutIds.TAB_ITEM, this, false);
         ImageView iv = (ImageView)item.findViewById(ViewIds.TAB_ICON);
         TextView tvLabel = (TextView)item.findViewById(ViewIds.TAB_LABEL);
         iv.setImageResource(tabItem.getUnselectedIcon());
         tvLabel.setText(tabItem.getLabel());
         tvLabel.setTextColor(ContextCompat.getColor(this.getContext(), tabItem.getUnselectedColor()));
         this.addView(item);
      }

      this.bindTabs();
   }

   public final void bindTabs() {
      int index = 0;

      for(Iterator<View> children = ViewGroupKt.getChildren((ViewGroup)this).iterator(); children.hasNext(); ++index) {
         View child = children.next();
         int tabIndex = index;
         child.setOnClickListener(view -> this.selectTab(tabIndex));
      }

      this.updateTabStyles(this.currentItem);
   }

   // Switches the previously selected tab back to its unselected look and applies the selected look to the new tab.
   public final void updateTabStyles(int newIndex) {
      TabBarLayout.TabItem[] currentItems = this.items;
      if (currentItems != null && this.getChildCount() != 0) {
         TabBarLayout.TabItem[] allItems = this.items;
         int itemCount = allItems != null ? allItems.length : 0;
         int childCount = this.getChildCount();
         if (this.currentItem < itemCount && this.currentItem < childCount && newIndex < itemCount && newIndex < childCount) {
            View child = this.getChildAt(this.currentItem);
            if (child == null) {
               throw new NullPointerException(StringDecoder.decode(""));
            }

            ViewGroup oldView = (ViewGroup)child;
            child = oldView.getChildAt(0);
            if (child == null) {
               throw new NullPointerException(StringDecoder.decode(""));
            }

            ImageView oldIcon = (ImageView)child;
            child = oldView.getChildAt(1);
            if (child == null) {
               throw new NullPointerException(StringDecoder.decode(""));
            }

            TextView oldLabel = (TextView)child;
            child = this.getChildAt(newIndex);
            if (child == null) {
               throw new NullPointerException(StringDecoder.decode(""));
            }

            ViewGroup newView = (ViewGroup)child;
            child = newView.getChildAt(0);
            if (child == null) {
               throw new NullPointerException(StringDecoder.decode(""));
            }

            ImageView newIcon = (ImageView)child;
            child = newView.getChildAt(1);
            if (child == null) {
               throw new NullPointerException(StringDecoder.decode(""));
            }

            TextView newLabel = (TextView)child;
            TabBarLayout.TabItem[] tabItems;
            if (newIndex != this.currentItem) {
               tabItems = this.items;
               TabBarLayout.TabItem oldItem = tabItems != null ? tabItems[this.currentItem] : null;
               if (oldItem != null) {
                  oldIcon.setImageResource(oldItem.getUnselectedIcon());
                  oldLabel.setTextColor(ContextCompat.getColor(this.getContext(), oldItem.getUnselectedColor()));
               }
            }

            tabItems = this.items;
            TabBarLayout.TabItem newItem = tabItems != null ? tabItems[newIndex] : null;
            if (newItem != null) {
               newIcon.setImageResource(newItem.getSelectedIcon());
               newLabel.setTextColor(ContextCompat.getColor(this.getContext(), newItem.getSelectedColor()));
            }

         }
      }
   }

   public final void selectTab(int index) {
      OnTabSelectedListener listener = this.selectedTabListener;
      if (listener != null) {
         listener.onTabSelected(index);
      }

      this.setCurrentItem(index);
   }

   public static final class TabItem {
      public final int unselectedIcon;
      public final int selectedIcon;
      public final int unselectedColor;
      public final int selectedColor;
      public final int label;

      public TabItem(int unselectedIcon, int selectedIcon, int unselectedColor, int selectedColor, int label) {
         this.unselectedIcon = unselectedIcon;
         this.selectedIcon = selectedIcon;
         this.unselectedColor = unselectedColor;
         this.selectedColor = selectedColor;
         this.label = label;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof TabItem)) {
            return false;
         }
         TabItem item = (TabItem)other;
         if (this.unselectedIcon != item.unselectedIcon) {
            return false;
         }
         if (this.selectedIcon != item.selectedIcon) {
            return false;
         }
         if (this.unselectedColor != item.unselectedColor) {
            return false;
         }
         if (this.selectedColor != item.selectedColor) {
            return false;
         }
         return this.label == item.label;
      }

      @Override
      public int hashCode() {
         return (((this.unselectedIcon * 31 + this.selectedIcon) * 31 + this.unselectedColor) * 31 + this.selectedColor) * 31 + this.label;
      }

      @Override
      public String toString() {
         return StringDecoder.decode("") + this.unselectedIcon + StringDecoder.decode("") + this.selectedIcon
                 + StringDecoder.decode("") + this.unselectedColor
                 + StringDecoder.decode("") + this.selectedColor + StringDecoder.decode("") + this.label + ")";
      }

      public final int getUnselectedIcon() {
         return this.unselectedIcon;
      }

      public final int getSelectedIcon() {
         return this.selectedIcon;
      }

      public final int getUnselectedColor() {
         return this.unselectedColor;
      }

      public final int getSelectedColor() {
         return this.selectedColor;
      }

      public final int getLabel() {
         return this.label;
      }
   }

   public interface OnTabSelectedListener {
      void onTabSelected(int index);
   }
}
