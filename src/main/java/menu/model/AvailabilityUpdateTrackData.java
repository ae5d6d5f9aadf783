package menu.model;

import com.dradanex.kds.api.v2adaptation.request.ItemInfo;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.availability.ItemAvailabilityResponse;

import java.util.List;

/**
 * Tracks one save: the records the server answered to the available and unavailable requests,
 * whether either request is still running, and whether one failed.
 */
public final class AvailabilityUpdateTrackData {
    public final List<ItemAvailabilityResponse> availabilityChangeResponseItems;
    public final List<ItemInfo> availabilityChangeRequestItems;
    public boolean isAvailabilityOnProgress;
    public boolean isUnavailabilityOnProgress;
    public boolean isAvailabilityError;

    public AvailabilityUpdateTrackData(List<ItemAvailabilityResponse> availabilityChangeResponseItems,
            List<ItemInfo> availabilityChangeRequestItems) {
        this.availabilityChangeResponseItems = availabilityChangeResponseItems;
        this.availabilityChangeRequestItems = availabilityChangeRequestItems;
    }
}
