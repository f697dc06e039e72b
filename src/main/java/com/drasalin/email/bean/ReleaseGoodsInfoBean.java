/*
 * Holds the choices for releasing goods: the offer number, then lists of warehouses, categories,
 * enterprises and delivery ways. Each warehouse or category entry is a small text holder with a
 * code and a display name, and each enterprise entry also carries a type.
 */
package com.drasalin.email.bean;

import java.util.List;

/**
 * Data for releasing goods: warehouses, categories, enterprises and delivery ways.
 */
public class ReleaseGoodsInfoBean {
    private String offerNo;
    private List<WareHouseListEntity> wareHouseList;
    private List<CategoryListEntity> categoryList;
    private List<EnterpriseListEntity> enterpriseList;
    /**
     * Delivery ways are TransVO entries, each a plain key and value pair.
     */
    private List<TransVO> sendRemarkList;

    public String getOfferNo() {
        return offerNo;
    }

    public List<WareHouseListEntity> getWareHouseList() {
        return wareHouseList;
    }

    public List<CategoryListEntity> getCategoryList() {
        return categoryList;
    }

    public List<EnterpriseListEntity> getEnterpriseList() {
        return enterpriseList;
    }

    public List<TransVO> getSendRemarkList() {
        return sendRemarkList;
    }

    /**
     * Code and display name of one warehouse.
     */
    public static class WareHouseListEntity {
        private String whCode;
        private String warehouseName;

        public String getWhCode() {
            return whCode;
        }

        public String getWarehouseName() {
            return warehouseName;
        }
    }

    /**
     * Code and display name of one category.
     */
    public static class CategoryListEntity {
        private String catCode;
        private String catName;

        public String getCatCode() {
            return catCode;
        }

        public String getCatName() {
            return catName;
        }
    }

    /**
     * One enterprise with its id, name and type, all as text.
     */
    public static class EnterpriseListEntity {
        private String enId;
        private String enname;
        private String enType;

        public String getEnId() {
            return enId;
        }

        public String getEnname() {
            return enname;
        }

        public String getEnType() {
            return enType;
        }
    }
}
