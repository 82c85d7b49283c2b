/*
 * Checked exception carrying only a message, declared by Encoder and BinaryEncoder.
 */
package com.dalnotra.core.bean;

public class EncoderException extends Exception {

    private static final long serialVersionUID = 639276068312354225L;

    public EncoderException(String message) {
        super(message);
    }

}
