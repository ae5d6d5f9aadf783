/*
 * ViewModel holding one observable Boolean, filterVisible, which has no value until something sets
 * it.
 */
package settings.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class LoadingViewModel extends ViewModel {
    public final MutableLiveData<Boolean> filterVisible = new MutableLiveData<Boolean>();
}
