package cn.velmerio.c.meta;

/**
 * 搜索结果的排序字段及方向
 */
public class SortField implements ISearchFormat {

	private String name;

	/** 是否升序 */
	private boolean asc;

	public SortField(String name, boolean asc) {
		this.name = name;
		this.asc = asc;
	}

	/**
	 * 格式为"name:asc"或"name:desc"
	 */
	@Override
	public String format() {
		return name + (asc ? ":asc" : ":desc");
	}
}
