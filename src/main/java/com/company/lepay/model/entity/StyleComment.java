/*
 * Holds one comment: its id, its text, the commenter's name and a flag for whether it may be
 * deleted. StyleDetail and StyleItem keep lists of it, and every member is a plain getter or
 * setter.
 */
package com.company.lepay.model.entity;

public class StyleComment {
    private int commentId;
    private String comment;
    private String commentPersonName;
    /**
     * Defaults to false and is read with isCommentCanDelete.
     */
    private boolean commentCanDelete;

    public String getComment() {
        return comment;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getCommentPersonName() {
        return commentPersonName;
    }

    public boolean isCommentCanDelete() {
        return commentCanDelete;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommentCanDelete(boolean commentCanDelete) {
        this.commentCanDelete = commentCanDelete;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setCommentPersonName(String commentPersonName) {
        this.commentPersonName = commentPersonName;
    }
}
