package com.caltevan.bsbandlib.sdk;

/**
 * The type Status reporter.
 */

public class StatusReporter {
    
    
    /**
     * Report.
     *
     * @param pushCached the push cached
     */
    public void report(int pushCached) {

        throw null;
    }


}
