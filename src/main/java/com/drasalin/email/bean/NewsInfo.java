/*
 * Holds one page of news items: five paging values as strings and a list of ResultEntity rows. A
 * row gets its title, summary, image path and article id from its constructor, while filePath and
 * publishDate stay null until their setters are called.
 */
package com.drasalin.email.bean;

import java.util.List;

public class NewsInfo {
    private String perPageSize;
    private String totalItem;
    private String next;
    private String toPage;
    private String totalPage;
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
     * Declaring the four-argument constructor removes Java's implicit no-argument one, so a
     * ResultEntity can only be created by passing these four values.
     */
    public static class ResultEntity {
        private String summary;
        private String title;
        private String titleImagePath;
        private String filePath;
        private String articelId;
        private String publishDate;



        /**
         * Arguments come in the order title, summary, titleImagePath, articelId, which differs
         * from the field order. Because all four are Strings, swapping the first two still
         * compiles; new ResultEntity("Headline", "Short text", path, id) makes getTitle() return
         * "Headline".
         */
        public ResultEntity(String title, String summary, String titleImagePath, String articelId) {
            this.title = title;
            this.summary = summary;
            this.titleImagePath = titleImagePath;
            this.articelId = articelId;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleImagePath(String titleImagePath) {
            this.titleImagePath = titleImagePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setArticelId(String articelId) {
            this.articelId = articelId;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }

        public String getSummary() {
            return summary;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleImagePath() {
            return titleImagePath;
        }

        /**
         * Returns null unless setFilePath was called after construction; getPublishDate behaves
         * the same way with setPublishDate.
         */
        public String getFilePath() {
            return filePath;
        }

        public String getArticelId() {
            return articelId;
        }

        public String getPublishDate() {
            return publishDate;
        }
    }
}
