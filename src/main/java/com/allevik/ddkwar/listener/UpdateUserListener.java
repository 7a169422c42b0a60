/*
 * Callback pair that reports whether a user update succeeded or failed, each with a message.
 */
package com.allevik.ddkwar.listener;

public interface UpdateUserListener {
    void success(String msg);

    void fail(String msg);
}
