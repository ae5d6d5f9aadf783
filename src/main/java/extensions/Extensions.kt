package extensions

import android.view.View
import auth.PinAuthUtils
import com.dradanex.kds.api.response.PinAuthResponse

/**
 * True when the PIN answer is for this partner and allows this kitchen (see PinAuthUtils); a
 * missing answer is not valid.
 */
fun PinAuthResponse?.isValid(partnerId: String, kitchenId: String): Boolean =
    PinAuthUtils.matchesPartnerAndKitchen(this, partnerId, kitchenId)

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}
