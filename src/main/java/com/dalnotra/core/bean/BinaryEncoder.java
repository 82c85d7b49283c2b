/*
 * Byte-array form of Encoder that turns bytes into bytes or throws EncoderException.
 */
package com.dalnotra.core.bean;

public interface BinaryEncoder extends Encoder {

    byte[] encode(byte[] data) throws EncoderException;

}
