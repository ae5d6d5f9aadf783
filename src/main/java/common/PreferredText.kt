package common

import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.ItemName
import java.util.Locale
import java.util.Optional

/**
 * The name's translation for the device language (the first two letters of the locale codes are
 * compared), if it has one.
 */
fun preferredText(name: ItemName): Optional<String> {
    val language = Locale.getDefault().language.take(2)
    return Optional.ofNullable(name.translations?.firstOrNull { it.locale.take(2) == language }?.text)
}
