/*
 * Holds one page of platform tenders: the total page count, an access flag and the tenders grouped
 * by warehouse as TenderWareVO entries.
 */
package com.drasalin.email.bean;

import java.util.List;

/**
 * One page of platform tenders grouped by warehouse.
 */
public class PlatformTenderBean {
    private int totalPage;
    private String isAccess;
    private List<TenderWareVO> warehouseList;

    public int getTotalPage() {
        return totalPage;
    }

    public String getIsAccess() {
        return isAccess;
    }

    public List<TenderWareVO> getWarehouseList() {
        return warehouseList;
    }
}
