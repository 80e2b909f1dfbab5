/*
 * Turns a navigation Bundle into a typed pair of arguments and gives that pair value semantics: a
 * PassengerTypeModel stored under the key "count" and a GetCaptchaRequestModel stored under
 * "data". fromBundle checks each key in turn for presence, for a storable type and for a non-null
 * value, and throws on the first failure, so a successful result holds two non-null fields.
 * equals, hashCode and toString then compare, hash and print both fields.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import ir.torlavio.charterflight.data.model.GetCaptchaRequestModel;
import ir.torlavio.charterflight.data.model.PassengerTypeModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class EnterPassengerInformationFragmentArgs implements NavArgs {
    public final GetCaptchaRequestModel captchaRequest;
    /**
     * Read from the "count" key, not from a key named after the field.
     */
    public final PassengerTypeModel passengerType;

    public EnterPassengerInformationFragmentArgs(PassengerTypeModel passengerTypeModel, GetCaptchaRequestModel getCaptchaRequestModel) {
        this.passengerType = passengerTypeModel;
        this.captchaRequest = getCaptchaRequestModel;
    }

    public static final EnterPassengerInformationFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Lets the Bundle unpack the app's own model classes with this class's loader rather than
        // a default one.
        bundle.setClassLoader(EnterPassengerInformationFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("count")) {
            throw new IllegalArgumentException("Required argument \"count\" is missing and does not have" +
                    " an android:defaultValue");
        }
        // Throws before any read if the model class implements neither Parcelable nor
        // Serializable.
        if (!Parcelable.class.isAssignableFrom(PassengerTypeModel.class) && !Serializable.class.isAssignableFrom(PassengerTypeModel.class)) {
            throw new UnsupportedOperationException(PassengerTypeModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A value of another type stored under "count" makes this cast throw ClassCastException.
        PassengerTypeModel passengerTypeModel = (PassengerTypeModel) bundle.get("count");
        if (passengerTypeModel == null) {
            throw new IllegalArgumentException("Argument \"count\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("data")) {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have" +
                    " an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(GetCaptchaRequestModel.class) && !Serializable.class.isAssignableFrom(GetCaptchaRequestModel.class)) {
            throw new UnsupportedOperationException(GetCaptchaRequestModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        GetCaptchaRequestModel getCaptchaRequestModel = (GetCaptchaRequestModel) bundle.get("data");
        if (getCaptchaRequestModel == null) {
            throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
        }
        return new EnterPassengerInformationFragmentArgs(passengerTypeModel, getCaptchaRequestModel);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnterPassengerInformationFragmentArgs)) {
            return false;
        }
        EnterPassengerInformationFragmentArgs enterPassengerInformationFragmentArgs = (EnterPassengerInformationFragmentArgs) other;
        if (!Intrinsics.areEqual(this.passengerType, enterPassengerInformationFragmentArgs.passengerType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.captchaRequest, enterPassengerInformationFragmentArgs.captchaRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 times the passengerType hash plus the captchaRequest hash, so
        // hashes of 2 and 5 give 62 + 5 = 67. Both fields are dereferenced, so a pair built
        // directly with a null field throws here.
        return this.captchaRequest.hashCode() + (this.passengerType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Labels the fields with their bundle keys, count and data.
        return "EnterPassengerInformationFragmentArgs(count=" + this.passengerType + ", data=" 
                + this.captchaRequest + ")";
    }
}
