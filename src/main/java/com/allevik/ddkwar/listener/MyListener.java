/*
 * Generic success or failure callback with a message string; LoginModelImpl passes serialized user
 * JSON through success.
 */
package com.allevik.ddkwar.listener;

public interface MyListener {
    void success(String msg);
    void fail(String msg);
}
