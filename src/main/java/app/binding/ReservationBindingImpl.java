package app.binding;

import ir.torlavio.charterflight.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.torlavio.charterflight.R;
import ir.torlavio.charterflight.ui.reservation.ReservationViewModel;
import ir.torlavio.charterflight.utilities.CustomEditText;
import ir.torlavio.charterflight.utilities.CustomTextView;

/**
 * Concrete reservation binding. Pending work is kept as bits in dirtyFlags and applied in one
 * batch by executeBindings().
 */
public final class ReservationBindingImpl extends ReservationBinding {

  /**
   * Maps layout ids to slots in the bindings array, using slots 5 to 25. Slots 0 to 4 are taken by
   * the root and the views that carry binding expressions.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public ClickHandler clickHandler;

  static {
    sViewsWithIds.put(R.id.iv1, 5);
    sViewsWithIds.put(R.id.ivMenu, 6);
    sViewsWithIds.put(R.id.ivBack, 7);
    sViewsWithIds.put(R.id.ivHome, 8);
    sViewsWithIds.put(R.id.tvTime, 9);
    sViewsWithIds.put(R.id.ivCaptcha, 10);
    sViewsWithIds.put(R.id.tvReservation, 11);
    sViewsWithIds.put(R.id.ivReservation, 12);
    sViewsWithIds.put(R.id.barrierText, 13);
    sViewsWithIds.put(R.id.layout_kish_tourism, 14);
    sViewsWithIds.put(R.id.iv2, 15);
    sViewsWithIds.put(R.id.tv_kish_tourism, 16);
    sViewsWithIds.put(R.id.layout_domestic_hotel_reservation, 17);
    sViewsWithIds.put(R.id.iv3, 18);
    sViewsWithIds.put(R.id.tv_domestic_hotel_reservation, 19);
    sViewsWithIds.put(R.id.layout_foreign_hotel_reservation, 20);
    sViewsWithIds.put(R.id.iv4, 21);
    sViewsWithIds.put(R.id.tv_foreign_hotel_reservation, 22);
    sViewsWithIds.put(R.id.layout_flight_support, 23);
    sViewsWithIds.put(R.id.iv5, 24);
    sViewsWithIds.put(R.id.tv_flight_support, 25);
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.mobile
      flag 1 (0x2L): viewModel.captchaCode
      flag 2 (0x4L): viewModel.email
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): initial binding
    flag mapping end*/
  public long dirtyFlags = -1;

