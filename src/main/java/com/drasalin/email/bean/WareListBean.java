/*
 * Holds one warehouse entry: its name and code, a fullness flag, a remaining count, a validity end
 * date, and tenders grouped as a list of lists of CloudTenderListBean, all kept as plain get/set
 * fields.
 */
package com.drasalin.email.bean;

import java.io.Serializable;
import java.util.List;

public class WareListBean implements Serializable {
        public String getIsFull() {
            return isFull;
        }

        public void setIsFull(String isFull) {
            this.isFull = isFull;
        }

        /**
         * Fullness is text with no link to leftCount, so setting one never updates the other.
         */
        private String isFull;

        private String validEndDate;
        private String leftCount;
        private String whName;
        /**
         * Starts as an empty string rather than null, so getWhCode returns non-null until
         * setWhCode is given null.
         */
        private String whCode = "";
        /**
         * Two levels: the outer list groups inner lists. Nothing here checks for null, so the
         * outer list, any inner list, or any element may be null.
         */
        private List<List<CloudTenderListBean>> tenderList;

        public String getValidEndDate() {
            return validEndDate;
        }

        public void setValidEndDate(String validEndDate) {
            this.validEndDate = validEndDate;
        }

        public String getLeftCount() {
            return leftCount;
        }

        public void setLeftCount(String leftCount) {
            this.leftCount = leftCount;
        }

        public String getWhName() {
            return whName;
        }

        public void setWhName(String whName) {
            this.whName = whName;
        }

        public String getWhCode() {
            return whCode;
        }

        public void setWhCode(String whCode) {
            this.whCode = whCode;
        }

    public List<List<CloudTenderListBean>> getTenderList() {
        return tenderList;
    }

    public void setTenderList(List<List<CloudTenderListBean>> tenderList) {
        this.tenderList = tenderList;
    }
}
