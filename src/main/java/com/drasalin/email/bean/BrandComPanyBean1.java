/*
 * Holds a tree of mutable plain objects with no behaviour. The top bean refers to four empty
 * nested objects, three lists of coal records and two lists of unknown element type. Each coal
 * record type has the same nineteen text fields plus two lists, one of which holds its own paging
 * record type. Every setter stores the reference it is given and every getter returns that same
 * reference, so the code that fills the tree and the code that reads it share the same list
 * objects. No class declares a constructor, so every field starts as null until its setter runs.
 */
package com.drasalin.email.bean;

import java.util.List;

/**
 * No constructor, equals, hashCode or toString is declared, so instances start empty and compare
 * by identity: two beans filled with the same values are not equal, and using one as a map key
 * matches only that exact instance.
 */
public class BrandComPanyBean1 {

    /**
     * These four fields hold objects of classes that declare no members, so the only information
     * they can carry is whether they are null or not, plus which instance they are.
     */
    private PrdBrandVOEntity prdBrandVO;
    private BannerVOEntity bannerVO;
    private RecommendedOfferListEntity recommendedOfferList;
    private PageVOEntity pageVO;
    /**
     * Penchui, dongli and lianjiao records have identical fields but three separate classes, so
     * each list has its own element type and a record from one list cannot be added to another.
     */
    private List<PenchuiCoalEntity> penchuiCoal;
    /**
     * With the wildcard element type, readers of these two lists get elements only as Object and
     * cannot add anything except null, whatever list type was stored.
     */
    private List<?> standardPriceList;
    private List<DongliCoalEntity> dongliCoal;
    private List<LianjiaoCoalEntity> lianjiaoCoal;
    private List<?> customList;

    /**
     * This setter and every other setter in the file assign the argument directly, with no null
     * check and no copy, and overwrite any earlier value; passing null clears the field.
     */
    public void setPrdBrandVO(PrdBrandVOEntity prdBrandVO) {
        this.prdBrandVO = prdBrandVO;
    }

    public void setBannerVO(BannerVOEntity bannerVO) {
        this.bannerVO = bannerVO;
    }

    public void setRecommendedOfferList(RecommendedOfferListEntity recommendedOfferList) {
        this.recommendedOfferList = recommendedOfferList;
    }

    public void setPageVO(PageVOEntity pageVO) {
        this.pageVO = pageVO;
    }

    /**
     * The caller's list itself is kept, so items the caller adds or removes afterwards also appear
     * through getPenchuiCoal, and changes made through the getter are visible to the caller.
     */
    public void setPenchuiCoal(List<PenchuiCoalEntity> penchuiCoal) {
        this.penchuiCoal = penchuiCoal;
    }

    /**
     * Any list type is accepted, for example a List<String> or a List<Integer>; its element type
     * is not kept, so later readers must cast each element themselves.
     */
    public void setStandardPriceList(List<?> standardPriceList) {
        this.standardPriceList = standardPriceList;
    }

    public void setDongliCoal(List<DongliCoalEntity> dongliCoal) {
        this.dongliCoal = dongliCoal;
    }

    public void setLianjiaoCoal(List<LianjiaoCoalEntity> lianjiaoCoal) {
        this.lianjiaoCoal = lianjiaoCoal;
    }

    public void setCustomList(List<?> customList) {
        this.customList = customList;
    }

    /**
     * Like every getter here, this returns the stored reference unchanged, which is null if the
     * setter was never called or was called with null.
     */
    public PrdBrandVOEntity getPrdBrandVO() {
        return prdBrandVO;
    }

    public BannerVOEntity getBannerVO() {
        return bannerVO;
    }

    public RecommendedOfferListEntity getRecommendedOfferList() {
        return recommendedOfferList;
    }

    public PageVOEntity getPageVO() {
        return pageVO;
    }

    /**
     * The returned list is the one passed to setPenchuiCoal, not a copy, so sorting or filtering
     * it in place changes what every later caller sees.
     */
    public List<PenchuiCoalEntity> getPenchuiCoal() {
        return penchuiCoal;
    }

    public List<?> getStandardPriceList() {
        return standardPriceList;
    }

    public List<DongliCoalEntity> getDongliCoal() {
        return dongliCoal;
    }

