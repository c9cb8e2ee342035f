/*
 * Carries one special-matter application with its header fields and a list of questions, each
 * question holding its own list of answer options, and lets the whole tree pass through an Android
 * Parcel. All three classes implement Parcelable the same way. writeToParcel writes the fields in
 * a fixed order, and a protected Parcel constructor reads them back in that exact order, so the
 * two must always change together. Lists are written with writeTypedList and rebuilt with
 * createTypedArrayList using the child's CREATOR, so parcelling the outer object recurses down
 * through the questions to their options.
 */
package com.company.lepay.model.entity.specialApply;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SpecialDetailModel implements Parcelable {

    private int id;
    private String title;
    private String applyPersonName;
    /**
     * Bare int with no range check; it defaults to 0 until set.
     */
    private int status;
    private String applyTime;
    private String remark;
    private String icon;
    private List<ContentsBean> questionList;

    public String getApplyPersonName() {
        return applyPersonName;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the held list itself, so callers that add or edit questions change this model
     * directly; it is null when never set or when a null list was parcelled.
     */
    public List<ContentsBean> getQuestionList() {
        return questionList;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setApplyPersonName(String applyPersonName) {
        this.applyPersonName = applyPersonName;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuestionList(List<ContentsBean> questionList) {
        this.questionList = questionList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One question of the application, keeping the answer text in answers next to its option list.
     * Being a static nested class, it can be built without an outer SpecialDetailModel.
     */
    public static class ContentsBean implements Parcelable {

        private int position;
        private int id;
        private String questionCnt;
        private String title;
        /**
         * Starts as an empty string only for objects made with the no-argument constructor; the
         * Parcel constructor replaces it with whatever was read, which is null if null was
         * written.
         */
        private String answers = "";
        private int type;
        private int seq;
        private int isMust;
        private boolean hasredtag;
        private List<AnswerOptionsBean> options;

        public String getAnswers() {
            return answers;
        }

        public int getId() {
            return id;
        }

        public int getIsMust() {
            return isMust;
        }

        public List<AnswerOptionsBean> getOptions() {
            return options;
        }

        public int getPosition() {
            return position;
        }

        public String getQuestionCnt() {
            return questionCnt;
        }

        public int getSeq() {
            return seq;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public boolean isHasredtag() {
            return hasredtag;
        }

        /**
         * Returns the same int field as getIsMust, so either accessor gives the same value.
         */
        public int isIsMust() {
            return isMust;
        }

        public void setAnswers(String answers) {
            this.answers = answers;
        }

        public void setHasredtag(boolean hasredtag) {
            this.hasredtag = hasredtag;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsMust(int isMust) {
            this.isMust = isMust;
        }

        public void setOptions(List<AnswerOptionsBean> options) {
            this.options = options;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setQuestionCnt(String questionCnt) {
            this.questionCnt = questionCnt;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * One selectable answer option: the item and val strings plus a selected flag, which the
         * Parcel stores as a single byte, 1 for true and 0 for false.
         */
        public static class AnswerOptionsBean implements Parcelable {

            private String item;
            private String val;
            private boolean selected;

            public String getItem() {
                return item;
            }

            public String getVal() {
                return val;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setItem(String item) {
                this.item = item;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public void setVal(String val) {
                this.val = val;
            }

            /**
             * Returns 0 because none of the fields is a file descriptor, which is the only content
             * flag Parcelable defines; the other two classes do the same.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.item);
                dest.writeString(this.val);
                dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
            }

            public AnswerOptionsBean() {
            }

            protected AnswerOptionsBean(Parcel in) {
                this.item = in.readString();
                this.val = in.readString();
                // Any nonzero byte reads back as true, matching the 1 or 0 written above.
                this.selected = in.readByte() != 0;
            }

            /**
             * Android looks up this public static CREATOR field by name to rebuild an option, and
             * ContentsBean passes it to createTypedArrayList to rebuild its whole options list.
             */
            public static final Creator<AnswerOptionsBean> CREATOR = new Creator<AnswerOptionsBean>() {
                @Override
                public AnswerOptionsBean createFromParcel(Parcel source) {
                    return new AnswerOptionsBean(source);
                }

                @Override
                public AnswerOptionsBean[] newArray(int size) {
                    return new AnswerOptionsBean[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Field order here is the wire format: the Parcel constructor reads position, id,
         * questionCnt, title, answers, type, seq, isMust, hasredtag and options in this same
         * sequence, and reordering only one side shifts every later read onto the wrong field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.position);
            dest.writeInt(this.id);
            dest.writeString(this.questionCnt);
            dest.writeString(this.title);
            dest.writeString(this.answers);
            dest.writeInt(this.type);
            dest.writeInt(this.seq);
            dest.writeInt(this.isMust);
            dest.writeByte(this.hasredtag ? (byte) 1 : (byte) 0);
            // writeTypedList stores the size and then each option through its own writeToParcel; a
            // null list is written as size -1, so it comes back as null rather than as an empty
            // list.
            dest.writeTypedList(this.options);
        }

        public ContentsBean() {
        }

        protected ContentsBean(Parcel in) {
            this.position = in.readInt();
            this.id = in.readInt();
            this.questionCnt = in.readString();
            this.title = in.readString();
            this.answers = in.readString();
            this.type = in.readInt();
            this.seq = in.readInt();
            this.isMust = in.readInt();
            this.hasredtag = in.readByte() != 0;
            // Rebuilds the options with AnswerOptionsBean.CREATOR; this must stay the last read
            // because options was the last write.
            this.options = in.createTypedArrayList(AnswerOptionsBean.CREATOR);
        }

        public static final Creator<ContentsBean> CREATOR = new Creator<ContentsBean>() {
            @Override
            public ContentsBean createFromParcel(Parcel source) {
                return new ContentsBean(source);
            }

            @Override
            public ContentsBean[] newArray(int size) {
                return new ContentsBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the header fields and then the question list; each question in turn writes its
     * options, so this one call serialises the whole tree.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.applyPersonName);
        dest.writeInt(this.status);
        dest.writeString(this.applyTime);
        dest.writeString(this.remark);
        dest.writeString(this.icon);
        // A null questionList round-trips as null, and an empty one as an empty list.
        dest.writeTypedList(this.questionList);
    }

    public SpecialDetailModel() {
    }

    /**
     * Reads in the order writeToParcel wrote: id, title, applyPersonName, status, applyTime,
     * remark, icon, then the questions.
     */
    protected SpecialDetailModel(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.applyPersonName = in.readString();
        this.status = in.readInt();
        this.applyTime = in.readString();
        this.remark = in.readString();
        this.icon = in.readString();
        this.questionList = in.createTypedArrayList(ContentsBean.CREATOR);
    }

    /**
     * The framework finds this field by name when unparcelling a SpecialDetailModel; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<SpecialDetailModel> CREATOR = new Parcelable.Creator<SpecialDetailModel>() {
        @Override
        public SpecialDetailModel createFromParcel(Parcel source) {
            return new SpecialDetailModel(source);
        }

        @Override
        public SpecialDetailModel[] newArray(int size) {
            return new SpecialDetailModel[size];
        }
    };
}
