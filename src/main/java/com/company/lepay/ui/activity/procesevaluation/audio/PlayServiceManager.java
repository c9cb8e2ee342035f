/*
 * Keeps one process-wide PlayService reference behind a static getter and setter. It uses a
 * holder-class singleton that the JVM creates on first access, and getPlayService returns null
 * until setPlayService has run.
 */
package com.company.lepay.ui.activity.procesevaluation.audio;

public class PlayServiceManager {

    private static class InstanceHolder{
        private static PlayServiceManager instance = new PlayServiceManager();
    }

    private static PlayServiceManager getInstance(){
        return InstanceHolder.instance;
    }

    private PlayService playService;

    public static PlayService getPlayService() {
        return getInstance().playService;
    }

    private PlayServiceManager() {}

    public static void setPlayService(PlayService playService) {
        getInstance().playService = playService;
    }
}
