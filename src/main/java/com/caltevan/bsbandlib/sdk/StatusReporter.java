package com.caltevan.bsbandlib.sdk;

import com.caltevan.bsbandlib.listeners.StateListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The type Status reporter.
 */

public class StatusReporter {

    final List<StateListener> stateListeners = new CopyOnWriteArrayList<>();
    
    /**
     * Report: tells every state listener whether a sync brought new records.
     *
     * @param pushCached how many records the band pushed from its cache
     */
    public void report(int pushCached) {

        for (StateListener listener : stateListeners) {
            listener.onState(pushCached > 0);
        }
    }


}
