/*
 * Stored object with an id that the request builders read and then clear.
 */
package com.dalnotra.core.bean;

public interface IBmob {

    String getObjectId();

    void clearObjectId();

}
