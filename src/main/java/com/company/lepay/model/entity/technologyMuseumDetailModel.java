/*
 * Describes the full detail of one activity as a tree. The top level holds the activity id, name,
 * publisher, status, score, like and comment counts, a comment, and flags for collect, like,
 * leader, participant and self. It also holds the leader names and a list of contentsBean
 * sections. Each section holds its own answers and content items, and each content item holds
 * answers, files and images in turn. The nested classes are inner (non-static) classes, so each
 * instance belongs to an enclosing instance of the class above it. All accessors are plain and do
 * no checking.
 */
package com.company.lepay.model.entity;

import java.util.List;

public class technologyMuseumDetailModel {

    private int activityId;
    private String comment;
    /**
     * An int here, whereas the list models keep comment counts as strings. Each section and each
     * content item has its own commentCounts, and nothing here keeps them in step with this total.
     */
    private int commentNum;
    private boolean hasCollect;
    private boolean hasLike;
    private boolean isLeader;
    private boolean isParticipant;
    private boolean isSelf;
    private int likeNum;
    private String name;
    private String publisherName;
    /**
     * A float that defaults to 0.0 when never set, so an unscored activity looks the same as a
     * score of zero.
     */
    private float score;
    private int status;
    /**
     * Null until setContents is called. The list is stored by reference, so callers that share it
     * see each other's changes.
     */
    private List<contentsBean> contents;
    /**
     * Plain strings, so leaders are known here only by name, not by id.
     */
    private List<String> leaderNames;

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public boolean isHasCollect() {
        return hasCollect;
    }

    public void setHasCollect(boolean hasCollect) {
        this.hasCollect = hasCollect;
    }

    public boolean isHasLike() {
        return hasLike;
    }

    public void setHasLike(boolean hasLike) {
        this.hasLike = hasLike;
    }

    /**
     * isLeader, isParticipant and isSelf all follow one pattern: the getter keeps the field name
     * and the setter drops the is prefix, as in setLeader.
     */
    public boolean isLeader() {
        return isLeader;
    }

    public void setLeader(boolean leader) {
        isLeader = leader;
    }

    public boolean isParticipant() {
        return isParticipant;
    }

    public void setParticipant(boolean participant) {
        isParticipant = participant;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<contentsBean> getContents() {
        return contents;
    }

    public void setContents(List<contentsBean> contents) {
        this.contents = contents;
    }

    public List<String> getLeaderNames() {
        return leaderNames;
    }

    public void setLeaderNames(List<String> leaderNames) {
        this.leaderNames = leaderNames;
    }

    /**
     * An inner (non-static) class, so creating one needs an enclosing technologyMuseumDetailModel
     * instance, as in detail.new contentsBean(). A section carries a type code, a comment count,
     * its answers and its content items.
     */
    public class contentsBean {
        private int commentCounts;
        /**
         * An int code whose meaning is not fixed here; callers decide how each value is handled.
         */
        private int type;
        private List<answersBean> answers;
        private List<contentBean> content;

        public int getCommentCounts() {
            return commentCounts;
        }

        public void setCommentCounts(int commentCounts) {
            this.commentCounts = commentCounts;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<answersBean> getAnswers() {
            return answers;
        }

        public void setAnswers(List<answersBean> answers) {
            this.answers = answers;
        }

        public List<contentBean> getContent() {
            return content;
        }

        public void setContent(List<contentBean> content) {
            this.content = content;
        }

        /**
         * Inner to contentsBean, so an instance needs an enclosing section object.
         * technologyMuseumAnswerListModel keeps type as a string, but this class keeps it as an
         * int.
         */
        public class answersBean {
            private String className;
            private String content;
            private boolean hasLike;
            private int id;
            private boolean isSelf;
            private int likeNum;
            private String name;
            private String portrait;
            private String roleName;
            private int type;
            private List<String> images;

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public boolean isHasLike() {
                return hasLike;
            }

            public void setHasLike(boolean hasLike) {
                this.hasLike = hasLike;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public boolean isSelf() {
                return isSelf;
            }

            public void setSelf(boolean self) {
                isSelf = self;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPortrait() {
                return portrait;
            }

            public void setPortrait(String portrait) {
                this.portrait = portrait;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }
        }

        /**
         * Also inner to contentsBean. Its answers field resolves to the sibling answersBean, so
         * answers under a content item and answers directly under a section share one type.
         */
        public class contentBean {
            private int commentCounts;
            private String title;
            private int type;
            /**
             * Both flags default to false and have no logic attached here. Their getters are
             * isIsfirst and isIsfoot.
             */
            private boolean isfirst;
            private boolean isfoot;


            /**
             * Null until set, like every list in this tree. A content item can carry answers of
             * its own, separate from the answers on its section.
             */
            private List<answersBean> answers;
            /**
             * Each file entry holds a name, a url and a hash string, with no check that they
             * agree.
             */
            private List<filesBean> files;
            private List<String> images;

            public int getCommentCounts() {
                return commentCounts;
            }

            public void setCommentCounts(int commentCounts) {
                this.commentCounts = commentCounts;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public boolean isIsfirst() {
                return isfirst;
            }

            public void setIsfirst(boolean isfirst) {
                this.isfirst = isfirst;
            }

            public boolean isIsfoot() {
                return isfoot;
            }

            public void setIsfoot(boolean isfoot) {
                this.isfoot = isfoot;
            }


            public List<answersBean> getAnswers() {
                return answers;
            }

            public void setAnswers(List<answersBean> answers) {
                this.answers = answers;
            }

            public List<filesBean> getFiles() {
                return files;
            }

            public void setFiles(List<filesBean> files) {
                this.files = files;
            }

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            /**
             * Nested one level deeper, so an instance needs an enclosing contentBean. That
             * contentBean in turn needs a contentsBean, which needs a technologyMuseumDetailModel.
             */
            public class filesBean {
                private String hash;
                private String name;
                private String url;

                public String getHash() {
                    return hash;
                }

                public void setHash(String hash) {
                    this.hash = hash;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }

    }

}
