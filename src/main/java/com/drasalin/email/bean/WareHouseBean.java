/*
 * Holds one warehouse detail response as plain serializable data: a status string, one
 * HouseVOEntity that describes the warehouse and its attachments, and one OfferListEntity that
 * carries a page of CoalBean results with its paging counters. None of the classes contain logic.
 * Each get/set pair only reads or replaces one field, and no setter validates, trims or copies its
 * argument. Nesting runs three levels deep on one branch (bean, house, attachments) and two on the
 * other (bean, offer page, CoalBean list). Any level stays null until its setter runs.
 */
package com.drasalin.email.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 仓库详情
 */

public class WareHouseBean implements Serializable {

    /**
     * Kept as free text. Nothing in this class compares it with known values, so callers decide
     * which strings count as success.
     */
    private String status;
    /**
     * Null until setHouseVO is called. An instance made by the default constructor starts with all
     * three fields null.
     */
    private HouseVOEntity houseVO;
    /**
     * Independent of houseVO: setting one never touches the other, so a bean can carry offers
     * without house details, or the reverse.
     */
    private OfferListEntity offerList;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setHouseVO(HouseVOEntity houseVO) {
        this.houseVO = houseVO;
    }

    public void setOfferList(OfferListEntity offerList) {
        this.offerList = offerList;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned object show up in
     * this bean.
     */
    public HouseVOEntity getHouseVO() {
        return houseVO;
    }

    public OfferListEntity getOfferList() {
        return offerList;
    }

    /**
     * Warehouse record with audit values (creator and updater ids and times), contact details, and
     * a location split into province, city, region and address. All values are strings, so times
     * and flags reach callers unparsed.
     */
    public static class HouseVOEntity implements Serializable {
        private String topYn;  //置顶标识
        private String useYn;  //是否可用，Y,N
        /**
         * Times are text in whatever format the source supplied. Ordering them as strings matches
         * time order only if every value shares one fixed-width format.
         */
        private String updateTime;
        private String createTime;
        private String warehouseCity;
        private String updateAdminId;
        private String contactTel;
        private String whCode;
        private String contactMan;
        private String warehouseProvince;
        private String warehouseRegion;
        private String createAdminId;
        private String warehouseIntro;
        private String warehouseAddress;
        private String warehouseName;
        private String warehouseType;
        /**
         * Null until set. A null list and an empty list are distinct states, and this class does
         * not merge them, so callers check for null before iterating.
         */
        private List<AttachmentVOListEntity> attachmentVOList;

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setWarehouseCity(String warehouseCity) {
            this.warehouseCity = warehouseCity;
        }

        public void setContactTel(String contactTel) {
            this.contactTel = contactTel;
        }

        public void setWhCode(String whCode) {
            this.whCode = whCode;
        }

        public void setTopYn(String topYn) {
            this.topYn = topYn;
        }

        public void setContactMan(String contactMan) {
            this.contactMan = contactMan;
        }

        public void setWarehouseProvince(String warehouseProvince) {
            this.warehouseProvince = warehouseProvince;
        }

        public void setUseYn(String useYn) {
            this.useYn = useYn;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }

        public void setWarehouseRegion(String warehouseRegion) {
            this.warehouseRegion = warehouseRegion;
        }

        public void setWarehouseType(String warehouseType) {
            this.warehouseType = warehouseType;
        }

        public void setCreateAdminId(String createAdminId) {
            this.createAdminId = createAdminId;
        }

        public void setWarehouseIntro(String warehouseIntro) {
            this.warehouseIntro = warehouseIntro;
        }

        public void setUpdateAdminId(String updateAdminId) {
            this.updateAdminId = updateAdminId;
        }

        public void setWarehouseAddress(String warehouseAddress) {
            this.warehouseAddress = warehouseAddress;
        }

        /**
         * Keeps the caller's list instance rather than a copy, so later additions to that list
         * also appear here.
         */
        public void setAttachmentVOList(List<AttachmentVOListEntity> attachmentVOList) {
            this.attachmentVOList = attachmentVOList;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getWarehouseCity() {
            return warehouseCity;
        }

        public String getContactTel() {
            return contactTel;
        }

        public String getWhCode() {
            return whCode;
        }

        public String getTopYn() {
            return topYn;
        }

        public String getContactMan() {
            return contactMan;
        }

        public String getWarehouseProvince() {
            return warehouseProvince;
        }

        public String getUseYn() {
            return useYn;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public String getWarehouseRegion() {
            return warehouseRegion;
        }

        public String getWarehouseType() {
            return warehouseType;
        }

        public String getCreateAdminId() {
            return createAdminId;
        }

        public String getWarehouseIntro() {
            return warehouseIntro;
        }

        public String getUpdateAdminId() {
            return updateAdminId;
        }

        public String getWarehouseAddress() {
            return warehouseAddress;
        }

        /**
         * Returns the live list, so removing items from it changes this entity's attachments.
         */
        public List<AttachmentVOListEntity> getAttachmentVOList() {
            return attachmentVOList;
        }

        /**
         * One attachment: its own id, a tableName and tableId pair, a name and a rename, and two
         * locations, attachmentUrl and realPath. All are kept as separate strings, and nothing
         * here derives one from another.
         */
        public static class AttachmentVOListEntity implements Serializable {
            private String attachmentId;
            private String tableName;
            private String createTime;
            private String tableId;
            private String attachmentRename;
            private String attachmentUrl;
            private String realPath;
            private String attachmentName;

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setTableId(String tableId) {
                this.tableId = tableId;
            }

            public void setAttachmentId(String attachmentId) {
                this.attachmentId = attachmentId;
            }

            public void setTableName(String tableName) {
                this.tableName = tableName;
            }

            public void setAttachmentRename(String attachmentRename) {
                this.attachmentRename = attachmentRename;
            }

            public void setAttachmentUrl(String attachmentUrl) {
                this.attachmentUrl = attachmentUrl;
            }

            public void setRealPath(String realPath) {
                this.realPath = realPath;
            }

            public void setAttachmentName(String attachmentName) {
                this.attachmentName = attachmentName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getTableId() {
                return tableId;
            }

            public String getAttachmentId() {
                return attachmentId;
            }

            public String getTableName() {
                return tableName;
            }

            public String getAttachmentRename() {
                return attachmentRename;
            }

            public String getAttachmentUrl() {
                return attachmentUrl;
            }

            public String getRealPath() {
                return realPath;
            }

            public String getAttachmentName() {
                return attachmentName;
            }
        }
    }

    /**
     * One page of offers: paging counters plus the CoalBean items of that page. The counters are
     * strings, and this class keeps no relation between them and result. For example, perPageSize
     * "10" with three items in result is stored as it is. Callers parse the counters before doing
     * arithmetic; Integer.parseInt throws NumberFormatException on a null or non-numeric value.
     */
    public static class OfferListEntity implements Serializable {

        private String totalItem;
        /**
         * Held as text like the other counters and never checked against toPage or totalPage.
         */
        private String next;
        private String totalPage;
        private String perPageSize;
        private String toPage;
        /**
         * Java serialization of this page writes each element, so every CoalBean in the list must
         * be serializable or the write throws NotSerializableException.
         */
        private List<CoalBean> result;

        public void setPerPageSize(String perPageSize) {
            this.perPageSize = perPageSize;
        }

        public void setTotalItem(String totalItem) {
            this.totalItem = totalItem;
        }

        public void setNext(String next) {
            this.next = next;
        }

        public void setToPage(String toPage) {
            this.toPage = toPage;
        }

        public void setTotalPage(String totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * Stores the list reference as given. A null result is accepted, and getResult then
         * returns null.
         */
        public void setResult(List<CoalBean> result) {
            this.result = result;
        }

        public String getPerPageSize() {
            return perPageSize;
        }

        public String getTotalItem() {
            return totalItem;
        }

        public String getNext() {
            return next;
        }

        public String getToPage() {
            return toPage;
        }

        public String getTotalPage() {
            return totalPage;
        }

        public List<CoalBean> getResult() {
            return result;
        }
    }

}
