/*
 * Parcelable record of an enterprise together with its account figures (AccountVOEntity) and a
 * list of bank cards (BankListEntity), so the whole tree can be written to and rebuilt from an
 * Android Parcel. Setters and getters store and return fields as given. Every scalar is kept as a
 * String, so no number or date is parsed here. writeToParcel flattens the bean, and the CREATOR
 * rebuilds it by calling the protected Parcel constructor; the two must visit the same fields in
 * the same order, nested objects included. Each nested class follows the same pattern for its own
 * fields.
 */
package com.drasalin.email.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AccountRechargeBean implements Parcelable {
    /**
     * mail :
     * createTime :
     * encode :
     * fax :
     * updateTime :
     * introduce :
     * postcode :
     * organCodePath :
     * enId :
     * openPermitPath :
     * taxRegistrationPath :
     * levels :
     * address :
     * accountVO :
     * cellphone :
     * enType :
     * seq :
     * businessLicencePath :
     * linkman :
     * telephone :
     * enname :
     * bankList : []
     */

    private String mail;
    /**
     * Text here, whereas AccountEnterpriseBean stores createTime as a long; copying between the
     * two needs an explicit conversion.
     */
    private String createTime;
    private String encode;
    private String fax;
    private String updateTime;
    private String introduce;
    private String postcode;
    private String organCodePath;
    private String enId;
    private String openPermitPath;
    private String taxRegistrationPath;
    private String levels;
    private String address;
    /**
     * Nested account object, written and read as a Parcelable of its own; it may be null, and a
     * null survives the parcel round trip as null.
     */
    private AccountVOEntity accountVO;
    private String cellphone;
    private String enType;
    private String seq;
    private String businessLicencePath;
    private String linkman;
    private String telephone;
    private String enname;
    /**
     * Bank cards of this enterprise. After a parcel round trip this is always a fresh ArrayList,
     * even if the sender held another List type or null.
     */
    private List<BankListEntity> bankList;

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEncode(String encode) {
        this.encode = encode;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setOrganCodePath(String organCodePath) {
        this.organCodePath = organCodePath;
    }

    public void setEnId(String enId) {
        this.enId = enId;
    }

    public void setOpenPermitPath(String openPermitPath) {
        this.openPermitPath = openPermitPath;
    }

    public void setTaxRegistrationPath(String taxRegistrationPath) {
        this.taxRegistrationPath = taxRegistrationPath;
    }

    public void setLevels(String levels) {
        this.levels = levels;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Keeps the given object by reference, so later changes made through another reference show in
     * this bean and in what writeToParcel writes.
     */
    public void setAccountVO(AccountVOEntity accountVO) {
        this.accountVO = accountVO;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setEnType(String enType) {
        this.enType = enType;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public void setBusinessLicencePath(String businessLicencePath) {
        this.businessLicencePath = businessLicencePath;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setEnname(String enname) {
        this.enname = enname;
    }

    /**
     * Stores the list itself, not a copy, so adding to the caller's list after this call also
     * changes what writeToParcel writes.
     */
    public void setBankList(List<BankListEntity> bankList) {
        this.bankList = bankList;
    }

    public String getMail() {
        return mail;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEncode() {
        return encode;
    }

    public String getFax() {
        return fax;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getOrganCodePath() {
        return organCodePath;
    }

    public String getEnId() {
        return enId;
    }

    public String getOpenPermitPath() {
        return openPermitPath;
    }

    public String getTaxRegistrationPath() {
        return taxRegistrationPath;
    }

    public String getLevels() {
        return levels;
    }

    public String getAddress() {
        return address;
    }

    public AccountVOEntity getAccountVO() {
        return accountVO;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getEnType() {
        return enType;
    }

    public String getSeq() {
        return seq;
    }

    public String getBusinessLicencePath() {
        return businessLicencePath;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getEnname() {
        return enname;
    }

    /**
     * Returns the held list directly, so a caller that edits it edits this bean; it is null on a
     * bean built by the no-arg constructor until set.
     */
    public List<BankListEntity> getBankList() {
        return bankList;
    }

    /**
     * Account figures for one enterprise, parcelled as seventeen strings in a fixed order that
     * writeToParcel and the Parcel constructor share. The outer bean writes it with
     * writeParcelable, so it carries its own CREATOR.
     */
    public static class AccountVOEntity implements Parcelable {
        /**
         * createTime :
         * accountId :
         * realBalance :
         * updateTime :
         * status :
         * signed :
         * limitPct :
         * creditLimit :
         * creditStatus :
         * enId :
         * balance :
         * frozenMoney :
         * orderPct :
         * mallStatus :
         * realCreditLimit :
         * userId :
         * creditUsed :
         */

        private String createTime;
        private String accountId;
        /**
         * Money and percentage values in this class are strings. Nothing here parses them, so a
         * caller doing arithmetic must convert them and handle null or non-numeric text itself.
         */
        private String realBalance;
        private String updateTime;
        private String status;
        private String signed;
        private String limitPct;
        private String creditLimit;
        private String creditStatus;
        private String enId;
        private String balance;
        private String frozenMoney;
        private String orderPct;
        private String mallStatus;
        private String realCreditLimit;
        private String userId;
        private String creditUsed;

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setRealBalance(String realBalance) {
            this.realBalance = realBalance;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSigned(String signed) {
            this.signed = signed;
        }

        public void setLimitPct(String limitPct) {
            this.limitPct = limitPct;
        }

        public void setCreditLimit(String creditLimit) {
            this.creditLimit = creditLimit;
        }

        public void setCreditStatus(String creditStatus) {
            this.creditStatus = creditStatus;
        }

        public void setEnId(String enId) {
            this.enId = enId;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setFrozenMoney(String frozenMoney) {
            this.frozenMoney = frozenMoney;
        }

        public void setOrderPct(String orderPct) {
            this.orderPct = orderPct;
        }

        public void setMallStatus(String mallStatus) {
            this.mallStatus = mallStatus;
        }

        public void setRealCreditLimit(String realCreditLimit) {
            this.realCreditLimit = realCreditLimit;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setCreditUsed(String creditUsed) {
            this.creditUsed = creditUsed;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAccountId() {
            return accountId;
        }

        public String getRealBalance() {
            return realBalance;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getStatus() {
            return status;
        }

        public String getSigned() {
            return signed;
        }

        public String getLimitPct() {
            return limitPct;
        }

        public String getCreditLimit() {
            return creditLimit;
        }

        public String getCreditStatus() {
            return creditStatus;
        }

        public String getEnId() {
            return enId;
        }

        public String getBalance() {
            return balance;
        }

        public String getFrozenMoney() {
            return frozenMoney;
        }

        public String getOrderPct() {
            return orderPct;
        }

        public String getMallStatus() {
            return mallStatus;
        }

        public String getRealCreditLimit() {
            return realCreditLimit;
        }

        public String getUserId() {
            return userId;
        }

        public String getCreditUsed() {
            return creditUsed;
        }

        /**
         * Returns 0, declaring that the flattened form holds no file descriptors; every field is a
         * String.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the seventeen fields as strings in declaration order; flags are unused because
         * strings need none. The Parcel constructor reads them back in exactly this order.
         * Inserting or moving a line here without the matching change there shifts every later
         * field, so, for example, balance would land in frozenMoney.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.createTime);
            dest.writeString(this.accountId);
            dest.writeString(this.realBalance);
            dest.writeString(this.updateTime);
            dest.writeString(this.status);
            dest.writeString(this.signed);
            dest.writeString(this.limitPct);
            dest.writeString(this.creditLimit);
            dest.writeString(this.creditStatus);
            dest.writeString(this.enId);
            dest.writeString(this.balance);
            dest.writeString(this.frozenMoney);
            dest.writeString(this.orderPct);
            dest.writeString(this.mallStatus);
            dest.writeString(this.realCreditLimit);
            dest.writeString(this.userId);
            dest.writeString(this.creditUsed);
        }

        /**
         * Empty constructor for code that builds the object and fills it with setters; all fields
         * start as null.
         */
        public AccountVOEntity() {
        }

        /**
         * Rebuilds the object by reading seventeen strings in the same order writeToParcel wrote
         * them; a null written there comes back as null. It is protected and reached through
         * CREATOR.
         */
        protected AccountVOEntity(Parcel in) {
            this.createTime = in.readString();
            this.accountId = in.readString();
            this.realBalance = in.readString();
            this.updateTime = in.readString();
            this.status = in.readString();
            this.signed = in.readString();
            this.limitPct = in.readString();
            this.creditLimit = in.readString();
            this.creditStatus = in.readString();
            this.enId = in.readString();
            this.balance = in.readString();
            this.frozenMoney = in.readString();
            this.orderPct = in.readString();
            this.mallStatus = in.readString();
            this.realCreditLimit = in.readString();
            this.userId = in.readString();
            this.creditUsed = in.readString();
        }

        /**
         * Factory that Android looks up by the name CREATOR when it rebuilds this type, including
         * from the outer bean's readParcelable; it must stay public, static and final under that
         * name.
         */
        public static final Creator<AccountVOEntity> CREATOR = new Creator<AccountVOEntity>() {
            @Override
            public AccountVOEntity createFromParcel(Parcel source) {
                return new AccountVOEntity(source);
            }

            // Makes an array of the given size, filled with nulls, for code that unparcels arrays
            // of this type.
            @Override
            public AccountVOEntity[] newArray(int size) {
                return new AccountVOEntity[size];
            }
        };
    }

    /**
     * One bank card record, also parcelled as a fixed-order run of strings; the outer bean carries
     * a list of these through writeList and readList.
     */
    public static class BankListEntity implements Parcelable {
        /**
         * idNo :
         * createTime :
         * enId :
         * accountId :
         * userId :
         * bankcardNo :
         * bank :
         * realName :
         * realPath :
         * bankId :
         * bankBranch :
         */

        private String idNo;
        private String createTime;
        private String enId;
        private String accountId;
        private String userId;
        /**
         * Card and identity numbers are text, which keeps leading zeros and allows any length; no
         * format check is made.
         */
        private String bankcardNo;
        private String bank;
        private String realName;
        private String realPath;
        private String bankId;
        private String bankBranch;

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEnId(String enId) {
            this.enId = enId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setBankcardNo(String bankcardNo) {
            this.bankcardNo = bankcardNo;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setRealPath(String realPath) {
            this.realPath = realPath;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public void setBankBranch(String bankBranch) {
            this.bankBranch = bankBranch;
        }

        public String getIdNo() {
            return idNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEnId() {
            return enId;
        }

        public String getAccountId() {
            return accountId;
        }

        public String getUserId() {
            return userId;
        }

        public String getBankcardNo() {
            return bankcardNo;
        }

        public String getBank() {
            return bank;
        }

        public String getRealName() {
            return realName;
        }

        public String getRealPath() {
            return realPath;
        }

        public String getBankId() {
            return bankId;
        }

        public String getBankBranch() {
            return bankBranch;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the eleven fields in declaration order. The Parcel constructor below must read
         * them in the same order, or each value lands in the wrong field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.idNo);
            dest.writeString(this.createTime);
            dest.writeString(this.enId);
            dest.writeString(this.accountId);
            dest.writeString(this.userId);
            dest.writeString(this.bankcardNo);
            dest.writeString(this.bank);
            dest.writeString(this.realName);
            dest.writeString(this.realPath);
            dest.writeString(this.bankId);
            dest.writeString(this.bankBranch);
        }

        /**
         * Empty constructor for building a record with setters; every field starts as null.
         */
        public BankListEntity() {
        }

        /**
         * Reads the eleven strings back in write order; readList in the outer bean reaches this
         * constructor through CREATOR for each element.
         */
        protected BankListEntity(Parcel in) {
            this.idNo = in.readString();
            this.createTime = in.readString();
            this.enId = in.readString();
            this.accountId = in.readString();
            this.userId = in.readString();
            this.bankcardNo = in.readString();
            this.bank = in.readString();
            this.realName = in.readString();
            this.realPath = in.readString();
            this.bankId = in.readString();
            this.bankBranch = in.readString();
        }

        /**
         * Found by name when the outer bean's readList unparcels each element with this class's
         * loader.
         */
        public static final Creator<BankListEntity> CREATOR = new Creator<BankListEntity>() {
            @Override
            public BankListEntity createFromParcel(Parcel source) {
                return new BankListEntity(source);
            }

            @Override
            public BankListEntity[] newArray(int size) {
                return new BankListEntity[size];
            }
        };
    }

    /**
     * Returns 0, because the outer bean and its nested objects hold only strings and Parcelables,
     * and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flattens the bean in declaration order. Strings go out with writeString, accountVO with
     * writeParcelable and bankList with writeList as the final entry. The Parcel constructor must
     * read the same kinds of value in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mail);
        dest.writeString(this.createTime);
        dest.writeString(this.encode);
        dest.writeString(this.fax);
        dest.writeString(this.updateTime);
        dest.writeString(this.introduce);
        dest.writeString(this.postcode);
        dest.writeString(this.organCodePath);
        dest.writeString(this.enId);
        dest.writeString(this.openPermitPath);
        dest.writeString(this.taxRegistrationPath);
        dest.writeString(this.levels);
        dest.writeString(this.address);
        // writeParcelable records the class name before the object's own fields, so the reader can
        // find AccountVOEntity.CREATOR; a null accountVO is written as a null marker.
        dest.writeParcelable(this.accountVO, flags);
        dest.writeString(this.cellphone);
        dest.writeString(this.enType);
        dest.writeString(this.seq);
        dest.writeString(this.businessLicencePath);
        dest.writeString(this.linkman);
        dest.writeString(this.telephone);
        dest.writeString(this.enname);
        // writeList stores the element count and then each element tagged with its type, or a
        // negative count for a null list.
        dest.writeList(this.bankList);
    }

    /**
     * Empty constructor for filling the bean through setters; until then every field is null,
     * bankList included.
     */
    public AccountRechargeBean() {
    }

    /**
     * Rebuilds the bean in the order writeToParcel used: thirteen strings, the nested account,
     * seven more strings and then the bank list.
     */
    protected AccountRechargeBean(Parcel in) {
        this.mail = in.readString();
        this.createTime = in.readString();
        this.encode = in.readString();
        this.fax = in.readString();
        this.updateTime = in.readString();
        this.introduce = in.readString();
        this.postcode = in.readString();
        this.organCodePath = in.readString();
        this.enId = in.readString();
        this.openPermitPath = in.readString();
        this.taxRegistrationPath = in.readString();
        this.levels = in.readString();
        this.address = in.readString();
        // Uses AccountVOEntity's class loader to resolve the class name stored by writeParcelable,
        // and returns null if null was written.
        this.accountVO = in.readParcelable(AccountVOEntity.class.getClassLoader());
        this.cellphone = in.readString();
        this.enType = in.readString();
        this.seq = in.readString();
        this.businessLicencePath = in.readString();
        this.linkman = in.readString();
        this.telephone = in.readString();
        this.enname = in.readString();
        // A new ArrayList is made before reading because readList only adds to an existing list.
        // If the sender's list was null, the negative count adds nothing, so the result is an
        // empty list rather than null.
        this.bankList = new ArrayList<BankListEntity>();
        // Each element is rebuilt with BankListEntity's class loader, which lets readList find
        // that class's CREATOR.
        in.readList(this.bankList, BankListEntity.class.getClassLoader());
    }

    /**
     * Entry point Android uses to rebuild this bean from a Parcel; it hands the Parcel to the
     * protected constructor.
     */
    public static final Creator<AccountRechargeBean> CREATOR = new Creator<AccountRechargeBean>() {
        @Override
        public AccountRechargeBean createFromParcel(Parcel source) {
            return new AccountRechargeBean(source);
        }

        // Returns an array of nulls of the requested size, for unparcelling arrays of this bean.
        @Override
        public AccountRechargeBean[] newArray(int size) {
            return new AccountRechargeBean[size];
        }
    };
}
