package app.menu.search

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import menu.model.MenuBrandData
import org.json.JSONArray
import org.json.JSONException

class LocationBrandDataCoroutine(
  private val viewModel: AvailabilityViewModel,
  private val stationId: String,
  private val brandTokens: JSONArray
) {
  // The Java callers pass the launching continuation first, as the compiled coroutine classes take it; it is not needed here.
  constructor(completion: Continuation<*>?, viewModel: AvailabilityViewModel, stationId: String, brandTokens: JSONArray) : this(viewModel, stationId, brandTokens)

  // The block handed to launch: the scope is not used, the work runs in load.
  suspend fun run(scope: CoroutineScope) {
    load()
  }


    suspend fun load() = withContext(Dispatchers.IO) {
      val stationDetail = AvailabilityViewModel.getRepository(viewModel).stationRepository.getStationDetail(stationId)
      val locationId = stationDetail.locationId
      // The location lookup needs the id from the station detail, so the two calls run in order.
      val locationDetail = AvailabilityViewModel.getRepository(viewModel).stationRepository.getLocationDetail(locationId)

      // A null brand list becomes empty: no token then matches, and "ALL" selects no ids.
      val allBrandIds = locationDetail.brandInfoList
        .orEmpty()
        .map { brand -> brand.brandId }

      viewModel.errorState.postValue(brandTokens.brands(allBrandIds))

      viewModel.updating.postValue(false)
    }

  // An "ALL" token selects every brand of the location; otherwise only tokens matching a location brand are kept.
  private fun JSONArray.brands(
    allBrands: List<String>
  ): MenuBrandData {

    val brands = mutableListOf<String>()

    try {
      for (i in 0 until length()) {
        val brand = get(i) as String
        if (brand.equals("ALL", ignoreCase = true)) {
          // Returns at once with every location brand, dropping any matches already collected.
          return MenuBrandData(true, allBrands, null)
        }
        if (allBrands.any { it.equals(brand, ignoreCase = true) }) {
          // Keeps the token's own casing, not the casing of the location's id.
          brands.add(brand)
        }
      }
    } catch (e: JSONException) {
      Log.e("Token Brand data extraction failed", e.message.toString())
    }

    return MenuBrandData(false, brands, null)
  }
}
