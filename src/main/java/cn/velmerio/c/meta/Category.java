/*
 * Maps four record states to numeric ids and to names equal to their constant names, with lookups
 * both ways built once when the enum loads.
 */
package cn.velmerio.c.meta;

import java.util.HashMap;
import java.util.Map;

public enum Category {
	INUSING(1, "INUSING"), PENDING(2, "PENDING"), EXPIRED(3, "EXPIRED"), ALL(4, "ALL");

	private int id;
	private String name;
	private static Map<String, Category> name2Category = new HashMap<String, Category>();
	private static Map<Integer, Category> id2Category = new HashMap<Integer, Category>();
    static {
    	// The keys are the id and name held at load time, so later setId or setName calls leave
    	// these maps unchanged.
    	for(Category category : Category.values()) {
    		name2Category.put(category.name, category);
    		id2Category.put(category.id, category);
    	}
    }
	Category(int id, String name) {
		this.id = id;
		this.name = name;
	}
	
	/**
	 * Returns null for an unknown name; getCategoryByName("PENDING") returns PENDING.
	 */
	public static Category getCategoryByName(String name) {
		return name2Category.get(name);
	}
	
	/**
	 * Returns null for ids outside 1 to 4.
	 */
	public static Category getCategoryById(int id) {
		return id2Category.get(id);
	}

	public String getName() {
		return name;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

}
