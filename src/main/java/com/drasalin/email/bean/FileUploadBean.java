/*
 * Holds a response split into a head part and a body part, each a static nested class. The head
 * carries message code, message text and channel fields, and the body carries a date and a list of
 * path strings. Every accessor just stores or returns a field.
 */
package com.drasalin.email.bean;

import java.util.List;

public class FileUploadBean {

    /**
     * Both parts are null until they are set. Callers must check before reading nested values such
     * as getBody().getResponsePath().
     */
    private BodyEntity body;
    private HeadEntity head;

    public void setBody(BodyEntity body) {
        this.body = body;
    }

    public void setHead(HeadEntity head) {
        this.head = head;
    }

    public BodyEntity getBody() {
        return body;
    }

    public HeadEntity getHead() {
        return head;
    }

    /**
     * Static, so it can be created without an outer FileUploadBean instance.
     */
    public static class BodyEntity {
        private String date;
        /**
         * Holds the returned paths in the order they were set. The list is kept by reference and
         * may be null.
         */
        private List<String> responsePath;

        public void setDate(String date) {
            this.date = date;
        }

        public void setResponsePath(List<String> responsePath) {
            this.responsePath = responsePath;
        }

        public String getDate() {
            return date;
        }

        public List<String> getResponsePath() {
            return responsePath;
        }
    }

    /**
     * Static like BodyEntity. Its fields use underscores, so the accessors keep them, as in
     * getMsg_code.
     */
    public static class HeadEntity {
        /**
         * Every head field is a string. A message code has to be compared as text, not as a
         * number.
         */
        private String chanl_date;
        private String chanl_trad_no;
        private String flow_no;
        private String msg_code;
        private String msg_str;

        public void setChanl_date(String chanl_date) {
            this.chanl_date = chanl_date;
        }

        public void setMsg_str(String msg_str) {
            this.msg_str = msg_str;
        }

        public void setFlow_no(String flow_no) {
            this.flow_no = flow_no;
        }

        public void setMsg_code(String msg_code) {
            this.msg_code = msg_code;
        }

        public void setChanl_trad_no(String chanl_trad_no) {
            this.chanl_trad_no = chanl_trad_no;
        }

        public String getChanl_date() {
            return chanl_date;
        }

        public String getMsg_str() {
            return msg_str;
        }

        public String getFlow_no() {
            return flow_no;
        }

        public String getMsg_code() {
            return msg_code;
        }

        public String getChanl_trad_no() {
            return chanl_trad_no;
        }
    }
}
