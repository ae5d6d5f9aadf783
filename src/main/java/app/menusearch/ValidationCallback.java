package app.menusearch;

import com.dradanex.kds.R;
import com.dradanex.kds.api.v2adaptation.request.ItemInfo;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.MenuItemToBeChangedInfo;
import com.dradanex.kds.ui.settings.menumanagement.datamodels.AvailabilityItemInfo;
import com.dradanex.kds.ui.settings.menumanagement.datamodels.MenuItemType;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Collects the answers of the recipe checks sent by validateRecipes; all of them share one
 * responseList. Once every call has answered, the recipes whose availability the modifier changes
 * flip are saved with the other changes, flagged as changed through a mandatory modifier.
 */
public final class ValidationCallback implements Callback<List<MenuItemToBeChangedInfo>> {
    public final ArrayList<List<MenuItemToBeChangedInfo>> responseList;
    public final List<Call<List<MenuItemToBeChangedInfo>>> callList;
    public final MenuSearchFragment fragment;

    public ValidationCallback(ArrayList<List<MenuItemToBeChangedInfo>> responseList,
            List<Call<List<MenuItemToBeChangedInfo>>> callList, MenuSearchFragment menuSearchFragment) {
        this.responseList = responseList;
        this.callList = callList;
        this.fragment = menuSearchFragment;
    }

    @Override
    public final void onResponse(Call<List<MenuItemToBeChangedInfo>> call, Response<List<MenuItemToBeChangedInfo>> response) {
        if (!response.isSuccessful()) {
            onFailure(call, new IllegalStateException("Recipe check failed: HTTP " + response.code()));
            return;
        }
        List<MenuItemToBeChangedInfo> body = response.body();
        this.responseList.add(body != null ? body : new ArrayList<>());
        if (this.responseList.size() < this.callList.size()) {
            return;
        }
        ArrayList<AvailabilityItemInfo> recipes = new ArrayList<>();
        for (List<MenuItemToBeChangedInfo> infos : this.responseList) {
            for (MenuItemToBeChangedInfo info : infos) {
                ItemInfo itemInfo = new ItemInfo(info.getPartnerId(), info.getBrandId(), info.getLocationId(),
                        MenuItemType.RECIPE.getValue(), info.getRecipeId(), null);
                recipes.add(new AvailabilityItemInfo(info.isAvailable(), info.getDisplayName().getText(), itemInfo, true));
            }
        }
        this.fragment.removeFragment();
        this.fragment.processAvailabilityChanges(recipes);
    }

    /**
     * Nothing is saved when a check fails: its answer never joins responseList, so the list never
     * fills up.
     */
    @Override
    public final void onFailure(Call<List<MenuItemToBeChangedInfo>> call, Throwable throwable) {
        throwable.printStackTrace();
        this.fragment.removeFragment();
        if (this.fragment.isAdded()) {
            this.fragment.showToast(this.fragment.getString(R.string.something_went_wrong_while_changing));
        }
    }
}
