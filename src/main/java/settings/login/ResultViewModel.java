/*
 * ViewModel holding one AvailabilityDialogListener, initially null; setResult replaces it with
 * setValue, so it must be called on the main thread.
 */
package settings.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ResultViewModel extends ViewModel {
    public final MutableLiveData<AvailabilityDialogListener> result = new MutableLiveData<>(null);

    public final void setResult(AvailabilityDialogListener availabilityDialogListener) {
        this.result.setValue(availabilityDialogListener);
    }
}
