package cn.velmerio.c.search;

import java.util.Map;

/**
 * 一条变更的数据库记录：表名（TableNameMeta中的名称，如"knowledges"）与按列名存放的字段值
 */
public class DbRecord {

	/** 表名 */
	private String tableName;

	/** 列名到列值，键名与DbRecordAdapter读取的一致 */
	private Map<String, Object> content;

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public Map<String, Object> getContent() {
		return content;
	}

	public void setContent(Map<String, Object> content) {
		this.content = content;
	}
}
