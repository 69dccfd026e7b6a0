/*
 * Example: configures SearchProxyFactory as a container would, pushes rows into the index, then
 * searches and asks for suggestions. Run after the build, against the stand-in of stubs/:
 * java -cp "target/classes:target/lib/*" example/SearchExample.java HOST SEARCH_PORT SUGGEST_PORT
 */
import cn.velmerio.c.meta.FilterField;
import cn.velmerio.c.meta.QueryType;
import cn.velmerio.c.meta.SortField;
import cn.velmerio.c.search.DbRecord;
import cn.velmerio.c.search.ISearchClient;
import cn.velmerio.c.search.SearchProxyFactory;
import cn.velmerio.c.search.SearchRequest;
import cn.velmerio.c.utils.MapInMap;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SearchExample {

	public static void main(String[] args) {
		SearchProxyFactory factory = new SearchProxyFactory();
		factory.setSearchServiceHost(args[0]);
		factory.setSearchServicePort(args[1]);
		factory.setSuggestServiceHost(args[0]);
		factory.setSuggestServicePort(args[2]);
		ISearchClient client = factory.getSearchClient();

		client.batchUpdateSearchIndex(Arrays.asList(
				knowledge(101, 1, "宽带套餐", 1),
				knowledge(102, 2, "宽带提速", 1),
				knowledge(103, 3, "宽带故障申报", 0),
				knowledge(104, 4, "话费查询", 1),
				keyword(1, "宽带套餐"),
				keyword(2, "宽带提速"),
				keyword(3, "话费查询")));
		// 修改一条记录：话费查询改名为宽带话费查询
		client.updateSearchIndex(knowledge(104, 4, "宽带话费查询", 1));

		SearchRequest request = new SearchRequest();
		request.setKeyword("宽带");
		request.setQueryType(QueryType.TQ);
		request.setFilterFields(Arrays.asList(new FilterField("state", "1")));
		request.setSortField(new SortField("knowledgeId", false));
		request.setPageSize(3);
		String query = request.buildString4CSearch();
		System.out.println("query:\n" + query);
		System.out.println("search: " + client.search(query));
		Map<String, Object> result = client.searchToMap(query);
		System.out.println("result.total: " + MapInMap.getInnerMapValueByPath("result.total", result));
		System.out.println("suggest: " + factory.suggest("宽带", 1L, 1));
	}

	private static DbRecord knowledge(long versionedId, long id, String name, int state) {
		Map<String, Object> content = new HashMap<String, Object>();
		content.put("knowledgeVersionedId", versionedId);
		content.put("knowledgeId", id);
		content.put("name", name);
		content.put("state", state);
		content.put("isDeleted", 0);
		return record("knowledges", content);
	}

	private static DbRecord keyword(long id, String keyword) {
		Map<String, Object> content = new HashMap<String, Object>();
		content.put("id", id);
		content.put("keyword", keyword);
		content.put("isDeleted", 0);
		return record("search_keywords", content);
	}

	private static DbRecord record(String tableName, Map<String, Object> content) {
		DbRecord record = new DbRecord();
		record.setTableName(tableName);
		record.setContent(content);
		return record;
	}
}
