/*
 * Wraps a list of classroom application summaries. Each ClassRoomItem holds the applicant,
 * application time, id, reason, start and end times and an int status, all stored exactly as the
 * setters receive them.
 */
package com.company.lepay.model.entity;

import java.io.Serializable;
import java.util.List;

public class ClassroomListRep {
	
	private List<ClassRoomItem> list;

	public List<ClassRoomItem> getList() {
		return list;
	}

	public void setList(List<ClassRoomItem> list) {
		this.list = list;
	}
	
	/**
	 * This is a non-static inner class, so each item keeps an implicit reference to the
	 * ClassroomListRep instance it was created through and cannot be constructed without one.
	 */
	public class ClassRoomItem implements Serializable {
		
		/**
		 * 申请人
		 */
		private String applyPerson;
		
		/**
		 * 申请时间
		 */
		private String applyTime;
		
		/**
		 * 结束时间
		 */
		private String endTime;
		
		/**
		 * 申请id
		 */
		private String id;
		
		/**
		 * 申请原因
		 */
		private String reason;
		

		/**
		 * 开始时间
		 */
		private String startTime;
		

		/**
		 * 状态
		 */
		private int status;

		public String getApplyPerson() {
			return applyPerson;
		}

		public String getApplyTime() {
			return applyTime;
		}

		public String getEndTime() {
			return endTime;
		}

		public String getId() {
			return id;
		}

		public String getReason() {
			return reason;
		}

		public String getStartTime() {
			return startTime;
		}

		/**
		 * Returns the status as a raw int; nothing here limits its range or maps it to a meaning.
		 */
		public int getStatus() {
			return status;
		}

		public void setApplyPerson(String applyPerson) {
			this.applyPerson = applyPerson;
		}

		public void setApplyTime(String applyTime) {
			this.applyTime = applyTime;
		}

		public void setEndTime(String endTime) {
			this.endTime = endTime;
		}

		public void setId(String id) {
			this.id = id;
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
		
		
	}
}
