package menu.model;

import java.util.List;

/**
 * The shown search result: the text searched for, the groups found, whether the search failed,
 * and the unfiltered groups while a brand or category filter is applied.
 */
public final class MenuManagementSearchMetaData {
    public final String searchText;
    public List<MenuGroup> searchResults;
    public final boolean isSearchResultError;
    public FilterMetaData filterMetaData;

    public MenuManagementSearchMetaData(String searchText, List<MenuGroup> searchResults,
            boolean isSearchResultError, FilterMetaData filterMetaData) {
        this.searchText = searchText;
        this.searchResults = searchResults;
        this.isSearchResultError = isSearchResultError;
        this.filterMetaData = filterMetaData;
    }

    public void updateGroups(List<MenuGroup> groups) {
        this.searchResults = groups;
    }
}
