/*
 * Groups summary figures for a date range (a comment type, increase and reduce totals, averages,
 * head counts and a total score) with two nested lists, TopStudent (name and portrait) and
 * TopPoint (point name and count). All three classes are Parcelable. The outer writeToParcel
 * writes the scalar fields in declaration order and then each list as a typed list. The Parcel
 * constructor reads them back in that exact sequence and hands list elements to the nested
 * CREATORs. Getters and setters only store and return fields; nothing is computed here.
 */
package com.company.lepay.model.entity.process;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PEClassStatisticBean implements Parcelable {

    private int commentType;
    private String startDate;
    private String endDate;
    private float increaseTotal;
    private float reduceTotal;
    private float average;
    private int totalPersonCount;
    private int evaluateStudentCount;
    private float classAverage;
    private float totalScore;
    /**
     * May be null: writeTypedList encodes a null list as length -1 and createTypedArrayList
     * returns null again, so callers must still check for null after unparcelling.
     */
    private List<TopStudent> topStudents;
    private List<TopPoint> topPoint;

    public int getCommentType() {
        return commentType;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public float getIncreaseTotal() {
        return increaseTotal;
    }

    public float getReduceTotal() {
        return reduceTotal;
    }

    public float getAverage() {
        return average;
    }

    public int getTotalPersonCount() {
        return totalPersonCount;
    }

    public int getEvaluateStudentCount() {
        return evaluateStudentCount;
    }

    public float getClassAverage() {
        return classAverage;
    }

    public float getTotalScore() {
        return totalScore;
    }

    public List<TopStudent> getTopStudents() {
        return topStudents;
    }

    public List<TopPoint> getTopPoint() {
        return topPoint;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIncreaseTotal(float increaseTotal) {
        this.increaseTotal = increaseTotal;
    }

    public void setReduceTotal(float reduceTotal) {
        this.reduceTotal = reduceTotal;
    }

    public void setAverage(float average) {
        this.average = average;
    }

    public void setTotalPersonCount(int totalPersonCount) {
        this.totalPersonCount = totalPersonCount;
    }

    public void setEvaluateStudentCount(int evaluateStudentCount) {
        this.evaluateStudentCount = evaluateStudentCount;
    }

    public void setClassAverage(float classAverage) {
        this.classAverage = classAverage;
    }

    public void setTotalScore(float totalScore) {
        this.totalScore = totalScore;
    }

    public void setTopStudents(List<TopStudent> topStudents) {
        this.topStudents = topStudents;
    }

    public void setTopPoint(List<TopPoint> topPoint) {
        this.topPoint = topPoint;
    }

    /**
     * Element type of topStudents; its Parcel layout is name then portrait, both strings that may
     * be null.
     */
    public static class TopStudent implements Parcelable{

        private String name;
        private String portrait;

        public String getName() {
            return name;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(name);
            parcel.writeString(portrait);
        }
        public TopStudent (){
        }

        /**
         * Reads fields in the order writeToParcel wrote them; the CREATOR below calls this for
         * each list element.
         */
        protected TopStudent(Parcel in){
            name = in.readString();
            portrait = in.readString();
        }

        public static final Parcelable.Creator<TopStudent> CREATOR = new Parcelable.Creator<TopStudent>() {
            @Override
            public TopStudent createFromParcel(Parcel source) {
                return new TopStudent(source);
            }

            @Override
            public TopStudent[] newArray(int size) {
                return new TopStudent[size];
            }
        };
    }
    /**
     * Element type of topPoint; parcelled as a string followed by an int, and count is 0 when
     * never set.
     */
    public static class TopPoint implements Parcelable{

        private String pointName;
        private int count;

        public String getPointName() {
            return pointName;
        }

        public int getCount() {
            return count;
        }

        public void setPointName(String pointName) {
            this.pointName = pointName;
        }

        public void setCount(int count) {
            this.count = count;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(pointName);
            parcel.writeInt(count);

        }
        public TopPoint (){

        }

        protected TopPoint(Parcel in){
            pointName = in.readString();
            count = in.readInt();

        }

        public static final Parcelable.Creator<TopPoint> CREATOR = new Parcelable.Creator<TopPoint>() {
            @Override
            public TopPoint createFromParcel(Parcel source) {
                return new TopPoint(source);
            }

            @Override
            public TopPoint[] newArray(int size) {
                return new TopPoint[size];
            }
        };
    }

    /**
     * Returning 0 declares that the parcelled data holds no file descriptors; the nested element
     * classes also return 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Field order here is the wire format: an int, two strings, three floats, two ints, two
        // floats, then the two lists. A new field must be written and read at the same position,
        // or every later read takes the wrong bytes.
        parcel.writeInt(commentType);
        parcel.writeString(startDate);
        parcel.writeString(endDate);
        parcel.writeFloat(increaseTotal);
        parcel.writeFloat(reduceTotal);
        parcel.writeFloat(average);
        parcel.writeInt(totalPersonCount);
        parcel.writeInt(evaluateStudentCount);
        parcel.writeFloat(classAverage);
        parcel.writeFloat(totalScore);
        // writeTypedList writes the size and then calls each element's own writeToParcel, so the
        // TopStudent and TopPoint layouts are embedded at this point.
        parcel.writeTypedList(topStudents);
        parcel.writeTypedList(topPoint);
    }

    public PEClassStatisticBean (){

    }
    /**
     * Mirrors writeToParcel step for step; for example, commentType is read first as an int
     * because it was written first as an int.
     */
    protected PEClassStatisticBean (Parcel in) {
        commentType = in.readInt();
        startDate = in.readString();
        endDate = in.readString();
        increaseTotal = in.readFloat();
        reduceTotal = in.readFloat();
        average = in.readFloat();
        totalPersonCount = in.readInt();
        evaluateStudentCount = in.readInt();
        classAverage = in.readFloat();
        totalScore = in.readFloat();
        // Rebuilds each list as a new ArrayList through the nested CREATOR, so the rebuilt object
        // gets its own list instances.
        topStudents = in.createTypedArrayList(TopStudent.CREATOR);
        topPoint = in.createTypedArrayList(TopPoint.CREATOR);
    }

    /**
     * Android uses this public static CREATOR to rebuild instances; newArray only allocates,
     * leaving every slot null.
     */
    public static final Parcelable.Creator<PEClassStatisticBean> CREATOR = new Parcelable.Creator<PEClassStatisticBean>() {
        @Override
        public PEClassStatisticBean createFromParcel(Parcel source) {
            return new PEClassStatisticBean(source);
        }

        @Override
        public PEClassStatisticBean[] newArray(int size) {
            return new PEClassStatisticBean[size];
        }
    };


}
