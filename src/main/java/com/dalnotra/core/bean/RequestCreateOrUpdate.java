/*
 * With no id the body gets POST to its class path; with an id it gets PUT to the object path, then
 * the id is cleared on the stored body. Example: Goods with id a1 gives PUT /1/classes/Goods/a1.
 */
package com.dalnotra.core.bean;

public class RequestCreateOrUpdate<T extends IBmob> {

    final String method;

    final String path;

    final T body;

    public RequestCreateOrUpdate(T body) {
        this.body = body;

        if (body.getObjectId() == null) {
            this.method = "POST";
            this.path = "/1/classes/" + body.getClass().getSimpleName();
        } else {
            this.method = "PUT";
            this.path = "/1/classes/" + body.getClass().getSimpleName() + "/" + body.getObjectId();
            body.clearObjectId();
        }
    }

}
