/*
 * RecyclerView adapter that binds each ProductRow from a shared list, by position, into a card.
 * The row's type picks a label string, its numeric value is shown as an int, and a badge appears
 * only when the row has a count. The badge colours are read from the style resource given at
 * construction and change depending on whether the count is zero. Each holder is bound completely,
 * badge shown or hidden, so recycled views carry nothing over from an earlier row.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ContactCardAdapter extends RecyclerView.Adapter {
   public final List items;
   public final int styleResId;

   public ContactCardAdapter(List items, int styleResId) {
      this.items = items;
      this.styleResId = styleResId;
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ProductViewHolder viewHolder = (ProductViewHolder) holder;
      TextView badgeText = viewHolder.badgeText;
      CardView badgeCard = viewHolder.badgeCard;
      ProductRow row = (ProductRow) this.items.get(position);
      Context context = viewHolder.itemView.getContext();
      TextView labelView = viewHolder.labelView;
      int labelRes;
      // The label is picked by the enum ordinal: ordinals 0 and 1 share a label, and any ordinal
      // past 10 calls Exceptions.noWhenBranchMatched and returns before anything is bound.
      switch (row.type.ordinal()) {
         case 0:
         case 1:
            labelRes = 2132084962;
            break;
         case 2:
            labelRes = 2132083987;
            break;
         case 3:
            labelRes = 2132084961;
            break;
         case 4:
            labelRes = 2132082954;
            break;
         case 5:
            labelRes = 2132082952;
            break;
         case 6:
            labelRes = 2132082953;
            break;
         case 7:
            labelRes = 2132084905;
            break;
         case 8:
            labelRes = 2132083915;
            break;
         case 9:
            labelRes = 2132085017;
            break;
         case 10:
            labelRes = 2132084435;
            break;
         default:
            Exceptions.noWhenBranchMatched();
            return;
      }
      labelView.setText(context.getString(labelRes));
      TextView valueView = viewHolder.valueView;
      Integer total = row.total;
      Integer count = row.count;
      // The value is cast to int, dropping any fraction, so 4.9 is shown as 4.
      valueView.setText(context.getString(2132083877, Integer.valueOf((int) row.value.doubleValue())));
      if (count != null) {
         // the badge colours come from the style, picked by whether the count is zero
         boolean hasCount = count.intValue() != 0;
         int fallbackBackground = context.getColor(2131100952);
         TypedArray backgroundAttrs = context.obtainStyledAttributes(this.styleResId, ThemeStyleable.attrs);
         // Attribute index 20 is used for a non-zero count and 10 for zero; the context colour is
         // the fallback when the style leaves that attribute unset.
         int background = backgroundAttrs.getColor(hasCount ? 20 : 10, fallbackBackground);
         // A TypedArray has to be recycled once it has been read; the same attributes are obtained
         // again below for the text colour.
         backgroundAttrs.recycle();
         badgeCard.setCardBackgroundColor(background);
         badgeCard.setVisibility(View.VISIBLE);
         boolean hasCountForText = count.intValue() != 0;
         int fallbackText = context.getColor(2131100954);
         TypedArray textAttrs = context.obtainStyledAttributes(this.styleResId, ThemeStyleable.attrs);
         int textColor = textAttrs.getColor(hasCountForText ? 13 : 11, fallbackText);
         textAttrs.recycle();
         badgeText.setTextColor(textColor);
         // The count and total both go into the badge text and its content description; total may
         // be null here.
         badgeText.setText(context.getString(2132083875, count, total));
         badgeCard.setContentDescription(context.getString(2132083876, count, total));
         return;
      }
      // Hiding the badge for rows without a count matters because holders are reused and could
      // still show an earlier row's badge.
      badgeCard.setVisibility(View.GONE);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflated with attachToRoot false because the RecyclerView attaches item views itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(2131624054, parent, false);
      return new ProductViewHolder(view);
   }
}