    public List<LianjiaoCoalEntity> getLianjiaoCoal() {
        return lianjiaoCoal;
    }

    /**
     * Elements come back as Object; a reader that expects a given type must check or cast each
     * one, and a wrong cast fails only when that element is used.
     */
    public List<?> getCustomList() {
        return customList;
    }

    /**
     * Declares no fields or methods; an instance is an empty marker, and a reader can only test
     * whether getPrdBrandVO returned null.
     */
    public static class PrdBrandVOEntity {
    }

    public static class BannerVOEntity {
    }

    public static class RecommendedOfferListEntity {
    }

    public static class PageVOEntity {
    }

    /**
     * Every value is kept as a String with no parsing or checks, so malformed numbers or dates are
     * stored as given and only fail in code that later converts them.
     */
    public static class PenchuiCoalEntity {
        private String addType;
        private String upDownRange;
        private String catCodeCN;
        private String clsName;
        private String priceDay_S;
        private String cat1;
        /**
         * The price is text, so ordering by it with String comparison puts "10" before "9";
         * numeric order needs a conversion such as new BigDecimal(price), which throws on null or
         * non-numeric text.
         */
        private String price;
        private String cat3;
        private String priceDay_L;
        private String cat2;
        private String address;
        private String brandCode;
        private String createAdminId;
        private String resAddress;
        /**
         * The seq value is text too, so sorting records by it as strings gives "1", "10", "2"
         * rather than 1, 2, 10.
         */
        private String seq;
        private String classCode;
        private String catCode;
        /**
         * The date is stored as raw text; nothing here checks its format or converts it, so two
         * records can hold the same date written differently.
         */
        private String createDate;
        private String comments;
        private List<?> classCustomList;
        /**
         * The element type is this class's own nested ClassPriceCustomListEntity, not the
         * identically named classes inside LianjiaoCoalEntity or DongliCoalEntity, which the
         * compiler treats as different types.
         */
        private List<ClassPriceCustomListEntity> classPriceCustomList;

        public void setAddType(String addType) {
            this.addType = addType;
        }

        public void setUpDownRange(String upDownRange) {
            this.upDownRange = upDownRange;
        }

        public void setCatCodeCN(String catCodeCN) {
            this.catCodeCN = catCodeCN;
        }

        public void setClsName(String clsName) {
            this.clsName = clsName;
        }

        public void setPriceDay_S(String priceDay_S) {
            this.priceDay_S = priceDay_S;
        }

        public void setCat1(String cat1) {
            this.cat1 = cat1;
        }

        /**
         * Accepts any text, including an empty string or null; no check is made that it is
         * numeric.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public void setCat3(String cat3) {
            this.cat3 = cat3;
        }

        public void setPriceDay_L(String priceDay_L) {
            this.priceDay_L = priceDay_L;
        }

        public void setCat2(String cat2) {
            this.cat2 = cat2;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public void setCreateAdminId(String createAdminId) {
            this.createAdminId = createAdminId;
        }

        public void setResAddress(String resAddress) {
            this.resAddress = resAddress;
        }

        public void setSeq(String seq) {
            this.seq = seq;
        }

        public void setClassCode(String classCode) {
            this.classCode = classCode;
        }

        public void setCatCode(String catCode) {
            this.catCode = catCode;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public void setClassCustomList(List<?> classCustomList) {
            this.classCustomList = classCustomList;
        }

        /**
         * Stores the given list as-is, so the records in it stay shared with the caller that built
         * it.
         */
        public void setClassPriceCustomList(List<ClassPriceCustomListEntity> classPriceCustomList) {
            this.classPriceCustomList = classPriceCustomList;
        }

        public String getAddType() {
            return addType;
        }

        public String getUpDownRange() {
            return upDownRange;
        }

        public String getCatCodeCN() {
            return catCodeCN;
        }

        public String getClsName() {
            return clsName;
        }

        public String getPriceDay_S() {
            return priceDay_S;
        }

        public String getCat1() {
            return cat1;
        }

        /**
         * Returns exactly what setPrice stored, so an empty string and null stay distinct and
         * callers must handle both before doing arithmetic.
         */
        public String getPrice() {
            return price;
        }

        public String getCat3() {
            return cat3;
        }

        public String getPriceDay_L() {
            return priceDay_L;
        }

