/*
 * Checked exception carrying only a message, declared by Decoder and BinaryDecoder.
 */
package com.dalnotra.core.bean;

public class DecoderException extends Exception {

    private static final long serialVersionUID = -8524444543640582985L;

    public DecoderException(String message) {
        super(message);
    }

}
