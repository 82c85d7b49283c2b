/*
 * General contract that turns one object into another, failing with DecoderException.
 */
package com.dalnotra.core.bean;

public interface Decoder {

    Object decode(Object source) throws DecoderException;

}