        public String getCat2() {
            return cat2;
        }

        public String getAddress() {
            return address;
        }

        public String getBrandCode() {
            return brandCode;
        }

        public String getCreateAdminId() {
            return createAdminId;
        }

        public String getResAddress() {
            return resAddress;
        }

        public String getSeq() {
            return seq;
        }

        public String getClassCode() {
            return classCode;
        }

        public String getCatCode() {
            return catCode;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getComments() {
            return comments;
        }

        public List<?> getClassCustomList() {
            return classCustomList;
        }

        /**
         * Returns the stored list or null; code that loops over it without a null check throws
         * NullPointerException when the setter was never called.
         */
        public List<ClassPriceCustomListEntity> getClassPriceCustomList() {
            return classPriceCustomList;
        }

        /**
         * Holds paging values and codes for one price entry, all as text, with a result list of
         * unknown element type; none of its values is computed from the others.
         */
        public static class ClassPriceCustomListEntity {
            private String nextPage;
            private String classPriceCode;
            private String priceCustomCode;
            /**
             * perPageSize, totalItem and totalPage are stored separately and never reconciled:
             * with totalItem "25" and perPageSize "10", totalPage keeps whatever string was set,
             * even if it is not "3".
             */
            private String perPageSize;
            private String toPage;
            private String catCustomValue;
            /**
             * No check keeps startRow at or below endRow, or keeps either within totalItem; each
             * is whatever text its setter received.
             */
            private String endRow;
            private String startRow;
            private String totalItem;
            private String catCustomCode;
            private String totalPage;
            /**
             * previousPage, nextPage and toPage are plain strings that the class never computes,
             * so stepping between pages means parsing them outside this class, where
             * Integer.parseInt fails on null or non-digit text.
             */
            private String previousPage;
            /**
             * The element type is not recorded; readers get elements only as Object.
             */
            private List<?> result;

            public void setNextPage(String nextPage) {
                this.nextPage = nextPage;
            }

            public void setClassPriceCode(String classPriceCode) {
                this.classPriceCode = classPriceCode;
            }

            public void setPriceCustomCode(String priceCustomCode) {
                this.priceCustomCode = priceCustomCode;
            }

            public void setPerPageSize(String perPageSize) {
                this.perPageSize = perPageSize;
            }

            public void setToPage(String toPage) {
                this.toPage = toPage;
            }

            public void setCatCustomValue(String catCustomValue) {
                this.catCustomValue = catCustomValue;
            }

            public void setEndRow(String endRow) {
                this.endRow = endRow;
            }

            public void setStartRow(String startRow) {
                this.startRow = startRow;
            }

            public void setTotalItem(String totalItem) {
                this.totalItem = totalItem;
            }

            public void setCatCustomCode(String catCustomCode) {
                this.catCustomCode = catCustomCode;
            }

            public void setTotalPage(String totalPage) {
                this.totalPage = totalPage;
            }

            public void setPreviousPage(String previousPage) {
                this.previousPage = previousPage;
            }

            /**
             * Stores the caller's list reference, so later changes to that list show through
             * getResult.
             */
            public void setResult(List<?> result) {
                this.result = result;
            }

            public String getNextPage() {
                return nextPage;
            }

            public String getClassPriceCode() {
                return classPriceCode;
            }

            public String getPriceCustomCode() {
                return priceCustomCode;
            }

            public String getPerPageSize() {
                return perPageSize;
            }

            public String getToPage() {
                return toPage;
            }

            public String getCatCustomValue() {
                return catCustomValue;
            }

            public String getEndRow() {
                return endRow;
            }

            public String getStartRow() {
                return startRow;
            }

            public String getTotalItem() {
                return totalItem;
            }

            public String getCatCustomCode() {
                return catCustomCode;
            }

            public String getTotalPage() {
                return totalPage;
            }

            public String getPreviousPage() {
                return previousPage;
            }

            /**
             * Returns the stored list, possibly null; because of the wildcard, callers can read
             * elements as Object but can add only null.
             */
            public List<?> getResult() {
                return result;
            }
        }
    }

