/*
 * Routes clicks on the content management settings screen to ContentManagementFragment, with one
 * instance per control chosen by the action code. Codes 1 to 3 save the orders options, the print
 * options or the delivery mode. Codes 4 to 6 select the orders options, print options or delivery
 * partner tab; if the shared view model holds a pending-changes listener, they show a
 * DiscardDialog instead. Code 7 opens the row count popup menu and every other value opens the
 * column count menu. Code 0 shows a ConfirmActionDialog when fragment.E() is true.
 */
package app.dorlator;

import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.confirmdialog.ConfirmActionDialog;
import app.dialog3.DiscardDialog;

import b8.e_2;

import settings.login.AvailabilityDialogListener;

public final class ContentManagementClickListener implements View.OnClickListener {

	// Selects which button of the settings screen this listener serves
	public final int action;

	public final ContentManagementFragment fragment;

	public ContentManagementClickListener(ContentManagementFragment contentManagementFragment, int action) {
		this.action = action;
		this.fragment = contentManagementFragment;
	}

	@Override
	public final void onClick(View view) {
		int action = this.action;
		ContentManagementFragment owner = this.fragment;
		switch (action) {
		case 0: {
			ContentManagementFragment fragment = owner;
			ContentManagementFragment.Companion companion = ContentManagementFragment.Companion;
			e_2.N(fragment, "this$0");
			// When fragment.E() is false, the click does nothing.
			if (fragment.E()) {
				ConfirmActionDialog.Companion launcher = ConfirmActionDialog.Companion;
				FragmentManager manager = fragment.k();
				e_2.M(manager, "childFragmentManager");
				// A new dialog is created on every click and passed to o0 with the manager from
				// k() and ConfirmActionDialog.TAG.
				DialogFragment dialog = new ConfirmActionDialog();
				ConfirmActionDialog.Companion launcher2 = ConfirmActionDialog.Companion;
				dialog.o0(manager, ConfirmActionDialog.TAG);
			}
			return;
		}
		case 1: {
			ContentManagementFragment fragment2 = owner;
			ContentManagementFragment.Companion companion2 = ContentManagementFragment.Companion;
			e_2.N(fragment2, "this$0");
			fragment2.saveOrdersOptions();
			return;
		}
		case 2: {
			ContentManagementFragment fragment3 = owner;
			ContentManagementFragment.Companion companion3 = ContentManagementFragment.Companion;
			e_2.N(fragment3, "this$0");
			fragment3.savePrintOptions();
			return;
		}
		case 3: {
			ContentManagementFragment fragment4 = owner;
			ContentManagementFragment.Companion companion4 = ContentManagementFragment.Companion;
			e_2.N(fragment4, "this$0");
			fragment4.saveDeliveryMode();
			return;
		}
		case 4: {
			ContentManagementFragment fragment5 = owner;
			ContentManagementFragment.Companion companion5 = ContentManagementFragment.Companion;
			e_2.N(fragment5, "this$0");
			// Unsaved changes are pending: ask before switching tabs
			if ((AvailabilityDialogListener) fragment5.getSharedViewModel().pendingChangesListener.d() != null) {
				DiscardDialog.LAUNCHER.show(fragment5.r());
			} else {
				ContentManagementFragment.selectOrdersOptionsTab(fragment5);
			}
			return;
		}
		case 5: {
			ContentManagementFragment fragment6 = owner;
			ContentManagementFragment.Companion companion6 = ContentManagementFragment.Companion;
			e_2.N(fragment6, "this$0");
			// Same pending-changes check as for the orders options tab.
			if ((AvailabilityDialogListener) fragment6.getSharedViewModel().pendingChangesListener.d() != null) {
				DiscardDialog.LAUNCHER.show(fragment6.r());
			} else {
				ContentManagementFragment.selectPrintOptionsTab(fragment6);
			}
			return;
		}
		case 6: {
			ContentManagementFragment fragment7 = owner;
			ContentManagementFragment.Companion companion7 = ContentManagementFragment.Companion;
			e_2.N(fragment7, "this$0");
			// Same pending-changes check as for the orders options tab.
			if ((AvailabilityDialogListener) fragment7.getSharedViewModel().pendingChangesListener.d() != null) {
				DiscardDialog.LAUNCHER.show(fragment7.r());
			} else {
				ContentManagementFragment.selectDeliveryPartnerTab(fragment7);
			}
			return;
		}
		case 7: {
			ContentManagementFragment fragment8 = owner;
			ContentManagementFragment.Companion companion8 = ContentManagementFragment.Companion;
			e_2.N(fragment8, "this$0");
			// Only shows the menu stored on the fragment; the menu's own item listener handles the
			// chosen count.
			PopupMenu popupMenu = fragment8.rowCountMenu;
			e_2.K(popupMenu);
			popupMenu.show();
			return;
		}
		// Every code other than 0 to 7 lands here, so 8 and above, and negative codes, all show
		// the column count menu.
		default: {
			ContentManagementFragment fragment9 = owner;
			ContentManagementFragment.Companion companion9 = ContentManagementFragment.Companion;
			e_2.N(fragment9, "this$0");
			PopupMenu popupMenu2 = fragment9.columnCountMenu;
			e_2.K(popupMenu2);
			popupMenu2.show();
			return;
		}
		}
	}
}
