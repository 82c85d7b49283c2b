/*
 * Empty response type that declares no fields or methods.
 */
package com.dalnotra.core.bean;

public class BmobResponse {

}
