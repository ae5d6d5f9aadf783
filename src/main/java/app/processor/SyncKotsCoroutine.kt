package app.processor

import com.dradanex.kds.db.model.stationkot.Kot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun syncKotsCoroutine(kots: List<Kot>) {
    // Runs the save on the IO dispatcher so the repository write stays off the caller's thread.
    withContext(Dispatchers.IO) {
        SaveKotsCoroutine.save(kots)
    }
}
