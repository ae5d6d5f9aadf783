package menu.model;

import java.util.List;

/**
 * The brands this device may search: every brand of the location, or the listed ids. When the
 * brands could not be loaded, brandIds is empty and brandLoadingError holds the reason.
 */
public final class MenuBrandData {
    public final boolean allBrandsEnabled;
    public final List<String> brandIds;
    public final String brandLoadingError;

    public MenuBrandData(boolean allBrandsEnabled, List<String> brandIds, String brandLoadingError) {
        this.allBrandsEnabled = allBrandsEnabled;
        this.brandIds = brandIds;
        this.brandLoadingError = brandLoadingError;
    }
}
