package menu.model;

import com.dradanex.kds.ui.settings.menumanagement.datamodels.FilterType;

import java.util.List;
import java.util.Map;

/**
 * The filter applied to a search result and copies of the groups as they were before it, so a
 * new filter or clearing the filter starts from the whole result.
 */
public final class FilterMetaData {
    public final Map<FilterType, String> filters;
    public final List<MenuGroup> originalResults;

    public FilterMetaData(Map<FilterType, String> filters, List<MenuGroup> originalResults) {
        this.filters = filters;
        this.originalResults = originalResults;
    }
}
