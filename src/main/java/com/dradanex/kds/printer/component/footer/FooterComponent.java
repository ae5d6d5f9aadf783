/*
 * Kinds of content a printed footer can hold, including a QR code description.
 */
package com.dradanex.kds.printer.component.footer;

public enum FooterComponent {
    CONTACT,
    GREETING,
    CUSTOM_NOTE,
    END_NOTE,
    QR_CODE_DESCRIPTION
}
