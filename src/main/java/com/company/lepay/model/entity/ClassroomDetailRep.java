/*
 * Carries the detail of one classroom application: the applicant, the application time, the
 * classroom name, start and end times, a reason, an int status, a list of approvers and a list of
 * copied recipients. Every field is null or zero until its setter runs, and nothing here validates
 * or derives a value. The times are kept as the strings that were set, so any parsing or
 * comparison of start against end happens outside this class.
 */
package com.company.lepay.model.entity;

import java.util.List;

public class ClassroomDetailRep {
	/**
	 * 申请人
	 */
	private String applyPerson;
	
	/**
	 * 申请时间
	 */
	private String applyTime;
	
	/**
	 * 教室名称
	 */
	private String className;
	
	/**
	 * 抄送人列表
	 */
	private List<LeaveDetailRep.ExamineName> copyPerson;
	
	/**
	 * 结束时间
	 */
	private String endTime;
	
	/**
	 * 审批人列表 
	 */
	private List<LeaveDetailRep.ExamineName> examinePerson;
	
	/**
	 * 申请原因
	 */
	private String reason;
	
	/**
	 * 开始时间
	 */
	private String startTime;
	
	/**
	 * 审批状态
	 */
	private int status;
	
	
	public String getApplyPerson() {
		return applyPerson;
	}
	public String getApplyTime() {
		return applyTime;
	}
	public String getClassName() {
		return className;
	}
	/**
	 * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
	 * this object's list; it is null until setCopyPerson runs.
	 */
	public List<LeaveDetailRep.ExamineName> getCopyPerson() {
		return copyPerson;
	}
	public String getEndTime() {
		return endTime;
	}
	public List<LeaveDetailRep.ExamineName> getExaminePerson() {
		return examinePerson;
	}
	public String getReason() {
		return reason;
	}
	public String getStartTime() {
		return startTime;
	}
	public int getStatus() {
		return status;
	}
	public void setApplyPerson(String applyPerson) {
		this.applyPerson = applyPerson;
	}
	public void setApplyTime(String applyTime) {
		this.applyTime = applyTime;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	public void setCopyPerson(List<LeaveDetailRep.ExamineName> copyPerson) {
		this.copyPerson = copyPerson;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public void setExaminePerson(List<LeaveDetailRep.ExamineName> examinePerson) {
		this.examinePerson = examinePerson;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	
	/**
	 * This is a non-static inner class, so creating one needs an enclosing ClassroomDetailRep
	 * instance; the two list fields above use LeaveDetailRep.ExamineName as their element type
	 * rather than this class.
	 */
	public class ExamineName {
		
		/**
		 * 审批人姓名
		 */
		private String name;
		
		/**
		 * 审批人头像
		 */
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
	}
}
