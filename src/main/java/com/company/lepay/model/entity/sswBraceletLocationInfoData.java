/*
 * Groups a bracelet's location statistics into three lists of nested beans: recent stops, the stop
 * with the longest stay, and a ranked list of long stays. Each bean only stores a place name and
 * stay details. The three lists are independent, and each stays null until its setter is called.
 */
package com.company.lepay.model.entity;

import java.util.List;

public class sswBraceletLocationInfoData {

    /**
     * Returned as the same list object, so edits made through getLastStop change this holder.
     */
    private List<LastStopBean> lastStop;
    /**
     * A List even though it holds "max" entries, so it may contain zero, one or several elements;
     * the caller must handle each case.
     */
    private List<StopMaxBean> stopMax;
    private List<StopMax5RankBean> stopMax5Rank;

    public List<LastStopBean> getLastStop() {
        return lastStop;
    }

    public List<StopMaxBean> getStopMax() {
        return stopMax;
    }

    public List<StopMax5RankBean> getStopMax5Rank() {
        return stopMax5Rank;
    }

    public void setLastStop(List<LastStopBean> lastStop) {
        this.lastStop = lastStop;
    }

    public void setStopMax(List<StopMaxBean> stopMax) {
        this.stopMax = stopMax;
    }

    public void setStopMax5Rank(List<StopMax5RankBean> stopMax5Rank) {
        this.stopMax5Rank = stopMax5Rank;
    }

    /**
     * One recent stop: place name, start time and stay time, all as Strings that nothing here
     * parses.
     */
    public static class LastStopBean {

        private String placeName;
        private String startTime;
        private String stayTime;

        public String getPlaceName() {
            return placeName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStayTime() {
            return stayTime;
        }

        public void setPlaceName(String placeName) {
            this.placeName = placeName;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStayTime(String stayTime) {
            this.stayTime = stayTime;
        }
    }

    /**
     * One ranked stop: an int rank plus the stay time as text and a place name.
     */
    public static class StopMax5RankBean {

        /**
         * Nothing checks the rank's range or uniqueness, and the list order is not tied to it.
         */
        private int rank;
        private String stayTime;
        private String placeName;

        /**
         * This is the only constructor, so the type has no no-argument constructor, and every
         * instance must be built with all three values.
         */
        public StopMax5RankBean(int rank, String stayTime, String placeName) {
            this.rank = rank;
            this.stayTime = stayTime;
            this.placeName = placeName;
        }

        public String getPlaceName() {
            return placeName;
        }

        public int getRank() {
            return rank;
        }

        public String getStayTime() {
            return stayTime;
        }

        public void setPlaceName(String placeName) {
            this.placeName = placeName;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setStayTime(String stayTime) {
            this.stayTime = stayTime;
        }
    }

    /**
     * One longest-stay entry: a place name and a stay time.
     */
    public static class StopMaxBean {

        private String placeName;
        /**
         * Unlike the String stay times in the other two beans, this one is a long in an unstated
         * unit, so mixing the beans needs a conversion.
         */
        private long stayTime;

        public String getPlaceName() {
            return placeName;
        }

        public long getStayTime() {
            return stayTime;
        }

        public void setPlaceName(String placeName) {
            this.placeName = placeName;
        }

        public void setStayTime(long stayTime) {
            this.stayTime = stayTime;
        }
    }
}
