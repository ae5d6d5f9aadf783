/*
 * Answers a pending-changes prompt for the print options: confirming saves them through the
 * fragment, and rejecting selects the print options tab. DeliveryModeRadioListener registers it as
 * the shared view model's pending-changes listener.
 */
package app.dorlator;

import settings.login.AvailabilityDialogListener;

public final class RefreshCallback implements AvailabilityDialogListener {

	public final ContentManagementFragment fragment;

	public RefreshCallback(ContentManagementFragment contentManagementFragment) {
		this.fragment = contentManagementFragment;
	}

	@Override
	public final void onConfirmed() {
		ContentManagementFragment fragment = this.fragment;
		ContentManagementFragment.Companion companion = ContentManagementFragment.Companion;
		fragment.savePrintOptions();
	}

	@Override
	public final void onRejected() {
		ContentManagementFragment.selectPrintOptionsTab(this.fragment);
	}

}
