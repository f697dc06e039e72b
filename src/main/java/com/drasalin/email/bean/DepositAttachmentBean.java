/*
 * Holds the stored path of one deposit attachment as a serializable value.
 */
package com.drasalin.email.bean;

import java.io.Serializable;

public class DepositAttachmentBean implements Serializable {
    private String realPath;

    public String getRealPath() {
        return realPath;
    }
}