    /**
     * Has the same fields and accessors as PenchuiCoalEntity but no shared supertype other than
     * Object, so code that handles both must repeat itself or use reflection.
     */
    public static class LianjiaoCoalEntity {
        private String addType;
        private String upDownRange;
        private String catCodeCN;
        private String clsName;
        private String priceDay_S;
        private String cat1;
        private String price;
        private String cat3;
        private String priceDay_L;
        private String cat2;
        private String address;
        private String brandCode;
        private String createAdminId;
        private String resAddress;
        /**
         * Stored as text, as in the other two coal record types, so string sorting places "10"
         * ahead of "9".
         */
        private String seq;
        private String classCode;
        private String catCode;
        private String createDate;
        private String comments;
        private List<?> classCustomList;
        /**
         * Refers to LianjiaoCoalEntity.ClassPriceCustomListEntity, so a list built from
         * PenchuiCoalEntity's paging records will not compile when passed to the setter below.
         */
        private List<ClassPriceCustomListEntity> classPriceCustomList;

        public void setAddType(String addType) {
            this.addType = addType;
        }

        public void setUpDownRange(String upDownRange) {
            this.upDownRange = upDownRange;
        }

        public void setCatCodeCN(String catCodeCN) {
            this.catCodeCN = catCodeCN;
        }

        public void setClsName(String clsName) {
            this.clsName = clsName;
        }

        public void setPriceDay_S(String priceDay_S) {
            this.priceDay_S = priceDay_S;
        }

        public void setCat1(String cat1) {
            this.cat1 = cat1;
        }

        /**
         * Takes any string unchecked; numeric handling is left to readers.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public void setCat3(String cat3) {
            this.cat3 = cat3;
        }

        public void setPriceDay_L(String priceDay_L) {
            this.priceDay_L = priceDay_L;
        }

        public void setCat2(String cat2) {
            this.cat2 = cat2;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public void setCreateAdminId(String createAdminId) {
            this.createAdminId = createAdminId;
        }

        public void setResAddress(String resAddress) {
            this.resAddress = resAddress;
        }

        public void setSeq(String seq) {
            this.seq = seq;
        }

        public void setClassCode(String classCode) {
            this.classCode = classCode;
        }

        public void setCatCode(String catCode) {
            this.catCode = catCode;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public void setClassCustomList(List<?> classCustomList) {
            this.classCustomList = classCustomList;
        }

        /**
         * Keeps the caller's list without copying it, so later edits by either side are visible to
         * both.
         */
        public void setClassPriceCustomList(List<ClassPriceCustomListEntity> classPriceCustomList) {
            this.classPriceCustomList = classPriceCustomList;
        }

        public String getAddType() {
            return addType;
        }

        public String getUpDownRange() {
            return upDownRange;
        }

        public String getCatCodeCN() {
            return catCodeCN;
        }

        public String getClsName() {
            return clsName;
        }

        public String getPriceDay_S() {
            return priceDay_S;
        }

        public String getCat1() {
            return cat1;
        }

        public String getPrice() {
            return price;
        }

        public String getCat3() {
            return cat3;
        }

        public String getPriceDay_L() {
            return priceDay_L;
        }

        public String getCat2() {
            return cat2;
        }

        public String getAddress() {
            return address;
        }

        public String getBrandCode() {
            return brandCode;
        }

        public String getCreateAdminId() {
            return createAdminId;
        }

        public String getResAddress() {
            return resAddress;
        }

        public String getSeq() {
            return seq;
        }

        public String getClassCode() {
            return classCode;
        }

