/*
 * Registry of network-status observers, with a call that passes one NetWorkUtil state to all of
 * them.
 */
package com.syrozo.wm.commcon.nets.status;

/**
 * Keeps the observers of the network status and tells them of each change.
 */
public interface NetConnectionSubject {
    void addNetObserver(NetConnectionObserver observer);

    void removeNetObserver(NetConnectionObserver observer);

    void notifyNetObserver(int status);
}
