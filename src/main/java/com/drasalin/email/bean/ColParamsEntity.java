/*
 * Carries the parameters for a collected-data query: an offer number, a list of technical fields
 * to fill in and a list of templates with their attachments. Each technical field may bring its
 * own list of code/value choices, and each template its attachment records, giving three levels of
 * nested static classes. All scalar values are Strings, setters store whatever they receive
 * without checks, and getters return the stored references. As a result lists are shared with
 * callers, and every field reads null until it is set.
 */
package com.drasalin.email.bean;

import java.util.List;

/**
 * 采集数据查询数据参数
 */
public class ColParamsEntity {

    /**
     * customValue : 40-70
     * inputType : 49
     * customCode : T0045
     * customName : 请输入水分含量得范围(%):
     * customList : [{"code":"00","value":"采购"},{"code":"01","value":"销售"}]
     */
    private List<TechnicalListEntity> technicalList;

    /**
     * Template entries, each with its own attachment list; null until setTempleteList is called,
     * so iterate only after a null check.
     */
    private List<TempleteListEntity> templeteList;
    /**
     * offerNo : INQ00313-1464855411641-9500
     */

    private String offerNo;

    public void setOfferNo(String offerNo) {
        this.offerNo = offerNo;
    }

    public void setTempleteList(List<TempleteListEntity> templeteList) {
        this.templeteList = templeteList;
    }

    public void setTechnicalList(List<TechnicalListEntity> technicalList) {
        this.technicalList = technicalList;
    }

    public String getOfferNo() {
        return offerNo;
    }

    public List<TempleteListEntity> getTempleteList() {
        return templeteList;
    }

    /**
     * Returns the very list passed to setTechnicalList, so edits made by the caller are seen by
     * every later reader of this bean.
     */
    public List<TechnicalListEntity> getTechnicalList() {
        return technicalList;
    }

    /**
     * One input field of the query form. inputType and requireYN are stored as raw strings and
     * nothing here interprets them, so any check on their values belongs to the reader.
     * customValue can hold a range such as "40-70" in one string; nothing here splits it, so a
     * reader needs to parse both bounds out of it.
     */
    public static class TechnicalListEntity {
        private String customValue;
        private String inputType;
        private String customCode;
        private String customName;
        /**
         * value : 采购
         * code : 00
         */

        private List<CustomListEntity> customList;
        /**
         * Absent from the sample record above; like every field it stays null unless setRequireYN
         * is called.
         */
        private String requireYN;

        public void setRequireYN(String requireYN) {
            this.requireYN = requireYN;
        }

        public void setCustomValue(String customValue) {
            this.customValue = customValue;
        }

        public void setInputType(String inputType) {
            this.inputType = inputType;
        }