        public String getCatCode() {
            return catCode;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getComments() {
            return comments;
        }

        public List<?> getClassCustomList() {
            return classCustomList;
        }

        /**
         * May return null if the list was never set; iterate only after a null check.
         */
        public List<ClassPriceCustomListEntity> getClassPriceCustomList() {
            return classPriceCustomList;
        }

        /**
         * Same fields as the other two paging classes, but a separate type, so values have to be
         * copied field by field to move between them.
         */
        public static class ClassPriceCustomListEntity {
            private String nextPage;
            private String classPriceCode;
            private String priceCustomCode;
            /**
             * The paging figures here are never checked against each other: totalItem "25" with
             * perPageSize "10" can sit beside any totalPage string.
             */
            private String perPageSize;
            private String toPage;
            private String catCustomValue;
            private String endRow;
            private String startRow;
            private String totalItem;
            private String catCustomCode;
            private String totalPage;
            private String previousPage;
            private List<?> result;

            public void setNextPage(String nextPage) {
                this.nextPage = nextPage;
            }

            public void setClassPriceCode(String classPriceCode) {
                this.classPriceCode = classPriceCode;
            }

            public void setPriceCustomCode(String priceCustomCode) {
                this.priceCustomCode = priceCustomCode;
            }

            public void setPerPageSize(String perPageSize) {
                this.perPageSize = perPageSize;
            }

            public void setToPage(String toPage) {
                this.toPage = toPage;
            }

            public void setCatCustomValue(String catCustomValue) {
                this.catCustomValue = catCustomValue;
            }

            public void setEndRow(String endRow) {
                this.endRow = endRow;
            }

            public void setStartRow(String startRow) {
                this.startRow = startRow;
            }

            public void setTotalItem(String totalItem) {
                this.totalItem = totalItem;
            }

            public void setCatCustomCode(String catCustomCode) {
                this.catCustomCode = catCustomCode;
            }

            public void setTotalPage(String totalPage) {
                this.totalPage = totalPage;
            }

            public void setPreviousPage(String previousPage) {
                this.previousPage = previousPage;
            }

            /**
             * Stores the reference as-is, with the element type of the caller's list lost.
             */
            public void setResult(List<?> result) {
                this.result = result;
            }

            public String getNextPage() {
                return nextPage;
            }

            public String getClassPriceCode() {
                return classPriceCode;
            }

            public String getPriceCustomCode() {
                return priceCustomCode;
            }

            public String getPerPageSize() {
                return perPageSize;
            }

            public String getToPage() {
                return toPage;
            }

            public String getCatCustomValue() {
                return catCustomValue;
            }

            public String getEndRow() {
                return endRow;
            }

            public String getStartRow() {
                return startRow;
            }

            public String getTotalItem() {
                return totalItem;
            }

            public String getCatCustomCode() {
                return catCustomCode;
            }

            public String getTotalPage() {
                return totalPage;
            }

            public String getPreviousPage() {
                return previousPage;
            }

            public List<?> getResult() {
                return result;
            }
        }
    }

    /**
     * Third record type with the same nineteen strings and two lists as the other coal records;
     * like them, it keeps values exactly as given.
     */
    public static class DongliCoalEntity {
        private String addType;
        private String upDownRange;
        private String catCodeCN;
        private String clsName;
        private String priceDay_S;
        private String cat1;
        private String price;
        private String cat3;
        private String priceDay_L;
        private String cat2;
        private String address;
        private String brandCode;
        private String createAdminId;
        private String resAddress;
        /**
         * Text sequence value; lexical order differs from numeric order once values reach two
         * digits.
         */
        private String seq;
        private String classCode;
        private String catCode;
        private String createDate;
        private String comments;
        private List<?> classCustomList;
        /**
         * Typed to DongliCoalEntity.ClassPriceCustomListEntity, so it cannot accept the paging
         * record lists of the other two coal types.
         */
        private List<ClassPriceCustomListEntity> classPriceCustomList;

        public void setAddType(String addType) {
            this.addType = addType;
        }

        public void setUpDownRange(String upDownRange) {
            this.upDownRange = upDownRange;
        }

        public void setCatCodeCN(String catCodeCN) {
            this.catCodeCN = catCodeCN;
        }

        public void setClsName(String clsName) {
            this.clsName = clsName;
        }

        public void setPriceDay_S(String priceDay_S) {
            this.priceDay_S = priceDay_S;
        }

        public void setCat1(String cat1) {
            this.cat1 = cat1;
        }

        /**
         * No parsing or validation; an empty string, null or non-numeric text is stored unchanged.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public void setCat3(String cat3) {
            this.cat3 = cat3;
        }

        public void setPriceDay_L(String priceDay_L) {
            this.priceDay_L = priceDay_L;
        }

        public void setCat2(String cat2) {
            this.cat2 = cat2;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public void setCreateAdminId(String createAdminId) {
            this.createAdminId = createAdminId;
        }

        public void setResAddress(String resAddress) {
            this.resAddress = resAddress;
        }

        public void setSeq(String seq) {
            this.seq = seq;
        }

        public void setClassCode(String classCode) {
            this.classCode = classCode;
        }

        public void setCatCode(String catCode) {
            this.catCode = catCode;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public void setClassCustomList(List<?> classCustomList) {
            this.classCustomList = classCustomList;
        }

        /**
         * Replaces any earlier list and shares the new one with the caller; no copy is made.
         */
        public void setClassPriceCustomList(List<ClassPriceCustomListEntity> classPriceCustomList) {
            this.classPriceCustomList = classPriceCustomList;
        }

