/*
 * General contract that turns one object into another, failing with EncoderException.
 */
package com.dalnotra.core.bean;

public interface Encoder {
      Object encode(Object source) throws EncoderException;
}
