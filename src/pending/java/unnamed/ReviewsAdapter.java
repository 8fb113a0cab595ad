/*
 * Binds a list of review entries to RecyclerView rows. Each row shows the author's photo, loaded
 * asynchronously in the supplied scope over a placeholder, plus name, publish time, star rating,
 * text, an optional translation notice and an optional formatted date. Text fields go through
 * setTextOrHide, which hides any view whose text is null or blank. Click listeners created on each
 * bind receive the adapter and the entry, and one SimpleDateFormat held in DATE_FORMAT is shared
 * by all instances.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.widget.internal.placedetails.RatingStarsView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class ReviewsAdapter extends RecyclerView.Adapter {
    /**
     * Wraps DateFormatInitializer in a LazyHolder; rows read the SimpleDateFormat through
     * getValue().
     */
    public static final LazyHolder DATE_FORMAT;

    public final List items;
    public final ReviewCallbacks clickHandler;
    public final AsyncScope scope;
    public final int imageSize;
    public final ViewLookup imageLoader;

    static {
        DateFormatInitializer initializer = DateFormatInitializer.INSTANCE;
        DATE_FORMAT = new LazyHolder(initializer);
    }

    /**
     * Null or blank text hides the view with GONE so it takes no space. Otherwise text is set only
     * when the view is a TextView, and the view is made visible either way, so a non-TextView
     * keeps whatever it already shows.
     */
    public static final void setTextOrHide(View view, String text) {
        if (text == null || TextChecks.isBlank(text)) {
            view.setVisibility(View.GONE);
        } else {
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
            }
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return ((Collection) items).size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReviewViewHolder viewHolder = (ReviewViewHolder) holder;
        View layout = viewHolder.translationDivider;
        View translationContainer = viewHolder.translationContainer;
        View showOriginalButton = viewHolder.showOriginalButton;
        View translatedLabel = viewHolder.translatedLabel;
        View contentView = viewHolder.contentView;
        // Entries are cast to MerchantInfo, so the list must hold only that type.
        MerchantInfo merchantInfo = (MerchantInfo) items.get(position);
        Context context = viewHolder.itemView.getContext();
        String photoUri = merchantInfo.author.photoUri;
        // The placeholder is set before any load starts, so a recycled holder does not keep
        // showing the previous row's photo while the new one is fetched.
        Drawable placeholder = context.getDrawable(2131231564);
        viewHolder.authorPhotoView.setImageDrawable(placeholder);
        // Without a photo URI the placeholder stays. Otherwise a SuspendTask holding this adapter,
        // the URI, the holder and the placeholder is launched in the scope.
        if (photoUri != null) {
            SuspendTask coroutine3 = new SuspendTask(this, photoUri, viewHolder, placeholder, null, 8);
            ScopeLauncher.launch(this.scope, null, null, coroutine3, 3);
        }
        TextView authorView = viewHolder.authorNameView;
        String languageCode = merchantInfo.languageCode;
        ReviewAuthor author = merchantInfo.author;
        String lang = merchantInfo.originalLanguageCode;
        setTextOrHide(authorView, author.displayName);
        setTextOrHide(viewHolder.publishTimeView, merchantInfo.publishTimeText);
        RatingStarsView ratingStarsView = viewHolder.ratingView;
        Number rating = merchantInfo.rating;
        ratingStarsView.a(rating.doubleValue());
        TextView textView = viewHolder.reviewTextView;
        String body = merchantInfo.text;
        setTextOrHide(textView, body == null ? "" : body);
        // The translation block shows only when both language codes are non-blank and differ. For
        // example, current "en" with original "fr" shows the label built from
        // Locale.forLanguageTag("fr").getDisplayName(), while equal or missing codes hide the
        // whole block.
        if (!EqualityUtils.areEqual(languageCode, lang) && languageCode != null && !TextChecks.isBlank(languageCode)
                && lang != null && !TextChecks.isBlank(lang)) {
            Object[] formatted = new Object[1];
            formatted[0] = Locale.forLanguageTag(lang).getDisplayName();
            String languageString = context.getString(2132084674, formatted);
            setTextOrHide(translatedLabel, languageString);
            // Both listeners are the same class, built with flag 1 for the label and 0 for the
            // show-original button.
            translatedLabel.setOnClickListener(new TranslationClickListener(viewHolder, this, merchantInfo, 1));
            showOriginalButton.setOnClickListener(new TranslationClickListener(viewHolder, this, merchantInfo, 0));
            translationContainer.setVisibility(View.VISIBLE);
            layout.setVisibility(View.VISIBLE);
            // The show-original button starts hidden even when the translation notice is shown.
            showOriginalButton.setVisibility(View.GONE);
        } else {
            translationContainer.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
            translatedLabel.setVisibility(View.GONE);
            showOriginalButton.setVisibility(View.GONE);
        }
        ReviewDate date = merchantInfo.date;
        String dateString;
        if (date != null) {
            Object[] formattedDate = new Object[1];
            Calendar calendar = Calendar.getInstance();
            // clear() zeroes the time fields so only year, month and day remain. The month is
            // reduced by one because Calendar months count from 0, so stored month 1 becomes index
            // 0.
            calendar.clear();
            calendar.set(date.year, date.month - 1, date.day);
            formattedDate[0] = ((SimpleDateFormat) DATE_FORMAT.getValue()).format(calendar.getTime());
            dateString = context.getString(2132084682, formattedDate);
        } else {
            dateString = null;
        }
        setTextOrHide(viewHolder.dateView, dateString);
        viewHolder.linkView.setOnClickListener(new ReviewClickListener(context, this, merchantInfo, 0));
        contentView.setOnClickListener(new ReviewClickListener(context, this, merchantInfo, 1));
        View layoutContainer = viewHolder.itemView;
        DefaultWaySelector.ensureTouchTarget(48, context, contentView, layoutContainer);
        Object[] buttonDescription = new Object[1];
        buttonDescription[0] = author.displayName;
        // The content view's accessibility description is built from the author's display name.
        String desc = context.getString(2132084681, buttonDescription);
        contentView.setContentDescription(desc);
        DefaultWaySelector.applyButtonRole(contentView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so layout parameters are resolved against it.
        View view = inflater.inflate(2131624199, parent, false);
        return new ReviewViewHolder((View) Objects.requireNonNull(view));
    }

    public ReviewsAdapter(List items, ReviewCallbacks clickHandler,
                          LifecycleCoroutineScope scope, int imageSize, ViewLookup imageLoader) {
        super();
        this.items = items;
        this.clickHandler = clickHandler;
        this.scope = scope;
        this.imageSize = imageSize;
        this.imageLoader = imageLoader;
    }
}
