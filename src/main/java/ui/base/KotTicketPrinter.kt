/*
 * Holds one kot and its order body so that print hands both to the view model's sendKotOrder.
 */
package ui.base

import com.dradanex.kds.api.response.orderdetails.OrderBody
import com.dradanex.kds.db.model.stationkot.Kot

class KotTicketPrinter(private val viewModel: BaseKotViewModel, private val kot: Kot, private val orderBody: OrderBody) {
    suspend fun print() {
        viewModel.sendKotOrder(kot, orderBody)
    }
}
