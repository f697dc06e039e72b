/*
 * Models a warehouse list as a three-level tree of plain serializable records. The top is a
 * WareHouseListBean, its wareHouseVOList holds WareHouseVOListEntity children, and each child's
 * own wareHouseVOList holds WareHouseVOListEntityA grandchildren. Every level repeats the same
 * sixteen string fields for one warehouse (flags, audit ids and times, contact, location, intro,
 * name, type). Only the first two levels hold a child list, so the tree stops at the third. No
 * class computes, validates or copies anything, and every field is null until its setter runs.
 */
package com.drasalin.email.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 仓库列表
 */

public class WareHouseListBean implements Serializable {

    private String topYn;   //置顶标识 Y,N
    private String useYn;   //是否可用，Y,N
    /**
     * Timestamps are strings with no parsing or time-zone handling. Comparing them as text gives
     * time order only when every value shares one fixed-width format.
     */
    private String updateTime;
    private String createTime;
    /**
     * Location is split over province, city, region and a free-text address. None is derived from
     * the others, so changing one leaves the rest as they were.
     */
    private String warehouseCity;
    /**
     * Creator and updater ids are separate fields. setUpdateAdminId changes neither createAdminId
     * nor updateTime, so a caller recording an edit sets those itself.
     */
    private String updateAdminId;
    private String contactTel;
    /**
     * Nothing in these classes checks that whCode differs between a node and its children or
     * between siblings, so duplicates are kept as given.
     */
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
     * Children of this warehouse. It is null until set, which is a different state from an empty
     * list.
     */
    private List<WareHouseVOListEntity> wareHouseVOList;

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
     * Stores the caller's list instance, so later changes to that list are visible through this
     * bean.
     */
    public void setWareHouseVOList(List<WareHouseVOListEntity> wareHouseVOList) {
        this.wareHouseVOList = wareHouseVOList;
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

    /**
     * The flag stays text, so an availability test compares strings. For example,
     * "Y".equals(getUseYn()) gives true for "Y", and gives false for "N" or null without throwing.
     */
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
     * Returns the stored list itself, so edits made through it alter this bean's children.
     */
    public List<WareHouseVOListEntity> getWareHouseVOList() {
        return wareHouseVOList;
    }

    /**
     * Second level of the tree: the same warehouse fields as its parent plus its own child list.
     * The list field has the parent's name but a different element type, WareHouseVOListEntityA,
     * so a list from one level cannot be assigned to the other.
     */
    public static class WareHouseVOListEntity implements Serializable {
        private String topYn;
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
        private String useYn;  // 是否可用，Y,N
        private List<WareHouseVOListEntityA> wareHouseVOList;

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
         * Replaces the grandchildren list as a whole. Passing null drops them, and
         * getWareHouseVOList then returns null.
         */
        public void setWareHouseVOList(List<WareHouseVOListEntityA> wareHouseVOList) {
            this.wareHouseVOList = wareHouseVOList;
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
         * Returns the live list. Nothing here synchronizes this field or any other, so sharing an
         * instance across threads needs outside coordination.
         */
        public List<WareHouseVOListEntityA> getWareHouseVOList() {
            return wareHouseVOList;
        }

        /**
         * Leaf level: the same sixteen warehouse fields and no child list, so a tree built from
         * these classes ends here. Going deeper would need a new field and type.
         */
        public static class WareHouseVOListEntityA implements Serializable {
            private String topYn;
            private String useYn;  //是否可用，Y,N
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

            /**
             * Stored verbatim. No setter normalizes case, so "y" or any other letter is kept
             * exactly as given.
             */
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

            /**
             * Address text as supplied. No method here combines it with province, city or region.
             */
            public String getWarehouseAddress() {
                return warehouseAddress;
            }
        }
    }
}
