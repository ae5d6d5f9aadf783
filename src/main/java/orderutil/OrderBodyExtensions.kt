package orderutil

import com.dradanex.kds.api.response.orderdetails.OrderBody
import com.dradanex.kds.api.response.orderdetails.OverrideType

/**
 * True when the order asks for its source to be printed in the header (a PRINT_IN_HEADER override
 * on a source field), so the order-info rows leave the source line out.
 */
fun OrderBody.isSourceHidden(): Boolean {
    return fieldDisplayOverrides.orEmpty().any {
        it.overrideType == OverrideType.PRINT_IN_HEADER && it.fullyQualifiedFieldName.contains("source", ignoreCase = true)
    }
}
