package cn.velmerio.c.meta;

/**
 * 树种类：带父节点id的表，按id发送
 */
public enum TreeType {
	CATALOG(1), BUSINESSTAG(2), LOCATION(3);

	private int id;

	TreeType(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
