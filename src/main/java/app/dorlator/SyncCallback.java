/*
 * Answers a pending-changes prompt for the delivery partner settings: confirming saves the
 * delivery mode through the fragment, and rejecting selects the delivery partner tab.
 * DeliveryModeRadioListener registers it when the delivery partner radio group changes.
 */
package app.dorlator;

import settings.login.AvailabilityDialogListener;

public final class SyncCallback implements AvailabilityDialogListener {

	public final ContentManagementFragment fragment;

	public SyncCallback(ContentManagementFragment contentManagementFragment) {
		this.fragment = contentManagementFragment;
	}

	@Override
	public final void onConfirmed() {
		ContentManagementFragment fragment = this.fragment;
		ContentManagementFragment.Companion companion = ContentManagementFragment.Companion;
		fragment.saveDeliveryMode();
	}

	@Override
	public final void onRejected() {
		ContentManagementFragment.selectDeliveryPartnerTab(this.fragment);
	}

}
