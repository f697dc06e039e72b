/*
 * Describes one selectable function entry, holding an image source name, a function name, a class
 * name and a selected flag, with a no-argument constructor and a full one.
 */
package com.drasalin.email.bean;

import java.io.Serializable;

public class FunctionEntity implements Serializable {

    private String imageSourceName;
    private String functionName;
    private String functionClassName;
    /**
     * False when the object is built with the no-argument constructor.
     */
    private boolean selecte;

    public FunctionEntity() {
    }

    /**
     * The boolean is the third argument, before the class name: new FunctionEntity(img, name,
     * true, cls) sets selecte to true and functionClassName to cls.
     */
    public FunctionEntity(String imageSourceName, String functionName, boolean selecte, String functionClassName) {
        this.imageSourceName = imageSourceName;
        this.functionName = functionName;
        this.functionClassName = functionClassName;
        this.selecte = selecte;
    }

    public String getImageSourceName() {
        return imageSourceName;
    }

    public void setImageSourceName(String imageSourceName) {
        this.imageSourceName = imageSourceName;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public boolean isSelecte() {
        return selecte;
    }

    public void setSelecte(boolean selecte) {
        this.selecte = selecte;
    }

    public String getFunctionClassName() {
        return functionClassName;
    }

    public void setFunctionClassName(String functionClassName) {
        this.functionClassName = functionClassName;
    }
}
