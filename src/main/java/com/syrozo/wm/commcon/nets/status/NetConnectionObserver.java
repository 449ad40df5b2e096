/*
 * Listener that a NetConnectionSubject calls with each new network state.
 */
package com.syrozo.wm.commcon.nets.status;

/**
 * Told of each change of the network status (a NetWorkUtil.NETWORK_* value).
 */
public interface NetConnectionObserver {
    void updateNetStatus(int status);
}