        public String getAddType() {
            return addType;
        }

        public String getUpDownRange() {
            return upDownRange;
        }

        public String getCatCodeCN() {
            return catCodeCN;
        }

        public String getClsName() {
            return clsName;
        }

        public String getPriceDay_S() {
            return priceDay_S;
        }

        public String getCat1() {
            return cat1;
        }

        public String getPrice() {
            return price;
        }

        public String getCat3() {
            return cat3;
        }

        public String getPriceDay_L() {
            return priceDay_L;
        }

        public String getCat2() {
            return cat2;
        }

        public String getAddress() {
            return address;
        }

        public String getBrandCode() {
            return brandCode;
        }

        public String getCreateAdminId() {
            return createAdminId;
        }

        public String getResAddress() {
            return resAddress;
        }

        public String getSeq() {
            return seq;
        }

        public String getClassCode() {
            return classCode;
        }

        public String getCatCode() {
            return catCode;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getComments() {
            return comments;
        }

        public List<?> getClassCustomList() {
            return classCustomList;
        }

        public List<ClassPriceCustomListEntity> getClassPriceCustomList() {
            return classPriceCustomList;
        }

        /**
         * Holds the same twelve paging strings and result list as the two other nested paging
         * types, with no link between the values.
         */
        public static class ClassPriceCustomListEntity {
            private String nextPage;
            private String classPriceCode;
            private String priceCustomCode;
            private String perPageSize;
            private String toPage;
            private String catCustomValue;
            private String endRow;
            private String startRow;
            private String totalItem;
            private String catCustomCode;
            private String totalPage;
            private String previousPage;
            private List<?> result;

            /**
             * The next-page value is text and is not derived from toPage or totalPage; it holds
             * only what was last set.
             */
            public void setNextPage(String nextPage) {
                this.nextPage = nextPage;
            }

            public void setClassPriceCode(String classPriceCode) {
                this.classPriceCode = classPriceCode;
            }

            public void setPriceCustomCode(String priceCustomCode) {
                this.priceCustomCode = priceCustomCode;
            }

            public void setPerPageSize(String perPageSize) {
                this.perPageSize = perPageSize;
            }

            public void setToPage(String toPage) {
                this.toPage = toPage;
            }

            public void setCatCustomValue(String catCustomValue) {
                this.catCustomValue = catCustomValue;
            }

            public void setEndRow(String endRow) {
                this.endRow = endRow;
            }

            public void setStartRow(String startRow) {
                this.startRow = startRow;
            }

            public void setTotalItem(String totalItem) {
                this.totalItem = totalItem;
            }

            public void setCatCustomCode(String catCustomCode) {
                this.catCustomCode = catCustomCode;
            }

            public void setTotalPage(String totalPage) {
                this.totalPage = totalPage;
            }

            public void setPreviousPage(String previousPage) {
                this.previousPage = previousPage;
            }

            /**
             * The result list keeps no element type; readers get Objects back.
             */
            public void setResult(List<?> result) {
                this.result = result;
            }

            public String getNextPage() {
                return nextPage;
            }

            public String getClassPriceCode() {
                return classPriceCode;
            }

            public String getPriceCustomCode() {
                return priceCustomCode;
            }

            public String getPerPageSize() {
                return perPageSize;
            }

            public String getToPage() {
                return toPage;
            }

            public String getCatCustomValue() {
                return catCustomValue;
            }

            public String getEndRow() {
                return endRow;
            }

            public String getStartRow() {
                return startRow;
            }

            public String getTotalItem() {
                return totalItem;
            }

            public String getCatCustomCode() {
                return catCustomCode;
            }

            public String getTotalPage() {
                return totalPage;
            }

            public String getPreviousPage() {
                return previousPage;
            }

            /**
             * Returns the same list instance given to setResult, or null if none was set.
             */
            public List<?> getResult() {
                return result;
            }
        }
    }
}
