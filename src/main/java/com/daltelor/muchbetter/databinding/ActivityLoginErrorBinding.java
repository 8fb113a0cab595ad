/*
 * Wraps the login-error layout and exposes typed references to a title, a message and three
 * buttons (change mobile number, get help, re-enter passcode) under a ConstraintLayout root. Both
 * inflate overloads inflate the layout unattached, add it to the parent only on request, and pass
 * the root to bind. bind looks up each child by ID in a fixed order. It returns a holder only when
 * all five are found. Otherwise it reports the first absent view's resource name through
 * ErrorReporter and returns null.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltelor.muchbetter.R;

import unnamed.ErrorReporter;

public final class ActivityLoginErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button changeMobileNumber;

    @NonNull
    public final Button getHelp;

    @NonNull
    public final TextView message;

    @NonNull
    public final Button reEnterPasscode;

    @NonNull
    public final TextView title;

    /**
     * Private, so an instance can come only from bind after every lookup has returned a view.
     */
    private ActivityLoginErrorBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull Button changeMobileNumber, @NonNull Button getHelp, @NonNull TextView message,
                                      @NonNull Button reEnterPasscode, @NonNull TextView title) {
        this.rootView = rootView;
        this.changeMobileNumber = changeMobileNumber;
        this.getHelp = getHelp;
        this.message = message;
        this.reEnterPasscode = reEnterPasscode;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityLoginErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attach false, the view is left unattached and gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    public static ActivityLoginErrorBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the call returns the layout's own root. The parent
        // serves only for layout params until it is added explicitly below.
        View root = inflater.inflate(R.layout.activity_login_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginErrorBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still holding the ID it searched for. For example,
        // a missing getHelp leaves id equal to R.id.getHelp.
        missingId: {
            id = R.id.changeMobileNumber;
            Button changeMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (changeMobileNumber == null) {
                break missingId;
            }

            id = R.id.getHelp;
            Button getHelp = ViewBindings.findChildViewById(rootView, id);
            if (getHelp == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.reEnterPasscode;
            Button reEnterPasscode = ViewBindings.findChildViewById(rootView, id);
            if (reEnterPasscode == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout. Any other type throws
            // ClassCastException rather than returning null.
            return new ActivityLoginErrorBinding((ConstraintLayout) rootView, changeMobileNumber,
                    getHelp, message, reEnterPasscode, title);
        }
        // Reached only through a break. getResourceName turns the integer ID into a readable name
        // for the report.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // Callers receive null, not an exception, when any required view is absent.
        return null;
    }
}
