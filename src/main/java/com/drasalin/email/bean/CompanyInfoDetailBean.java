/*
 * Wraps a company's application record: ApplyVOEntity adds the application status, reject reason,
 * contact person and phone, legal person and the company's bank accounts to EnterpriseApplyEntity.
 */
package com.drasalin.email.bean;

import java.util.List;

/**
 * Company detail with its application record.
 */
public class CompanyInfoDetailBean {
    private ApplyVOEntity applyVO;

    public ApplyVOEntity getApplyVO() {
        return applyVO;
    }

    public static class ApplyVOEntity extends EnterpriseApplyEntity {
        private String applystatus;
        private String rejectReason;
        private String linkman;
        private String cellphone;
        private String legalPerson;
        private List<RelationBankVOListEntity> relationBankVOList;

        public String getApplystatus() {
            return applystatus;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getCellphone() {
            return cellphone;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public List<RelationBankVOListEntity> getRelationBankVOList() {
            return relationBankVOList;
        }

        /**
         * Empty subclass, so each bank entry has exactly the fields of
         * CompanyBankInfoBean.BankListEntity.
         */
        public static class RelationBankVOListEntity extends CompanyBankInfoBean.BankListEntity {
        }
    }
}
