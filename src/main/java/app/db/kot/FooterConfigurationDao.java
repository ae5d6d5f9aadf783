/*
 * Declares suspend-style storage for FooterConfiguration records: insert a list in one call, and
 * look up a single record by brand id.
 */
package app.db.kot;

import com.dradanex.kds.api.response.printer.customization.FooterConfiguration;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FooterConfigurationDao {

    Object insertAll(List<FooterConfiguration> footerConfigurations, Continuation<? super Unit> $completion);

    Object findByBrandId(String brandId, Continuation<? super FooterConfiguration> $completion);
}
