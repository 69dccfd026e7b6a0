package cn.velmerio.c.meta;

import java.util.List;

/**
 * 过滤字段及其须取的值
 */
public class FilterField implements ISearchFormat {

	private String name;

	private String value;

	public FilterField(String name, String value) {
		this.name = name;
		this.value = value;
	}

	/**
	 * 格式为"name:value"
	 */
	@Override
	public String format() {
		return name + ":" + value;
	}

	/**
	 * 各过滤字段的格式以";"连接
	 */
	public static String getFilterListFormat(List<FilterField> filterFields) {
		StringBuilder sb = new StringBuilder();
		for (FilterField filterField : filterFields) {
			if (sb.length() > 0) {
				sb.append(";");
			}
			sb.append(filterField.format());
		}
		return sb.toString();
	}
}
