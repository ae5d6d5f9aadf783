/*
 * Four option constants, stored in parcels by name, so renaming one changes what valueOf accepts.
 */
package com.dradanex.kds.ui.dialog.menumanagement.availabilitychange;

public enum AvailabilityChangeOption {
     UNAVAILABLE_UNTIL_NEXT_DAY,
     UNAVAILABLE_UNTIL_FURTHER_NOTICE,
     NO_SELECTED_OPTION,
     CANCEL
}
