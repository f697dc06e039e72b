/*
 * Models a release payload as a tree of mutable beans. The top level holds several string fields
 * plus lists of brands, categories and enterprises. Each category nests custom attribute
 * definitions, each with its options, and classes, each with its attribute values. Entries refer
 * to one another only through repeated code strings such as catCode, catCustomCode, classCode,
 * brandCode and industryCode, and no method here resolves or checks those links. All nested types
 * are static, all fields start null, zero or false, and every list is stored and returned by
 * reference.
 */
package com.drasalin.email.bean;

import java.util.List;

public class ReleaseBean {

    /**
     * These seven fields are plain strings even where the name suggests a list or an object. Any
     * structure inside them is not parsed by this class and is left to the caller.
     */
    private String technicalList;
    private String priceVO;
    private String templeteList;
    private String classList;
    private String orderList;
    private String offerIds;
    private String offerList;
    /**
     * These three lists are the structured part of the payload. They stay null until set and are
     * handed back without copying, so edits made through a getter's result change this bean.
     */
    private List<BrandListEntity> brandList;
    private List<CategoryListEntity> categoryList;
    private List<EnterpriseListEntity> enterpriseList;

    public void setTechnicalList(String technicalList) {
        this.technicalList = technicalList;
    }

    public void setPriceVO(String priceVO) {
        this.priceVO = priceVO;
    }

    public void setTempleteList(String templeteList) {
        this.templeteList = templeteList;
    }

    public void setClassList(String classList) {
        this.classList = classList;
    }

    public void setOrderList(String orderList) {
        this.orderList = orderList;
    }

    public void setOfferIds(String offerIds) {
        this.offerIds = offerIds;
    }

    public void setOfferList(String offerList) {
        this.offerList = offerList;
    }

    public void setBrandList(List<BrandListEntity> brandList) {
        this.brandList = brandList;
    }

    public void setCategoryList(List<CategoryListEntity> categoryList) {
        this.categoryList = categoryList;
    }

    public void setEnterpriseList(List<EnterpriseListEntity> enterpriseList) {
        this.enterpriseList = enterpriseList;
    }

    public String getTechnicalList() {
        return technicalList;
    }

    public String getPriceVO() {
        return priceVO;
    }

    public String getTempleteList() {
        return templeteList;
    }

    public String getClassList() {
        return classList;
    }

    public String getOrderList() {
        return orderList;
    }

    public String getOfferIds() {
        return offerIds;
    }

    public String getOfferList() {
        return offerList;
    }

    public List<BrandListEntity> getBrandList() {
        return brandList;
    }

    public List<CategoryListEntity> getCategoryList() {
        return categoryList;
    }

    public List<EnterpriseListEntity> getEnterpriseList() {
        return enterpriseList;
    }

    /**
     * One brand entry, static so it can be created without a ReleaseBean instance.
     * ClassVOListEntity also holds a brandCode string, but no code here looks one up from the
     * other.
     */
    public static class BrandListEntity {

        private String attachment;
        /**
         * bool_recommend and recommend are stored separately, as a boolean and an int, and nothing
         * in this class keeps them consistent. An entry can hold true with 0, or false with 1.
         */
        private boolean bool_recommend;
        private String brandCode;
        private String brandDesc;
        private String brandName;
        /**
         * industryCode appears on brands, categories and custom attribute definitions alike, but
         * no method here groups or filters entries by it.
         */
        private String industryCode;
        private int recommend;

        /**
         * The underscore in the field name carries into the accessor names setBool_recommend and
         * isBool_recommend, unlike the camel-case accessors elsewhere.
         */
        public void setBool_recommend(boolean bool_recommend) {
            this.bool_recommend = bool_recommend;
        }

        public void setIndustryCode(String industryCode) {
            this.industryCode = industryCode;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }

        public void setBrandDesc(String brandDesc) {
            this.brandDesc = brandDesc;
        }

        public void setRecommend(int recommend) {
            this.recommend = recommend;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public boolean isBool_recommend() {
            return bool_recommend;
        }

        public String getIndustryCode() {
            return industryCode;
        }

        public String getBrandCode() {
            return brandCode;
        }

        public String getAttachment() {
            return attachment;
        }

        public String getBrandDesc() {
            return brandDesc;
        }

        public int getRecommend() {
            return recommend;
        }

        public String getBrandName() {
            return brandName;
        }
    }

