package app.kds.viewmodel;

import android.util.Log;

import gg.z_2;

import of.f_2;

/**
 * Logs a failed application version request under the view model's TAG. A null exception message
 * is appended as "null", and nothing is rethrown.
 */
public final class ApplicationVersionExceptionHandler extends of.a_2 implements z_2 {
    public final StationKotViewModel viewModel;

    public ApplicationVersionExceptionHandler(StationKotViewModel stationKotViewModel) {
        super(z_2.a_2.u);
        this.viewModel = stationKotViewModel;
    }

    @Override
    public void handleException(f_2 coroutineContext, Throwable th) {
        th.printStackTrace();
        StringBuilder message = a0.u_2.i("application version request failed: ");
        message.append(th.getMessage());
        Log.e(this.viewModel.TAG, message.toString());
    }
}
