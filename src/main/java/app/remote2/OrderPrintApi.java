/*
 * Retrofit suspend call that fetches the body of one order for printing, keyed by its internal
 * order id.
 */
package app.remote2;

import com.dradanex.kds.api.response.orderdetails.OrderBody;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface OrderPrintApi {
    @GET("print/order/{orderInternalId}")
    Object getOrderBody(
        @Path("orderInternalId") String orderInternalId,
        Continuation<? super OrderBody> continuation
    );
}