    /**
     * One category together with its custom attribute definitions and its classes. Both nested
     * types carry their own catCode and industryCode fields, and the setters store the lists as
     * given without comparing those codes with this entry's.
     */
    public static class CategoryListEntity {

        private String catName;
        private String catCode;
        private String industryCode;
        /**
         * Either nested list may be null when never set, so code walking the tree must check
         * before iterating.
         */
        private List<CategoryCustomVOListEntity> categoryCustomVOList;
        private List<ClassVOListEntity> classVOList;

        public void setIndustryCode(String industryCode) {
            this.industryCode = industryCode;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public void setCatCode(String catCode) {
            this.catCode = catCode;
        }

        public void setCategoryCustomVOList(List<CategoryCustomVOListEntity> categoryCustomVOList) {
            this.categoryCustomVOList = categoryCustomVOList;
        }

        public void setClassVOList(List<ClassVOListEntity> classVOList) {
            this.classVOList = classVOList;
        }

        public String getIndustryCode() {
            return industryCode;
        }

        public String getCatName() {
            return catName;
        }

        public String getCatCode() {
            return catCode;
        }

        public List<CategoryCustomVOListEntity> getCategoryCustomVOList() {
            return categoryCustomVOList;
        }

        public List<ClassVOListEntity> getClassVOList() {
            return classVOList;
        }

        /**
         * Defines one custom attribute of a category, keyed by catCustomCode, together with its
         * option list. It repeats catName and catCode as its own strings and holds no reference to
         * the parent category, so a copied entry keeps its own values.
         */
        public static class CategoryCustomVOListEntity {

            private String catCustomName;
            /**
             * requireYn and inputType are plain ints with no allowed values defined here. Any int
             * is stored, and an unset field reads 0.
             */
            private int requireYn;
            private String catCode;
            private String industryCode;
            private String catName;
            private int inputType;
            private String catCustomCode;
            /**
             * The options of this attribute. Each option repeats catCustomCode as a string instead
             * of pointing back to this object.
             */
            private List<CategoryCustomDetailVOListEntity> categoryCustomDetailVOList;

            public void setCatCustomName(String catCustomName) {
                this.catCustomName = catCustomName;
            }

            public void setIndustryCode(String industryCode) {
                this.industryCode = industryCode;
            }

            public void setRequireYn(int requireYn) {
                this.requireYn = requireYn;
            }

            public void setCatName(String catName) {
                this.catName = catName;
            }

            public void setInputType(int inputType) {
                this.inputType = inputType;
            }

            public void setCatCode(String catCode) {
                this.catCode = catCode;
            }

            public void setCatCustomCode(String catCustomCode) {
                this.catCustomCode = catCustomCode;
            }

            public void setCategoryCustomDetailVOList(List<CategoryCustomDetailVOListEntity> categoryCustomDetailVOList) {
                this.categoryCustomDetailVOList = categoryCustomDetailVOList;
            }

            public String getCatCustomName() {
                return catCustomName;
            }

            public String getIndustryCode() {
                return industryCode;
            }

            public int getRequireYn() {
                return requireYn;
            }

            public String getCatName() {
                return catName;
            }

            public int getInputType() {
                return inputType;
            }

            public String getCatCode() {
                return catCode;
            }

            public String getCatCustomCode() {
                return catCustomCode;
            }

            public List<CategoryCustomDetailVOListEntity> getCategoryCustomDetailVOList() {
                return categoryCustomDetailVOList;
            }

            /**
             * One option of a custom attribute: a code, a display name and the catCustomCode of
             * its attribute. It holds only strings, so that code is its only link to the enclosing
             * definition.
             */
            public static class CategoryCustomDetailVOListEntity {

                private String catCustomDetailName;
                private String catCustomDetailCode;
                private String catCustomCode;

                public void setCatCustomDetailName(String catCustomDetailName) {
                    this.catCustomDetailName = catCustomDetailName;
                }


                public void setCatCustomDetailCode(String catCustomDetailCode) {
                    this.catCustomDetailCode = catCustomDetailCode;
                }

                public void setCatCustomCode(String catCustomCode) {
                    this.catCustomCode = catCustomCode;
                }

                public String getCatCustomDetailName() {
                    return catCustomDetailName;
                }

                public String getCatCustomDetailCode() {
                    return catCustomDetailCode;
                }

                public String getCatCustomCode() {
                    return catCustomCode;
                }
            }
        }

        /**
         * One class within a category. It carries its own catCode and brandCode strings, which tie
         * it to a category and a brand by value only, plus the attribute values set on this class.
         */
        public static class ClassVOListEntity {

            /**
             * A free string; this class defines no allowed values for it.
             */
            private String placeOf;
            private String brandCode;
            private String classCode;
            private String className;
            private String catCode;
            /**
             * The attribute values for this class. Each entry repeats classCode and names its
             * attribute definition by catCustomCode.
             */
            private List<ClassCustomVOListEntity> classCustomVOList;

            public void setPlaceOf(String placeOf) {
                this.placeOf = placeOf;
            }

            public void setBrandCode(String brandCode) {
                this.brandCode = brandCode;
            }

            public void setClassCode(String classCode) {
                this.classCode = classCode;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public void setCatCode(String catCode) {
                this.catCode = catCode;
            }

            public void setClassCustomVOList(List<ClassCustomVOListEntity> classCustomVOList) {
                this.classCustomVOList = classCustomVOList;
            }

            public String getPlaceOf() {
                return placeOf;
            }

            public String getBrandCode() {
                return brandCode;
            }

            public String getClassCode() {
                return classCode;
            }

            public String getClassName() {
                return className;
            }

            public String getCatCode() {
                return catCode;
            }

            public List<ClassCustomVOListEntity> getClassCustomVOList() {
                return classCustomVOList;
            }

            /**
             * A single attribute value for one class: classCode names the class, catCustomCode
             * names the attribute definition, and catCustomValue holds the value. Pairing an entry
             * with its definition and options is left to the caller, because no object references
             * connect them here.
             */
            public static class ClassCustomVOListEntity {

                private String classCode;
                /**
                 * Stored as text whatever attribute it belongs to. No conversion, and no check
                 * against the definition's option list, happens in this class.
                 */
                private String catCustomValue;
                private String catCustomCode;

                public void setClassCode(String classCode) {
                    this.classCode = classCode;
                }

                public void setCatCustomValue(String catCustomValue) {
                    this.catCustomValue = catCustomValue;
                }

                public void setCatCustomCode(String catCustomCode) {
                    this.catCustomCode = catCustomCode;
                }

                public String getClassCode() {
                    return classCode;
                }

                public String getCatCustomValue() {
                    return catCustomValue;
                }

                public String getCatCustomCode() {
                    return catCustomCode;
                }
            }
        }
    }

    /**
     * One enterprise record with contact details, document paths, ids and timestamps. It is static
     * and keeps only values, with no reference to any other entity in the tree.
     */
    public static class EnterpriseListEntity {

        /**
         * The contact fields are free strings with no format check on mail, phone, fax or
         * postcode.
         */
        private String address;
        private String linkman;
        private String mail;
        /**
         * encode, seq, levels and enname are stored and returned as given, with no interpretation
         * in this class.
         */
        private String encode;
        private String seq;
        /**
         * Each path field stores whatever path text it is given. Nothing here checks that the path
         * exists or what form it takes.
         */
        private String businessLicencePath;
        private String organCodePath;
        private String openPermitPath;
        private String introduce;
        private String fax;
        private String telephone;
        private String postcode;
        private String levels;
        private String enId;
        private String taxRegistrationPath;
        /**
         * An int with no allowed values defined here; it reads 0 when unset.
         */
        private int enType;
        private String cellphone;
        /**
         * createTime is a primitive long that reads 0 when unset, while updateTime is a String
         * that reads null. The two timestamps cannot be compared without first converting one of
         * them.
         */
        private long createTime;
        private String updateTime;
        /**
         * accountVO and bankList are strings, not nested beans or lists, so any structure they
         * hold is not parsed here.
         */
        private String accountVO;
        private String bankList;
        private String enname;

        public void setMail(String mail) {
            this.mail = mail;
        }

        public void setCreateTime(long createTime) {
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

        public void setAccountVO(String accountVO) {
            this.accountVO = accountVO;
        }

        public void setCellphone(String cellphone) {
            this.cellphone = cellphone;
        }

        public void setEnType(int enType) {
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

        public void setBankList(String bankList) {
            this.bankList = bankList;
        }

        public void setEnname(String enname) {
            this.enname = enname;
        }

        public String getMail() {
            return mail;
        }

        public long getCreateTime() {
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

        public String getAccountVO() {
            return accountVO;
        }

        public String getCellphone() {
            return cellphone;
        }

        public int getEnType() {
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

        public String getBankList() {
            return bankList;
        }

        public String getEnname() {
            return enname;
        }
    }
}
