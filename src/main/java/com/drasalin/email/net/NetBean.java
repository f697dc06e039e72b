package com.drasalin.email.net;

/**
 * The server's reply envelope: {"head":{"msg_code","msg_str"},"body":...}. The body is read as T
 * and is null when the reply has none.
 */
public class NetBean<T> {

    /**
     * Gson matches fields to JSON keys by name. Renaming head, body, msg_code or msg_str stops
     * them being filled.
     */
    private Head head;
    private T body;

    public Head getHead() {
        return head;
    }

    public void setHead(Head head) {
        this.head = head;
    }

    public T getBody() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }

    /**
     * msg_code "00000" (or "") is success, "00001" not logged in, "00003" login expired; any other
     * code is a business failure described by msg_str.
     */
    public static class Head {
        private String msg_code;
        private String msg_str;

        public String getMsg_code() {
            return msg_code;
        }

        public void setMsg_code(String msg_code) {
            this.msg_code = msg_code;
        }

        public String getMsg_str() {
            return msg_str;
        }

        public void setMsg_str(String msg_str) {
            this.msg_str = msg_str;
        }
    }
}
