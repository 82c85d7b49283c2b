package com.dalnotra.core.bean;

public class Role {

    /**
     * Both permissions start granted, so a new Role allows read and write.
     */
    private boolean read = true;

    private boolean write = true;

}
