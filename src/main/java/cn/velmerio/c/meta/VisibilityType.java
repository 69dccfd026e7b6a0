/*
 * Describes six visibility channels, each holding an id, a hyphenated name, a display name, a
 * common flag and a storage name. Lookups by id and by hyphenated name are built once when the
 * class loads. generateKey joins the class name with that hyphenated name.
 */
package cn.velmerio.c.meta;

import java.util.HashMap;
import java.util.Map;

public enum VisibilityType {
	PUBLISHATTR(1, "is-publishattr-visiable", "公共参数", true, "common_group"), 
	CONTEOLGROUP(2, "is-controlgroup-visiable", "管控组", true, "control_group"), 
	EMPLOYEEVISIBLE(3, "is-employee-visiable", "内部应用", false, "internal"), 
	ENDUSERVISIBLE(4, "is-end-user-visiable", "10000知道", false, "10000"),
	MOBILE(5, "is-mobile-visiable", "移动客户端", false, "mobile"), 
	BUSINESS(6, "is-business-visiable", "营业厅", false, "biz_hall");

	private static Map<String, VisibilityType> name2Type = new HashMap<String, VisibilityType>();

	private static Map<Integer, VisibilityType> id2Type = new HashMap<Integer, VisibilityType>();

	static {
		// This block runs after all six constants are constructed, so values() is complete here.
		// Keys are taken from the id and name at that moment, so later setId or setName calls do
		// not re-key the maps.
		for (VisibilityType visibilityType : VisibilityType.values()) {
			name2Type.put(visibilityType.name, visibilityType);
			id2Type.put(visibilityType.id, visibilityType);
		}
	}

	private int id;
	private String name;
	private String nameInDb;
	/*
	 * 显示名称
	 */
	private String displayName;

	/*
	 * 是否是公共属性
	 */
	private boolean common;

	VisibilityType(int id, String name, String displayName, boolean common, String nameInDb) {
		this.id = id;
		this.name = name;
		this.displayName = displayName;
		this.common = common;
		this.nameInDb = nameInDb;
	}

	/**
	 * For MOBILE this gives "cn.velmerio.c.meta.VisibilityType.is-mobile-visiable". It follows any
	 * later setName call.
	 */
	public String generateKey() {
		return getClass().getName() + "." + this.name;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * As declared, only PUBLISHATTR and CONTEOLGROUP return true.
	 */
	public boolean isCommon() {
		return common;
	}

	public void setCommon(boolean common) {
		this.common = common;
	}

	/**
	 * Matches the hyphenated name field, not the constant name: "is-mobile-visiable" gives MOBILE,
	 * while "MOBILE" gives null.
	 */
	public static VisibilityType getTypeByName(String name) {
		return name2Type.get(name);
	}

	/**
	 * Returns null for ids outside 1 to 6.
	 */
	public static VisibilityType getTypeById(int id) {
		return id2Type.get(id);
	}

	public String getNameInDb() {
		return nameInDb;
	}

	public void setNameInDb(String nameInDb) {
		this.nameInDb = nameInDb;
	}
	
	/**
	 * Prints each storage name in declaration order, from common_group through biz_hall.
	 */
	public static void main(String[] args) {
		for(VisibilityType visibilityType : values()) {
			System.out.println(visibilityType.getNameInDb());
		}
	}
}
