package cn.velmerio.c.search;

import java.util.List;
import java.util.Map;

/**
 * Client for querying cSearch and for pushing single or batched DbRecord changes to its index.
 */
public interface ISearchClient {
	
	/**
	 * 搜索cSearch，得到字符串结果
	 * @param requestText
	 */
	public String search(String requestText);
	
	/**
	 * 搜索cSearch，得到结果Map
	 * @param requestText
	 */
	public Map<String, Object> searchToMap(String requestText);
	
	/**
	 * 客户端调用该功能去更新cSearch的索引
	 * @param record
	 */
	public void updateSearchIndex(DbRecord record);
	
	
	/**
	 * 客户端调用该功能去批量更新cSearch的索引
	 * @param records
	 */
	public void batchUpdateSearchIndex(List<DbRecord> records);
	
}
