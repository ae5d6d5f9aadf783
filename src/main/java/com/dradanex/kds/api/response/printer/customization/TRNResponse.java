/*
 * Mutable holder for two string identifiers, a VAT id and a TRN. Each starts null and stays null
 * until its setter runs, and each getter returns whatever its setter last stored.
 */
package com.dradanex.kds.api.response.printer.customization;

public final class TRNResponse {
    private String vatId;
    private String trn;
    public static final int $stable = 8;

    public final String getTrn() {
        return this.trn;
    }

    public final void setTrn(String trn) {
        this.trn = trn;
    }

    public final String getVatId() {
        return this.vatId;
    }

    public final void setVatId(String vatId) {
        this.vatId = vatId;
    }
}
