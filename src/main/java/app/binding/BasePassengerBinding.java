package app.binding;

import ir.torlavio.charterflight.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import ir.torlavio.charterflight.data.model.PassengerModel;
import ir.torlavio.charterflight.utilities.CustomEditText;
import ir.torlavio.charterflight.utilities.CustomTextView;

/**
 * Passenger form views plus the passenger model. LOCAL_FIELD_COUNT is 0, so no fields are
 * observed.
 */
public abstract class BasePassengerBinding extends androidx.databinding.ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final CustomEditText firstNameEdit;

    // edit texts
    public final CustomEditText lastNameEdit;

    public final CustomEditText nationalIdEdit;

    public final CustomEditText birthDateEdit;

    public final CustomEditText phoneEdit;

    public final CustomEditText emailEdit;

    public final CustomEditText passportEdit;

    public final CustomEditText cityEdit;

    public final CustomEditText addressEdit;

    // radios
    public final LinearLayoutCompat genderGroup;

    public final AppCompatRadioButton maleRadio;

    public final AppCompatRadioButton femaleRadio;

    public final AppCompatRadioButton adultRadio;

    public final AppCompatRadioButton childRadio;

    // text
    public final CustomTextView titleText;
    // data
    protected PassengerModel passenger;

    public PassengerModel getPassenger() {
        return passenger;
    }

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Parameters follow the field order and are positional. The nine CustomEditTexts and four
     * radio buttons share types, so a swap would not be caught by the compiler.
     */
    public BasePassengerBinding(Object bindingComponent, View root, CustomEditText firstNameEdit, CustomEditText lastNameEdit, CustomEditText nationalIdEdit,
            CustomEditText birthDateEdit, CustomEditText phoneEdit, CustomEditText emailEdit, CustomEditText passportEdit, CustomEditText cityEdit, CustomEditText addressEdit,
            LinearLayoutCompat genderGroup, AppCompatRadioButton maleRadio, AppCompatRadioButton femaleRadio, AppCompatRadioButton adultRadio, AppCompatRadioButton childRadio,
            CustomTextView titleText) {
        super(bindingComponent, root, 0);
        this.firstNameEdit = firstNameEdit;
        this.lastNameEdit = lastNameEdit;
        this.nationalIdEdit = nationalIdEdit;
        this.birthDateEdit = birthDateEdit;
        this.phoneEdit = phoneEdit;
        this.emailEdit = emailEdit;
        this.passportEdit = passportEdit;
        this.cityEdit = cityEdit;
        this.addressEdit = addressEdit;
        this.genderGroup = genderGroup;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.adultRadio = adultRadio;
        this.childRadio = childRadio;
        this.titleText = titleText;
    }

    /**
     * Each subclass defines how the model reaches the form views.
     */
    public abstract void setPassenger(PassengerModel passenger);

    public static BasePassengerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.enter_passenger_information_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
