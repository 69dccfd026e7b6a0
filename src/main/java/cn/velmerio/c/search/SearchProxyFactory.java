/*
 * Holds host and port settings for two remote services, filled through setters, and builds
 * SearchClient instances from them. getSearchClient returns a new client bound to the search
 * service on every call. suggest builds a request from a keyword, location and channel, sends it
 * to the suggest service and parses the reply as a JSON array of strings.
 */
package cn.velmerio.c.search;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class SearchProxyFactory {

	private String searchServiceHost;
	
	private String searchServicePort;
	
	private String suggestServiceHost;
	
	private String suggestServicePort;

	public String getSearchServiceHost() {
		return searchServiceHost;
	}

	public void setSearchServiceHost(String searchServiceHost) {
		this.searchServiceHost = searchServiceHost;
	}

	public String getSearchServicePort() {
		return searchServicePort;
	}

	public void setSearchServicePort(String searchServicePort) {
		this.searchServicePort = searchServicePort;
	}

	public String getSuggestServiceHost() {
		return suggestServiceHost;
	}

	public void setSuggestServiceHost(String suggestServiceHost) {
		this.suggestServiceHost = suggestServiceHost;
	}

	public String getSuggestServicePort() {
		return suggestServicePort;
	}

	public void setSuggestServicePort(String suggestServicePort) {
		this.suggestServicePort = suggestServicePort;
	}
	
	public ISearchClient getSearchClient(){
		return new SearchClient(searchServiceHost, searchServicePort);
	}
	
	public List<String> suggest(String keyword, Long locationId, Integer channel){
		// The SearchClient constructor throws if either suggest setting is still null.
		ISearchClient suggestClient = new SearchClient(suggestServiceHost, suggestServicePort);
		SearchRequest req = new SearchRequest();
		req.setKeyword(keyword);
		req.setLocationId(locationId);
		req.setChannel(channel);
		String json = suggestClient.search(req.buildString4CSearch());
		return JSON.parseArray(json, String.class);
	}
}
