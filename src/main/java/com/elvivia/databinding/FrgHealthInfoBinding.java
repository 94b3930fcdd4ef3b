/*
 * Holds typed references to the views of the frg_health_info layout, plus static factory methods.
 * The views are spinners for physical attributes and habits, toggle buttons, text fields and
 * navigation controls. The inflate overloads inflate the layout, and the bind overloads wrap a
 * view already inflated from it. Overloads without a component pass DataBindingUtil's default one,
 * so every path reaches ViewDataBinding's inflateInternal or bind, and a concrete subclass
 * supplies the views through the protected constructor.
 */
package com.elvivia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

  abstract public class FrgHealthInfoBinding extends ViewDataBinding {
  @NonNull
      public final androidx.appcompat.widget.AppCompatTextView btnBack;
  @NonNull
      public final androidx.appcompat.widget.AppCompatTextView btnNext;
  @NonNull
      public final androidx.appcompat.widget.AppCompatTextView btnSave;
  @NonNull
      public final androidx.appcompat.widget.AppCompatEditText edtOtherHabbit;
  @NonNull
      public final androidx.appcompat.widget.AppCompatEditText edtPhysicalChallengeName;
  @NonNull
      public final android.widget.LinearLayout layPhysicalChallenge;
  @NonNull
      public final androidx.appcompat.widget.AppCompatSpinner spBloodGroup;
  @NonNull
      public final androidx.appcompat.widget.AppCompatSpinner spBodyType;
  @NonNull
      public final androidx.appcompat.widget.AppCompatSpinner spComplexion;
  @NonNull
      public final androidx.appcompat.widget.AppCompatSpinner spDiet;
  @NonNull
      public final androidx.appcompat.widget.AppCompatSpinner spDrink;
  @NonNull
      public final androidx.appcompat.widget.AppCompatSpinner spHeight;
  @NonNull
      public final androidx.appcompat.widget.AppCompatSpinner spSmoke;
  @NonNull
      public final androidx.appcompat.widget.AppCompatSpinner spWeight;
  @NonNull
      public final android.widget.ToggleButton tgDonateBlood;
  @NonNull
      public final android.widget.ToggleButton tgPhysicalChallenge;
  @NonNull
      public final android.widget.ToggleButton tgSpects;

  /**
   * Forwards to the four-argument overload with the default component; attaching to root happens
   * only when attachToRoot is true.
   */
  @Nullable
    public static FrgHealthInfoBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
        @Nullable
        @Deprecated
        public static FrgHealthInfoBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // inflateInternal inflates R.layout.frg_health_info and returns the binding typed as
            // this class; component may be null.
            return androidx.databinding.ViewDataBinding.<FrgHealthInfoBinding>inflateInternal(inflater, com.elvivia.R.layout.frg_health_info, root, attachToRoot, component);
        }
  /**
   * Inflates with no parent and without attaching, forwarding the default component.
   */
  @NonNull
    public static FrgHealthInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
        
        @NonNull
            @Deprecated
        public static FrgHealthInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
            return androidx.databinding.ViewDataBinding.<FrgHealthInfoBinding>inflateInternal(inflater, com.elvivia.R.layout.frg_health_info, null, false, component);
        }
  @NonNull
      public static FrgHealthInfoBinding bind (@NonNull android.view.View view) {
        // Uses the default component to wrap an already inflated view rather than inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }
        @NonNull
        @Deprecated
        public static FrgHealthInfoBinding bind (@NonNull android.view.View view, @Nullable Object component) {
            // The layout id tells the library which binding to build for the view, and the cast
            // holds only when the view was inflated from frg_health_info.
            return (FrgHealthInfoBinding)bind(component, view, com.elvivia.R.layout.frg_health_info);
        }
    /**
     * Parameters follow alphabetical field order, so a subclass passing views must keep the same
     * order; the three ToggleButtons come last, with tgDonateBlood first among them.
     */
    protected FrgHealthInfoBinding(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        ,@NonNull androidx.appcompat.widget.AppCompatTextView btnBack
        ,@NonNull androidx.appcompat.widget.AppCompatTextView btnNext
        ,@NonNull androidx.appcompat.widget.AppCompatTextView btnSave
        ,@NonNull androidx.appcompat.widget.AppCompatEditText edtOtherHabbit
        ,@NonNull androidx.appcompat.widget.AppCompatEditText edtPhysicalChallengeName
        ,@NonNull android.widget.LinearLayout layPhysicalChallenge
        ,@NonNull androidx.appcompat.widget.AppCompatSpinner spBloodGroup
        ,@NonNull androidx.appcompat.widget.AppCompatSpinner spBodyType
        ,@NonNull androidx.appcompat.widget.AppCompatSpinner spComplexion
        ,@NonNull androidx.appcompat.widget.AppCompatSpinner spDiet
        ,@NonNull androidx.appcompat.widget.AppCompatSpinner spDrink
        ,@NonNull androidx.appcompat.widget.AppCompatSpinner spHeight
        ,@NonNull androidx.appcompat.widget.AppCompatSpinner spSmoke
        ,@NonNull androidx.appcompat.widget.AppCompatSpinner spWeight
        ,@NonNull android.widget.ToggleButton tgDonateBlood
        ,@NonNull android.widget.ToggleButton tgPhysicalChallenge
        ,@NonNull android.widget.ToggleButton tgSpects
    ) {
        // The localFieldCount tells the parent how many observed fields to track; the subclass
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.btnSave = btnSave;
        this.edtOtherHabbit = edtOtherHabbit;
        this.edtPhysicalChallengeName = edtPhysicalChallengeName;
        this.layPhysicalChallenge = layPhysicalChallenge;
        this.spBloodGroup = spBloodGroup;
        this.spBodyType = spBodyType;
        this.spComplexion = spComplexion;
        this.spDiet = spDiet;
        this.spDrink = spDrink;
        this.spHeight = spHeight;
        this.spSmoke = spSmoke;
        this.spWeight = spWeight;
        this.tgDonateBlood = tgDonateBlood;
        this.tgPhysicalChallenge = tgPhysicalChallenge;
        this.tgSpects = tgSpects;
    }
    }
