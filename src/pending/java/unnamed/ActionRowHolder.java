/*
 * Holds the views of one list row and binds item data into them. The first constructor keeps the
 * Android context and two TextViews found in the item view. The second keeps a coroutine scope in
 * title, an Orientation in subtitle and a view found under root in context. bindTitle and
 * bindLabels cast the Item to Source and show or hide views depending on whether its action and
 * texts are present. updateIcon sizes an icon from a button's line height, and postBind defers a
 * DeferredBind onto the root view's queue.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;

public final class ActionRowHolder {
    // What the Object fields hold depends on the constructor used
    public final int style;
    public final View root;
    public final Object title;
    public final Object subtitle;
    public final Object context;

    public ActionRowHolder(Context context, View itemView, int style) {
        this.context = context;
        this.style = style;

        View rootView = itemView.findViewById(2131427663);
        this.root = rootView;

        View titleView = itemView.findViewById(2131427665);
        this.title = (TextView)titleView;

        View subtitleView = itemView.findViewById(2131427664);
        this.subtitle = (TextView)subtitleView;
    }

    /**
     * The icon is a square whose side is a button's line height. The horizontal orientation reads
     * that height from one button and any other orientation reads it from another. The icon is
     * then set as an ImageButton image or as a TextView end drawable.
     */
    public void updateIcon() {
        // Holds the orientation when built with the second constructor
        Orientation orientation = (Orientation)this.subtitle;
        Orientation horizontal = Orientation.HORIZONTAL;

        int size;
        if(orientation == horizontal) {
            size = ((Button)this.root.findViewById(2131428188)).getLineHeight();
        }
        else {
            View buttonView = this.root.findViewById(2131428187);
            size = ((Button)buttonView).getLineHeight();
        }

        Drawable drawable = this.root.getContext().getDrawable(2131231539);
        if(drawable != null) {
            // Compound drawables are drawn at their own bounds, so the square bounds must be set
            // before setCompoundDrawablesRelative uses the drawable.
            drawable.setBounds(0, 0, size, size);
        }
        else {
            drawable = null;
        }

        if(orientation == horizontal) {
            ImageButton button = (ImageButton)this.root.findViewById(2131428187);
            button.setImageDrawable(drawable);
            ViewGroup.LayoutParams params = button.getLayoutParams();
            // Grows the button to the icon plus its padding; with size 40 and padding of 8 on each
            // side, the button becomes 56 by 56.
            params.height = button.getPaddingTop() + size + button.getPaddingBottom();
            ViewGroup.LayoutParams params2 = button.getLayoutParams();
            params2.width = button.getPaddingStart() + size + button.getPaddingEnd();
            return;
        }

        View iconView = this.root.findViewById(2131428187);
        ((TextView)iconView).setCompoundDrawablesRelative(null, null, drawable, null);
    }

    public void bindTitle(Item item) {
        ActionLabel data = ((Source)item).action;
        View rootView = this.root;
        if(data == null) {
            // 8 is View.GONE, so a row without an action takes no space; the 0 below is
            // View.VISIBLE.
            rootView.setVisibility(8);
            return;
        }

        rootView.setVisibility(0);
        ((TextView)this.title).setText(data.label);
        View titleView = (TextView)this.subtitle;
        // post queues the runner to run later on the view's UI thread, not during this bind.
        titleView.post(new CallbackRunner(this, 22));
        titleView.setOnClickListener(new ClickHandler(6, this, false, data));
    }

    public void bindLabels(Item item, boolean truncate, boolean hasAction) {
        View rootView = this.root;
        TextView subtitle = (TextView)rootView.findViewById(2131428244);
        TextView title = (TextView)rootView.findViewById(2131428266);
        // When truncate is true, both texts are limited to one line ending in an ellipsis; when
        // false, their current settings are left as they are.
        if(truncate) {
            subtitle.setMaxLines(1);
            TextUtils.TruncateAt end = TextUtils.TruncateAt.END;
            subtitle.setEllipsize(end);
            title.setMaxLines(1);
            title.setEllipsize(end);
        }

        String sub = ((Source)item).subText;
        if(sub == null || StringUtils.isBlank(sub)) {
            title.setVisibility(8);
        }
        else {
            title.setText(sub);
            title.setVisibility(0);
        }

        String main = ((Source)item).mainText;
        // mainText is shown only when hasAction is true and the text is non-null and non-blank.
        // The null check runs first, so isBlank is never given null.
        if(!hasAction || main == null || StringUtils.isBlank(main)) {
            subtitle.setVisibility(8);
            return;
        }

        subtitle.setText(main);
        subtitle.setVisibility(0);
    }

    /**
     * Posting defers the DeferredBind, with all five arguments captured, until the root view's
     * message queue reaches it.
     */
    public void postBind(ActionListener listener, boolean isTab, boolean useSubtitle, boolean useIcon, int position) {
        DeferredBind runnable = new DeferredBind(this, isTab, useSubtitle, listener, position, useIcon);
        this.root.post(runnable);
    }

    public ActionRowHolder(View root, ConfigHolder resolver, LifecycleCoroutineScope scope, int style, Orientation orientation) {
        this.root = root;
        this.title = scope;
        this.style = style;
        this.subtitle = orientation;

        // In this constructor, context holds a view found under root, not an Android Context.
        this.context = root.findViewById(2131428253);

        TextView subtitle = (TextView)root.findViewById(2131428264);
    }
}
