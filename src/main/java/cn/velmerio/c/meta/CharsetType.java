package cn.velmerio.c.meta;

/**
 * 搜索请求的字符编码类型，按id发送
 */
public enum CharsetType {
	GBK(1, "GBK"), UTF8(2, "UTF-8");

	private int id;
	private String name;

	CharsetType(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
