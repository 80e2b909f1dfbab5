/*
 * Describes one navigation step, identified by a fixed action id, that carries a captcha request
 * and an array of passengers. getArguments packs them into a Bundle under the keys "captcha" and
 * "passengers". equals and hashCode compare the passenger array by its contents, so two instances
 * built from equal data match.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.torlavio.charterflight.R
import ir.torlavio.charterflight.data.model.GetCaptchaRequestModel
import ir.torlavio.charterflight.data.model.PassengerModel
import java.io.Serializable

class EnterPassengerToReservationAction(
    public val captchaRequest: GetCaptchaRequestModel,
    public val passengers: Array<PassengerModel>
) : NavDirections {
  public override fun getActionId(): Int = R.id.action_enterPassengerInformationFragment_to_reservationFragment

  public override fun getArguments(): Bundle
    {
      val result = Bundle()
      // The branch depends on the model's declared class, not on the instance, so every call takes
      // the same path; if the class implements neither interface, every call throws before
      // anything is stored.
      if (Parcelable::class.java.isAssignableFrom(GetCaptchaRequestModel::class.java)) {
        result.putParcelable("captcha", captchaRequest as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(GetCaptchaRequestModel::class.java)) {
        result.putSerializable("captcha", captchaRequest as Serializable)
      } else {
        throw UnsupportedOperationException(GetCaptchaRequestModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // This compiles only because PassengerModel is a Parcelable, so the array needs no runtime
      // check like the one for the captcha.
      result.putParcelableArray("passengers", passengers)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EnterPassengerToReservationAction) return false
    if (captchaRequest != other.captchaRequest) return false
    // Arrays are compared element by element, so two actions are equal even when their equal
    // passengers sit in distinct array instances.
    if (!passengers.contentEquals(other.passengers)) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = captchaRequest.hashCode()
    // The array is hashed by its contents, which keeps hashCode consistent with equals.
    result = 31 * result + java.util.Arrays.hashCode(passengers)
    return result
  }

  public override fun toString(): String =
      "ActionEnterPassengerInformationFragmentToReservationFragment(captcha=$captchaRequest, passengers=${passengers.contentToString()})"
}
