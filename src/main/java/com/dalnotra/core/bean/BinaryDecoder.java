/*
 * Byte-array form of Decoder that turns bytes into bytes or throws DecoderException.
 */
package com.dalnotra.core.bean;

public interface BinaryDecoder extends Decoder {

    byte[] decode(byte[] data) throws DecoderException;

}
