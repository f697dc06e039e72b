/*
 * Holds everything needed to release a tender: the tender number, a DetailVO block, and lists of
 * warehouses, enterprises, categories, technical parameters, agreement templates, delivery ways
 * and transport ways. Only a parameter value can be changed, through its setter, so a form writes
 * the user's input back into the TechParamListBean it came from.
 */
package com.drasalin.email.bean;

import java.util.List;

/**
 * Data for releasing a tender.
 */
public class ReleaseTenderInfoBean {
    private String tenderNO;
    private DetailVO detailVO;
    private List<WareHouseListBean> wareHouseList;
    /**
     * Enterprises reuse EnListBean, which carries enType and a haveDefaultBank flag.
     */
    private List<EnListBean> enList;
    private List<CategoryListBean> categoryList;
    private List<TechParamListBean> techParamList;
    private List<AgrListBean> agrList;
    /**
     * Delivery and transport ways are both key and value pairs through their KeyValueBean parent;
     * this class uses SendReMarkBean and TransFerBean for them, while ReleaseGoodsInfoBean uses
     * TransVO.
     */
    private List<SendReMarkBean> sendRemark;
    private List<TransFerBean> transfer;

    public String getTenderNO() {
        return tenderNO;
    }

    public DetailVO getDetailVO() {
        return detailVO;
    }

    public List<WareHouseListBean> getWareHouseList() {
        return wareHouseList;
    }

    public List<EnListBean> getEnList() {
        return enList;
    }

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public List<TechParamListBean> getTechParamList() {
        return techParamList;
    }

    public List<AgrListBean> getAgrList() {
        return agrList;
    }

    public List<SendReMarkBean> getSendRemark() {
        return sendRemark;
    }

    public List<TransFerBean> getTransfer() {
        return transfer;
    }

    public static class WareHouseListBean {
        private String whCode;
        private String warehouseName;

        public String getWhCode() {
            return whCode;
        }

        public String getWarehouseName() {
            return warehouseName;
        }
    }

    public static class CategoryListBean {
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
     * One technical parameter: a code, a name, a current value, an input type and a list of
     * candidate values in customList.
     */
    public static class TechParamListBean {
        private String customCode;
        private String customName;
        private String customValue;
        private String inputType;
        private List<CustomListBean> customList;

        public String getCustomCode() {
            return customCode;
        }

        public String getCustomName() {
            return customName;
        }

        public String getCustomValue() {
            return customValue;
        }

        /**
         * This is the only setter in the class; it replaces the value in place, so every holder of
         * this parameter object sees the new value.
         */
        public void setCustomValue(String customValue) {
            this.customValue = customValue;
        }

        public String getInputType() {
            return inputType;
        }

        public List<CustomListBean> getCustomList() {
            return customList;
        }

        public static class CustomListBean {
            private String value;

            public String getValue() {
                return value;
            }
        }
    }

    /**
     * One agreement template: its code, its name and the stored path of its file.
     */
    public static class AgrListBean {
        private String templateCode;
        private String templateName;
        private String realPath;

        public String getTemplateCode() {
            return templateCode;
        }

        public String getTemplateName() {
            return templateName;
        }

        public String getRealPath() {
            return realPath;
        }
    }
}
