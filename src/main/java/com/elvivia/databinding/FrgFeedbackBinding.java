/*
 * Holds typed references to the views of the frg_feedback layout, a short contact form with a
 * subject spinner and a submit control, and offers static ways to get an instance. The inflate
 * overloads inflate the layout, and the bind overloads attach to an existing view. Overloads
 * without a component forward DataBindingUtil's default component, and a concrete subclass fills
 * the fields through the protected constructor.
 */
package com.elvivia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

  abstract public class FrgFeedbackBinding extends ViewDataBinding {
  @NonNull
      public final androidx.appcompat.widget.AppCompatTextView btnSubmit;
  @NonNull
      public final androidx.appcompat.widget.AppCompatEditText edtEmail;
  @NonNull
      public final androidx.appcompat.widget.AppCompatEditText etContactNo;
  @NonNull
      public final androidx.appcompat.widget.AppCompatEditText etDescription;
  @NonNull
      public final androidx.appcompat.widget.AppCompatEditText etName;
  @NonNull
      public final androidx.appcompat.widget.AppCompatSpinner spSubject;

  /**
   * Delegates with the default component; the layout is attached to root only when attachToRoot is
   * true.
   */
  @Nullable
    public static FrgFeedbackBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
        @Nullable
        @Deprecated
        public static FrgFeedbackBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return androidx.databinding.ViewDataBinding.<FrgFeedbackBinding>inflateInternal(inflater, com.elvivia.R.layout.frg_feedback, root, attachToRoot, component);
        }
  @NonNull
    public static FrgFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
        
        @NonNull
            @Deprecated
        public static FrgFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
            // With no parent and attachToRoot false, the inflated view stands alone until the
            // caller adds it somewhere.
            return androidx.databinding.ViewDataBinding.<FrgFeedbackBinding>inflateInternal(inflater, com.elvivia.R.layout.frg_feedback, null, false, component);
        }
  @NonNull
      public static FrgFeedbackBinding bind (@NonNull android.view.View view) {
        // Uses the default component to wrap a view that was already inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }
        @NonNull
        @Deprecated
        public static FrgFeedbackBinding bind (@NonNull android.view.View view, @Nullable Object component) {
            // The cast only holds for a view inflated from frg_feedback.
            return (FrgFeedbackBinding)bind(component, view, com.elvivia.R.layout.frg_feedback);
        }
    /**
     * Views arrive in alphabetical field order, which the subclass must match argument by
     * argument; etName, for example, is the fifth view argument.
     */
    protected FrgFeedbackBinding(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        ,@NonNull androidx.appcompat.widget.AppCompatTextView btnSubmit
        ,@NonNull androidx.appcompat.widget.AppCompatEditText edtEmail
        ,@NonNull androidx.appcompat.widget.AppCompatEditText etContactNo
        ,@NonNull androidx.appcompat.widget.AppCompatEditText etDescription
        ,@NonNull androidx.appcompat.widget.AppCompatEditText etName
        ,@NonNull androidx.appcompat.widget.AppCompatSpinner spSubject
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edtEmail = edtEmail;
        this.etContactNo = etContactNo;
        this.etDescription = etDescription;
        this.etName = etName;
        this.spSubject = spSubject;
    }
    }
