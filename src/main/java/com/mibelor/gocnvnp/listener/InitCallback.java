/*
 * Callback pair through which an init check reports success, or failure with a message.
 */
package com.mibelor.gocnvnp.listener;

public interface InitCallback {
    void onInitSuccess();

    void onInitFailed(String msg);
}
