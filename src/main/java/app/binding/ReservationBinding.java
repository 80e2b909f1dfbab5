/*
 * Holds the view handles of the reservation_fragment layout, including the mobile, email and
 * captcha inputs, the captcha image and the service containers, plus a slot for the view model,
 * and leaves the binding work to a subclass. The constructor stores each view in a final field and
 * declares the number of observable slots to the base class. bind(View) turns an inflated root
 * back into this type through the default component.
 */
package app.binding;

import ir.torlavio.charterflight.R;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.torlavio.charterflight.ui.reservation.ReservationViewModel;
import ir.torlavio.charterflight.utilities.CustomEditText;
import ir.torlavio.charterflight.utilities.CustomTextView;

public abstract class ReservationBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Null until setViewModel runs; the subclass reads it on each binding pass and in its text
   * listeners.
   */
  protected ReservationViewModel viewModel;

  public ReservationViewModel getViewModel() {
    return viewModel;
  }

  public final CustomEditText captchaInput;

  public final CustomEditText emailInput;

  public final CustomEditText mobileInput;

  public final AppCompatImageView backgroundImage;

  public final AppCompatImageView backIcon;

  public final AppCompatImageView captchaImage;

  public final AppCompatImageView homeIcon;

  public final AppCompatImageView menuIcon;

  public final FrameLayout domesticHotelContainer;

  public final FrameLayout flightSupportContainer;

  public final FrameLayout foreignHotelContainer;

  public final FrameLayout kishTourismContainer;

  /**
   * The subclass sets this view's click listener from the model, and removes it when the model is
   * null.
   */
  public final ConstraintLayout reserveLayout;

  public final CustomTextView domesticHotelText;

  public final CustomTextView flightSupportText;

  public final CustomTextView foreignHotelText;

  public final CustomTextView kishTourismText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ReservationBinding(Object _bindingComponent, View _root,
      CustomEditText captchaInput, CustomEditText emailInput, CustomEditText mobileInput,
      AppCompatImageView backgroundImage, AppCompatImageView backIcon, AppCompatImageView captchaImage,
      AppCompatImageView homeIcon, AppCompatImageView menuIcon, FrameLayout domesticHotelContainer,
      FrameLayout flightSupportContainer, FrameLayout foreignHotelContainer,
      FrameLayout kishTourismContainer, ConstraintLayout reserveLayout,
      CustomTextView domesticHotelText, CustomTextView flightSupportText,
      CustomTextView foreignHotelText, CustomTextView kishTourismText) {
    // 3 is the number of observable slots, one for each LiveData the subclass watches: mobile at
    // 0, captchaCode at 1 and email at 2.
    super(_bindingComponent, _root, 3);
    this.captchaInput = captchaInput;
    this.emailInput = emailInput;
    this.mobileInput = mobileInput;
    this.backgroundImage = backgroundImage;
    this.backIcon = backIcon;
    this.captchaImage = captchaImage;
    this.homeIcon = homeIcon;
    this.menuIcon = menuIcon;
    this.domesticHotelContainer = domesticHotelContainer;
    this.flightSupportContainer = flightSupportContainer;
    this.foreignHotelContainer = foreignHotelContainer;
    this.kishTourismContainer = kishTourismContainer;
    this.reserveLayout = reserveLayout;
    this.domesticHotelText = domesticHotelText;
    this.flightSupportText = flightSupportText;
    this.foreignHotelText = foreignHotelText;
    this.kishTourismText = kishTourismText;
  }

  public abstract void setViewModel(ReservationViewModel viewModel);

  /**
   * Uses the default binding component and the reservation_fragment layout id; the cast assumes
   * that layout yields a ReservationBinding.
   */
  public static ReservationBinding bind(View view) {
    return (ReservationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reservation_fragment);
  }
}
