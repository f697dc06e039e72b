/*
 * Holds two lists for filtering: category entries and custom-attribute entries. Each custom entry
 * carries its own list of detail entries, so the data nests three levels deep. Every nested type
 * is static, and every accessor just stores or returns a field.
 */
package com.drasalin.email.bean;

import java.util.List;

public class FilterBean {

    /**
     * Both lists are kept by reference and start as null. Callers iterating them must handle null
     * as well as empty.
     */
    private List<CategoryListEntity> categoryList;
    private List<CustomListEntity> customList;

    public List<CategoryListEntity> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryListEntity> categoryList) {
        this.categoryList = categoryList;
    }

    public List<CustomListEntity> getCustomList() {
        return customList;
    }

    public void setCustomList(List<CustomListEntity> customList) {
        this.customList = customList;
    }

    /**
     * Links a category code and name to an industry code, plus two lists whose element type is
     * left open.
     */
    public static class CategoryListEntity {
        private String catCode;
        private String catName;
        private String industryCode;
        /**
         * List<?> lets any element type be stored, but reading an element yields Object. A caller
         * must cast it, and a wrong cast fails only at run time.
         */
        private List<?> categoryCustomVOList;
        private List<?> classVOList;

        public String getIndustryCode() {
            return industryCode;
        }

        public void setIndustryCode(String industryCode) {
            this.industryCode = industryCode;
        }

        public String getCatName() {
            return catName;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public String getCatCode() {
            return catCode;
        }

        public void setCatCode(String catCode) {
            this.catCode = catCode;
        }

        public List<?> getCategoryCustomVOList() {
            return categoryCustomVOList;
        }

        public void setCategoryCustomVOList(List<?> categoryCustomVOList) {
            this.categoryCustomVOList = categoryCustomVOList;
        }

        public List<?> getClassVOList() {
            return classVOList;
        }

        public void setClassVOList(List<?> classVOList) {
            this.classVOList = classVOList;
        }
    }

    /**
     * Describes one custom attribute of a category: its codes, input type, a required flag, and
     * the detail options it offers.
     */
    public static class CustomListEntity {
        private String catCustomCode;
        private String industryCode;
        private String inputType;
        private String catCode;
        /**
         * The required flag is a string rather than a boolean. Comparisons must use its exact
         * text, and nothing here limits its values.
         */
        private String requireYn;
        private String catCustomName;

        /**
         * These accessors come before their field, which is declared below. Java permits this.
         */
        public String getCatName() {
            return catName;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        /**
         * This holds a category name alongside catCode. Nothing keeps the two consistent.
         */
        private String catName;

        /**
         * Each detail entry repeats catCustomCode. The code does not check that it matches the
         * parent's code.
         */
        private List<CategoryCustomDetailVOListEntity> categoryCustomDetailVOList;

        public String getCatCustomName() {
            return catCustomName;
        }

        public void setCatCustomName(String catCustomName) {
            this.catCustomName = catCustomName;
        }


        public String getIndustryCode() {
            return industryCode;
        }

        public void setIndustryCode(String industryCode) {
            this.industryCode = industryCode;
        }

        public String getRequireYn() {
            return requireYn;
        }

        public void setRequireYn(String requireYn) {
            this.requireYn = requireYn;
        }

        public String getInputType() {
            return inputType;
        }

        public void setInputType(String inputType) {
            this.inputType = inputType;
        }

        public String getCatCode() {
            return catCode;
        }

        public void setCatCode(String catCode) {
            this.catCode = catCode;
        }

        public String getCatCustomCode() {
            return catCustomCode;
        }

        public void setCatCustomCode(String catCustomCode) {
            this.catCustomCode = catCustomCode;
        }
        public List<CategoryCustomDetailVOListEntity> getCategoryCustomDetailVOList() {
            return categoryCustomDetailVOList;
        }

        public void setCategoryCustomDetailVOList(List<CategoryCustomDetailVOListEntity> categoryCustomDetailVOList) {
            this.categoryCustomDetailVOList = categoryCustomDetailVOList;
        }

        /**
         * Static and nested two levels deep. Outside code names it as
         * FilterBean.CustomListEntity.CategoryCustomDetailVOListEntity.
         */
        public static class CategoryCustomDetailVOListEntity {
            private String catCustomCode;
            private String catCustomDetailCode;
            private String catCustomDetailName;

            public String getCatCustomDetailName() {
                return catCustomDetailName;
            }

            public void setCatCustomDetailName(String catCustomDetailName) {
                this.catCustomDetailName = catCustomDetailName;
            }

            public String getCatCustomDetailCode() {
                return catCustomDetailCode;
            }

            public void setCatCustomDetailCode(String catCustomDetailCode) {
                this.catCustomDetailCode = catCustomDetailCode;
            }

            public String getCatCustomCode() {
                return catCustomCode;
            }

            public void setCatCustomCode(String catCustomCode) {
                this.catCustomCode = catCustomCode;
            }
        }
    }
}
