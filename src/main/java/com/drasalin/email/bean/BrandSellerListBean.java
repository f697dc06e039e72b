/*
 * Models one page of a brand listing as three nested layers of plain data holders: the outer page
 * carries paging counters and a list of brand entries, and each brand entry carries its own fields
 * plus a list of attachment records. Every field is a String or a List, and each accessor only
 * stores or returns the reference, so nothing here parses, validates or defaults a value, and
 * unset fields read as null. All three classes implement Serializable, so an outer instance can be
 * serialized together with its nested lists.
 */
package com.drasalin.email.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Paging values such as totalItem, perPageSize and totalPage are kept as text. A caller doing
 * arithmetic must parse them and handle null or non-numeric input itself. With no explicit
 * serialVersionUID, Java derives one from the class structure.
 */
public class BrandSellerListBean implements Serializable {


    private String perPageSize;
    private String totalItem;
    private String next;
    private String toPage;
    private String totalPage;
    /**
     * Holds the caller's list by reference because setResult assigns it without copying. Later
     * changes to that list show through getResult, and the field is null when never set.
     */
    private List<ResultEntity> result;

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

    public void setResult(List<ResultEntity> result) {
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

    public List<ResultEntity> getResult() {
        return result;
    }

    /**
     * One brand entry, nested as a static class so it needs no outer instance and can be built on
     * its own. Its Serializable marker matters because the outer bean's result list holds these
     * objects.
     */
    public static class ResultEntity implements Serializable {
        /**
         * bool_recommend and recommend are two independent fields. Nothing here derives one from
         * the other or keeps them in agreement.
         */
        private String bool_recommend;
        private String industryCode;
        private String brandCode;
        private String brandDesc;
        private String recommend;
        private String brandName;
        /**
         * Stored by reference like the outer result list and null when absent, so iterate only
         * after a null check.
         */
        private List<AttachmentEntity> attachment;

        public void setBool_recommend(String bool_recommend) {
            this.bool_recommend = bool_recommend;
        }

        public void setIndustryCode(String industryCode) {
            this.industryCode = industryCode;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public void setBrandDesc(String brandDesc) {
            this.brandDesc = brandDesc;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setAttachment(List<AttachmentEntity> attachment) {
            this.attachment = attachment;
        }

        public String getBool_recommend() {
            return bool_recommend;
        }

        public String getIndustryCode() {
            return industryCode;
        }

        public String getBrandCode() {
            return brandCode;
        }

        public String getBrandDesc() {
            return brandDesc;
        }

        public String getRecommend() {
            return recommend;
        }

        public String getBrandName() {
            return brandName;
        }

        public List<AttachmentEntity> getAttachment() {
            return attachment;
        }

        /**
         * One attachment record that also carries its own paging fields (nextPage, previousPage,
         * startRow, endRow, totalItem, totalPage). These are separate from the outer page's
         * counters, and nothing here keeps the two sets in step.
         */
        public static class AttachmentEntity implements Serializable {
            private String createTime;
            private String nextPage;
            private String perPageSize;
            private String toPage;
            /**
             * attachmentName, attachmentRename, realPath and attachmentUrl are set independently.
             * No method here builds one from another, so changing one leaves the others as they
             * were.
             */
            private String attachmentRename;
            private String realPath;
            private String attachmentUrl;
            private String endRow;
            private String attachmentId;
            private String tableId;
            /**
             * startRow and endRow are plain text with no range check, so nothing ensures startRow
             * comes before endRow.
             */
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
