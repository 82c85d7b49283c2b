/*
 * Access-control holder whose single Role starts with read and write allowed.
 */
package com.dalnotra.core.bean;

public class ACL {
    public ACL() {
    }

    private Role role = new Role();//{"read":true,"write":true}
}
