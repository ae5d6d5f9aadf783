/*
 * Passes the stored order body to the view model's handleOrder on print.
 */
package ui.base

import com.dradanex.kds.api.response.orderdetails.OrderBody

class OrderPrinter(private val viewModel: BaseKotViewModel, private val orderBody: OrderBody) {
    suspend fun print() {
        viewModel.handleOrder(orderBody)
    }
}
