/*
 * Groups classrooms by floor: the outer list holds FloorList entries, and each entry pairs a floor
 * name with its own ClassRoom list; both lists stay null until set.
 */
package com.company.lepay.model.entity;

import java.util.List;

public class ClassroomInfoRep {
	
	/*
	 * 楼层信息
	 */
	private List<FloorList> list;

	public List<FloorList> getList() {
		return list;
	}

	public void setList(List<FloorList> list) {
		this.list = list;
	}
	
	public class FloorList {
		
		/**
		 * 教室列表
		 */
		private List<ClassRoom> list;
		
		/**
		 * 楼层名称
		 */
		private String name;

		public List<ClassRoom> getList() {
			return list;
		}

		public String getName() {
			return name;
		}

		public void setList(List<ClassRoom> list) {
			this.list = list;
		}

		public void setName(String name) {
			this.name = name;
		}
	}
}
