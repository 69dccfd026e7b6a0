/*
 * Builds a query condition string in the form cSearch accepts.
 */
package cn.velmerio.c.search;

public interface ISearchRequest {
	
	/**
	 * 生成cSearch支持的查询条件字符串
	 */
	public String buildString4CSearch();

}
