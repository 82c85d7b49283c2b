/*
 * Wraps a list of operations; the static helpers wrap one object or each list item as a
 * create-or-update operation, which clears the id of every object that had one.
 */
package com.dalnotra.core.bean;

import java.util.ArrayList;
import java.util.List;

public class Request<T extends IBmob> {


    final List<T> requests;

    public Request(List<T> data) {
        this.requests = data;
    }

    public static <T extends IBmob> Request parseTAsRequestCreateOrUpdate(T data) {
        List requests = new ArrayList<>();
        requests.add(new RequestCreateOrUpdate(data));
        return new Request(requests);
    }

    public static <T extends IBmob> Request parseTAsRequestCreateOrUpdate(List<T> list) {
        List requests = new ArrayList<>();
        // An empty list yields a Request holding an empty operation list.
        for (T d : list) {
            requests.add(new RequestCreateOrUpdate(d));
        }
        return new Request(requests);
    }

}
