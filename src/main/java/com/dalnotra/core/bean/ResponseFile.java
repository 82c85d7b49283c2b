package com.dalnotra.core.bean;

/**
 * Holds a status code and a path; no accessors are declared.
 */
public class ResponseFile {

    private int code;

    private String path;

}
