package call.provider;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import okhttp3.EventListener;

public final class CallResolver implements EventListener.Factory {
    public final EventListener provider = EventListener.NONE;

    @Override
    public final EventListener create(Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        // Every call gets the same shared EventListener.NONE. The call argument is not otherwise used.
        return this.provider;
    }
}
