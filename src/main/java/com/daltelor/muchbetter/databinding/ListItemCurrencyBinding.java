/*
 * Builds the binding for a currency row: its icon, code, name and a tick image. There are no
 * layout variables, so the constructor only looks up the four views once by id and tags the root.
 * Every data binding hook is a no-op. The caller creates rows through inflate or bind with the
 * default component and then sets the icon, texts and tick through the public fields.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;

/**
 * Binding for list_item_currency: no variables, only the views looked up by id.
 */
public class ListItemCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView currencyCode;

  @NonNull
  public final TextView currencyName;

  @NonNull
  public final ImageView tick;

  protected ListItemCurrencyBinding(@Nullable Object _bindingComponent, @NonNull View _root) {
    // Zero observable fields, since the layout declares no variables.
    super(_bindingComponent, _root, 0);
    // findViewById searches the entire row, root included.
    this.icon = _root.findViewById(R.id.icon);
    this.currencyCode = _root.findViewById(R.id.currencyCode);
    this.currencyName = _root.findViewById(R.id.currencyName);
    this.tick = _root.findViewById(R.id.tick);
    // Tagging the root links it to this binding.
    setRootTag(_root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Nothing is ever bound, so no rebind is ever pending.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id; the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @NonNull
  public static ListItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated without attaching so the layout root is what comes back. When attachToRoot is true,
    // root must be non-null.
    View view = inflater.inflate(R.layout.list_item_currency, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ListItemCurrencyBinding bind(@NonNull View view) {
    // Creates a new binding on every call, whether or not the view was bound before.
    return new ListItemCurrencyBinding(DataBindingUtil.getDefaultComponent(), view);
  }
}
