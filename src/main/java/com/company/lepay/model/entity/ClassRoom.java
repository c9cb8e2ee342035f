/*
 * Holds one classroom's floor name, id and name as plain strings with a getter and setter for
 * each; it is Serializable and is the element type of the per-floor lists in ClassroomInfoRep.
 */
package com.company.lepay.model.entity;

import java.io.Serializable;

public class ClassRoom implements Serializable {
	
	/**
	 * 楼层名称
	 */
	private String floorName;
	
	/**
	 * 教室id
	 */
	private String id;
	
	/**
	 * 教室名称
	 */
	private String name;

	public String getFloorName() {
		return floorName;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setFloorName(String floorName) {
		this.floorName = floorName;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}
}
