/*
 * Wraps one ledger list whose rows are TranceactionListEntity.TranceactionEntity.ResultEntity, so
 * any field change in that nested class also changes the shape of this class.
 */
package com.drasalin.email.bean;

import java.util.List;

public class TranceactionDetailEntity {
    private List<TranceactionListEntity.TranceactionEntity.ResultEntity> ledgerList;

    public void setLedgerList(List<TranceactionListEntity.TranceactionEntity.ResultEntity> ledgerList) {
        this.ledgerList = ledgerList;
    }

    public List<TranceactionListEntity.TranceactionEntity.ResultEntity> getLedgerList() {
        return ledgerList;
    }
}
