/*
 * Callback pair that reports whether an add operation succeeded or failed, each with a message.
 */
package com.allevik.ddkwar.listener;

public interface AddAddressListener {

    void success(String msg);

    void fail(String msg);
}