  public ReservationBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 26 is one past the highest slot in sViewsWithIds (25). Adding a slot there means raising
    // this size.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
  }

  private ReservationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the parameter order of the super constructor, not the slot order. For
    // example, captchaInput is slot 3 and mobileInput is slot 1.
    super(bindingComponent, root
        , (CustomEditText) bindings[3]
        , (CustomEditText) bindings[2]
        , (CustomEditText) bindings[1]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[10]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[6]
        , (FrameLayout) bindings[17]
        , (FrameLayout) bindings[23]
        , (FrameLayout) bindings[20]
        , (FrameLayout) bindings[14]
        , (ConstraintLayout) bindings[4]
        , (CustomTextView) bindings[19]
        , (CustomTextView) bindings[25]
        , (CustomTextView) bindings[22]
        , (CustomTextView) bindings[16]
        );
    // Views with binding expressions have their tags cleared once they sit in the bindings array.
    this.captchaInput.setTag(null);
    this.emailInput.setTag(null);
    this.mobileInput.setTag(null);
    this.reserveLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view under R.id.dataBinding, so the view can be mapped back
    // to it.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Only the initial-binding bit is set here. 0x10 is part of every mask in
        // executeBindings(), so the first pass reads all fields and attaches the text listeners.
        this.dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final void setViewModel(ir.torlavio.charterflight.ui.reservation.ReservationViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 is in the 0x19, 0x1a, 0x1c and 0x18 masks. A new model therefore re-reads
        // mobile, captchaCode and email and rebuilds the click handler, but does not re-attach the
        // text listeners.
        dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  /**
   * Only fieldId 0 marks captchaCode dirty. Any other id is reported as unhandled.
   */
  public final boolean onChangeViewModelCaptchaCode(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelEmail(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and cleared under the lock. A change that arrives during this pass sets
    // fresh bits for the next pass instead of being wiped out afterwards.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelCaptchaCodeGet = null;
    java.lang.String viewModelMobileGet = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaptchaCode = null;
    ir.torlavio.charterflight.ui.reservation.ReservationViewModel viewModel = this.viewModel;
    java.lang.String viewModelEmailGet = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
    ClickHandler viewModelClickHandler = null;

    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 is 0x1 (mobile), 0x8 (viewModel) and 0x10 (initial), so any of these re-reads
        // mobile.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile = viewModel.mobile;
                }
                // Runs even when viewModelMobile is null, so a missing model still goes through
                // the same call for slot 0.
                updateLiveDataRegistration(0, viewModelMobile);


                if (viewModelMobile != null) {
                    // read viewModel.mobile.get()
                    viewModelMobileGet = viewModelMobile.getValue();
                }
        }
        // 0x1a is 0x2 (captchaCode), 0x8 and 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.captchaCode
                    viewModelCaptchaCode = viewModel.captchaCode;
                }
                updateLiveDataRegistration(1, viewModelCaptchaCode);


                if (viewModelCaptchaCode != null) {
                    // read viewModel.captchaCode.get()
                    viewModelCaptchaCodeGet = viewModelCaptchaCode.getValue();
                }
        }
        // 0x18 is 0x8 and 0x10: the click handler depends only on the model itself.
        if ((dirtyFlags & 0x18L) != 0) {



                // One ClickHandler is reused across models and only its value is swapped. With a
                // null model, viewModelClickHandler stays null and the listener is removed below.
                if (viewModel != null) {
                    // read viewModel::onReservationClick
                    if (clickHandler == null) {
                        clickHandler = new ClickHandler();
                    }
                    viewModelClickHandler = clickHandler;
                    viewModelClickHandler.value = viewModel;
                }
        }
        // 0x1c is 0x4 (email), 0x8 and 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
                updateLiveDataRegistration(2, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.getValue();
                }
        }
    }
    // The pairing is captchaInput with captchaCode, emailInput with email and mobileInput with
    // mobile. The text listeners below use the same pairing.
    if ((dirtyFlags & 0x1aL) != 0) {
        TextViewBindingAdapter.setText(this.captchaInput, viewModelCaptchaCodeGet);
    }
    // Text listeners are attached only on the initial pass. They are fields, so the same objects
    // stay attached for the life of the binding.
    if ((dirtyFlags & 0x10L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.captchaInput, null, null, null, captchaInputandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.mobileInput, null, null, null, mobileInputandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.mobileInput, viewModelMobileGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        this.reserveLayout.setOnClickListener(viewModelClickHandler);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reports pending work while any bit, including the initial one, is still set.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0, 1 and 2 are mobile, captchaCode and email, matching the slots used in
    // executeBindings(). Unknown ids return false.
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
              dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        return onChangeViewModelCaptchaCode(fieldId);
      case 2 :
        return onChangeViewModelEmail(fieldId);
    }
    return false;
  }

  /**
   * Pushes text typed into captchaInput back into viewModel.captchaCode. These listener fields are
   * assigned after the super call and before the rest of the constructor, so they are non-null for
   * any later pass.
   */
  public final InverseBindingListener captchaInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public final void onChange() {
      // Inverse of viewModel.captchaCode.get()
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(captchaInput);
      // viewModel.captchaCode
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaptchaCode = null;
      // viewModel.captchaCode != null
      boolean viewModelCaptchaCodeJavaLangObjectNull = false;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      ir.torlavio.charterflight.ui.reservation.ReservationViewModel viewModel = ReservationBindingImpl.this.viewModel;



      // If the model or its captchaCode is null, the typed text is dropped and the view keeps it.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModelCaptchaCode = viewModel.captchaCode;

        viewModelCaptchaCodeJavaLangObjectNull = (viewModelCaptchaCode) != (null);
        if (viewModelCaptchaCodeJavaLangObjectNull) {




          viewModelCaptchaCode.setValue(callbackArg_0);
        }
      }
    }
  };
  /**
   * Pushes text typed into emailInput back into viewModel.email. If the model or email is null,
   * the text is dropped.
   */
  public final InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public final void onChange() {
      // Inverse of viewModel.email.get()
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.email
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
      // viewModel.email != null
      boolean viewModelEmailJavaLangObjectNull = false;
      // viewModel
      ir.torlavio.charterflight.ui.reservation.ReservationViewModel viewModel = ReservationBindingImpl.this.viewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModelEmail = viewModel.email;

        viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
        if (viewModelEmailJavaLangObjectNull) {




          viewModelEmail.setValue(callbackArg_0);
        }
      }
    }
  };
  /**
   * Pushes text typed into mobileInput back into viewModel.mobile. If the model or mobile is null,
   * the text is dropped.
   */
  public final InverseBindingListener mobileInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public final void onChange() {
      // Inverse of viewModel.mobile.get()
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mobileInput);
      // viewModel.mobile
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      ir.torlavio.charterflight.ui.reservation.ReservationViewModel viewModel = ReservationBindingImpl.this.viewModel;
      // viewModel.mobile != null
      boolean viewModelMobileJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModelMobile = viewModel.mobile;

        viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
        if (viewModelMobileJavaLangObjectNull) {




          viewModelMobile.setValue(callbackArg_0);
        }
      }
    }
  };
  /**
   * value is set in executeBindings() every time the model is non-null. When the model is null, the
   * listener is removed, so onClick never sees a null value through this binding.
   */
  public static final class ClickHandler implements android.view.View.OnClickListener {
    public ir.torlavio.charterflight.ui.reservation.ReservationViewModel value;
    @Override
    public final void onClick(android.view.View view) {
      this.value.onReservationClick(view); 
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((ir.torlavio.charterflight.ui.reservation.ReservationViewModel) variable);
      return true;
    }
    return false;
  }
}
