/*
 * Builds a DELETE path from the body's simple class name and id, then clears that id on the body.
 */
package com.dalnotra.core.bean;

public class ReqeustDelete<T extends IBmob> {

    final String method ;

    final String path;

    public ReqeustDelete(T body) {
        this.method = "DELETE";
        this.path = "/1/classes/" + body.getClass().getSimpleName() + "/" + body.getObjectId();
        body.clearObjectId();
    }

}