        public void setCustomCode(String customCode) {
            this.customCode = customCode;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public void setCustomList(List<CustomListEntity> customList) {
            this.customList = customList;
        }

        public String getRequireYN() {
            return requireYN;
        }

        public String getCustomValue() {
            return customValue;
        }

        public String getInputType() {
            return inputType;
        }

        public String getCustomCode() {
            return customCode;
        }

        public String getCustomName() {
            return customName;
        }

        public List<CustomListEntity> getCustomList() {
            return customList;
        }

        /**
         * One choice in a field's option list, pairing a code with a display value, e.g. code "00"
         * with value 采购. Nothing enforces unique codes within a list, so duplicate entries would
         * both be kept.
         */
        public static class CustomListEntity {
            private String value;
            private String code;

            public void setValue(String value) {
                this.value = value;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getValue() {
                return value;
            }

            public String getCode() {
                return code;
            }
        }
    }

    /**
     * One template. attachUrl and realPath on the template sit beside attList, whose entries carry
     * their own attachmentUrl and realPath; the two levels are independent strings and nothing
     * keeps them consistent.
     */
    public static class TempleteListEntity {

        private String templateName;
        private String templateCode;
        private String attachUrl;
        private String realPath;
        /**
         * createTime : 2015-08-31 00:00:00
         * nextPage : 0
         * perPageSize : 0
         * toPage : 0
         * attachmentRename : ca25d580487b4a4a16d4603136d371cf.jpg
         * realPath : /usr/local/oilmate/res/attachment/2015-08-30
         * endRow : 0
         * attachmentUrl :
         * attachmentId : 20150830-A0001-00000
         * tableId : E8ACFDDAE37531A88CB9718F00F4911E
         * startRow : 0
         * tableName : s_negotiation_file
         * totalItem : 0
         * attachmentName : 1440914045000a (2).jpg
         * totalPage : 0
         * previousPage : 0
         */

        private List<AttListEntity> attList;
        /**
         * The element type is a wildcard, so readers get only Objects out and can add nothing but
         * null through this reference; a caller needs a cast to use entries.
         */
        private List<?> templateContent;

        public void setAttachUrl(String attachUrl) {
            this.attachUrl = attachUrl;
        }

        public void setTemplateCode(String templateCode) {
            this.templateCode = templateCode;
        }

        public void setRealPath(String realPath) {
            this.realPath = realPath;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public void setTemplateContent(List<?> templateContent) {
            this.templateContent = templateContent;
        }

        public void setAttList(List<AttListEntity> attList) {
            this.attList = attList;
        }

        public String getAttachUrl() {
            return attachUrl;
        }

        public String getTemplateCode() {
            return templateCode;
        }

        public String getRealPath() {
            return realPath;
        }

        public String getTemplateName() {
            return templateName;
        }

        /**
         * Returns the same wildcard list that was set; its elements come back typed as Object.
         */
        public List<?> getTemplateContent() {
            return templateContent;
        }

        public List<AttListEntity> getAttList() {
            return attList;
        }

        /**
         * One attachment record. Besides file data it holds paging counters such as startRow,
         * endRow and totalItem as strings; in the sample they are all "0", and none are parsed or
         * related to each other here. createTime is a string too, so ordering by it depends on its
         * text layout rather than on a parsed time.
         */
        public static class AttListEntity {
            private String createTime;
            private String nextPage;
            private String perPageSize;
            private String toPage;
            private String attachmentRename;
            private String realPath;
            private String endRow;
            private String attachmentUrl;
            private String attachmentId;
            private String tableId;
            private String startRow;
            private String tableName;
            private String totalItem;
            private String attachmentName;
            private String totalPage;
            private String previousPage;

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setNextPage(String nextPage) {
                this.nextPage = nextPage;
            }

            public void setPerPageSize(String perPageSize) {
                this.perPageSize = perPageSize;
            }

            public void setToPage(String toPage) {
                this.toPage = toPage;
            }

            public void setAttachmentRename(String attachmentRename) {
                this.attachmentRename = attachmentRename;
            }

            public void setRealPath(String realPath) {
                this.realPath = realPath;
            }

            public void setAttachmentUrl(String attachmentUrl) {
                this.attachmentUrl = attachmentUrl;
            }

            public void setEndRow(String endRow) {
                this.endRow = endRow;
            }

            public void setAttachmentId(String attachmentId) {
                this.attachmentId = attachmentId;
            }

            public void setTableId(String tableId) {
                this.tableId = tableId;
            }

            public void setStartRow(String startRow) {
                this.startRow = startRow;
            }

            public void setTableName(String tableName) {
                this.tableName = tableName;
            }

            public void setTotalItem(String totalItem) {
                this.totalItem = totalItem;
            }

            public void setAttachmentName(String attachmentName) {
                this.attachmentName = attachmentName;
            }

            public void setTotalPage(String totalPage) {
                this.totalPage = totalPage;
            }

            public void setPreviousPage(String previousPage) {
                this.previousPage = previousPage;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getNextPage() {
                return nextPage;
            }

            public String getPerPageSize() {
                return perPageSize;
            }

            public String getToPage() {
                return toPage;
            }

            public String getAttachmentRename() {
                return attachmentRename;
            }

            public String getRealPath() {
                return realPath;
            }

            public String getAttachmentUrl() {
                return attachmentUrl;
            }

            public String getEndRow() {
                return endRow;
            }

            public String getAttachmentId() {
                return attachmentId;
            }

            public String getTableId() {
                return tableId;
            }

            public String getStartRow() {
                return startRow;
            }

            public String getTableName() {
                return tableName;
            }

            public String getTotalItem() {
                return totalItem;
            }

            public String getAttachmentName() {
                return attachmentName;
            }

            public String getTotalPage() {
                return totalPage;
            }

            public String getPreviousPage() {
                return previousPage;
            }
        }
    }
}
