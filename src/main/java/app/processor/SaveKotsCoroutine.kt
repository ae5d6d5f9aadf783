package app.processor

import app.util.KotMapper
import com.dradanex.kds.db.model.stationkot.Kot

object SaveKotsCoroutine {
    suspend fun save(kots: List<Kot>) {
        // Converts the whole list with KotMapper and saves it in one repository call.
        LocalKotManager.kotRepository.saveKots(KotMapper.toKots(kots))
    }
}
