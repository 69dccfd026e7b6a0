/*
 * Carries the parameters of one search query and turns them into the line-based text the remote
 * service reads. buildString4CSearch walks the fields in a fixed order and, for each one that is
 * set, appends a Constants prefix, the value and a newline; unset, empty or blank values are left
 * out, so a request with nothing set yields an empty string. Some free-text fields pass through
 * singleLine first so an embedded line break cannot split one value across lines. toString is a
 * debugging dump and plays no part in the request text.
 */
package cn.velmerio.c.search;

import cn.velmerio.c.meta.Category;
import cn.velmerio.c.meta.CharsetType;
import cn.velmerio.c.meta.FilterField;
import cn.velmerio.c.meta.Position;
import cn.velmerio.c.meta.QueryType;
import cn.velmerio.c.meta.SortField;
import cn.velmerio.c.meta.TreeType;
import cn.velmerio.c.utils.Constants;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SearchRequest implements ISearchRequest {

	/** 关键词 */
	private String keyword;
	
	/** 查询类型 */
	private QueryType queryType;
	
	/** 数据类型 */
	private String dataType;
	
	/**
	 * Sent as one comma-joined line, and only when the list is non-empty.
	 */
	private List<Long> tempids;

	/** 城市编码 */
	private Long cityCode;

	/** 关键字所搜索的地区编号 */
	private Long locationId;

	/**
	 * Sent as its decimal value when set.
	 */
	private Integer channel;

	/** 过滤字段，通过它细分搜索范围 */
	private List<FilterField> filterFields;

	/** 该搜索请求的排序字段 */
	private SortField sortField;

	/** 起始位置，用于分页 */
	private Integer startPos;

	/** 每页返回结果数 */
	private Integer pageSize;

	/** 中心坐标点 */
	private Position centerPos;

	/** 树种类 */
	private TreeType treeType;

	/** 树ID */
	private Long treeId;

	/** 字符编码类型 */
	private CharsetType charsetType;

	/** 商户商品类型 */
	private Category category;
	
	/** 颜色 */
	private String color;

	/** 范围 */
	private String range;
	
	/**
	 * Sent as the text true or false when set; null leaves it out of the request.
	 */
	private Boolean robot;
	
	/** 是否需要高亮 */
	private Boolean highlight;
	
	/** 用户id */
	private Long userId;
	
	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public QueryType getQueryType() {
		return queryType;
	}

	public void setQueryType(QueryType queryType) {
		this.queryType = queryType;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public List<Long> getTempids() {
		return tempids;
	}

	public void setTempids(List<Long> tempids) {
		this.tempids = tempids;
	}

	public Long getCityCode() {
		return cityCode;
	}

	public void setCityCode(Long cityCode) {
		this.cityCode = cityCode;
	}

	public Long getLocationId() {
		return locationId;
	}

	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}

	public Integer getChannel() {
		return channel;
	}

	public void setChannel(Integer channel) {
		this.channel = channel;
	}

	/**
	 * Declared with a wildcard element type, so callers can read the list through this getter but
	 * cannot add elements to it.
	 */
	public List<? extends FilterField> getFilterFields() {
		return filterFields;
	}

	public void setFilterFields(List<FilterField> filterFields) {
		this.filterFields = filterFields;
	}

	public SortField getSortField() {
		return sortField;
	}

	public void setSortField(SortField sortField) {
		this.sortField = sortField;
	}

	public Integer getStartPos() {
		return startPos;
	}

	public void setStartPos(Integer startPos) {
		this.startPos = startPos;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public Position getCenterPos() {
		return centerPos;
	}

	public void setCenterPos(Position centerPos) {
		this.centerPos = centerPos;
	}

	public TreeType getTreeType() {
		return treeType;
	}

	public void setTreeType(TreeType treeType) {
		this.treeType = treeType;
	}

	public Long getTreeId() {
		return treeId;
	}

	public void setTreeId(Long treeId) {
		this.treeId = treeId;
	}

	public CharsetType getCharsetType() {
		return charsetType;
	}

	public void setCharsetType(CharsetType charsetType) {
		this.charsetType = charsetType;
	}

	public Category getCategory() {
		return category;
	}

	public void setCategory(Category category) {
		this.category = category;
	}
	
	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public String getRange() {
		return range;
	}

	public void setRange(String range) {
		this.range = range;
	}

	public Boolean getRobot() {
		return robot;
	}

	public void setRobot(Boolean robot) {
		this.robot = robot;
	}

	public Boolean getHighlight() {
		return highlight;
	}

	public void setHighlight(Boolean highlight) {
		this.highlight = highlight;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SearchRequest [keyword=");
		builder.append(keyword);
		builder.append(", queryType=");
		builder.append(queryType);
		builder.append(", dataType=");
		builder.append(dataType);
		builder.append(", tempids=");
		builder.append(tempids);
		builder.append(", cityCode=");
		builder.append(cityCode);
		builder.append(", locationId=");
		builder.append(locationId);
		builder.append(", channel=");
		builder.append(channel);
		builder.append(", filterFields=");
		builder.append(filterFields);
		builder.append(", sortField=");
		builder.append(sortField);
		builder.append(", startPos=");
		builder.append(startPos);
		builder.append(", pageSize=");
		builder.append(pageSize);
		builder.append(", centerPos=");
		builder.append(centerPos);
		builder.append(", treeType=");
		builder.append(treeType);
		builder.append(", treeId=");
		builder.append(treeId);
		builder.append(", charsetType=");
		builder.append(charsetType);
		builder.append(", category=");
		builder.append(category);
		builder.append(", color=");
		builder.append(color);
		builder.append(", range=");
		builder.append(range);
		builder.append(", robot=");
		builder.append(robot);
		builder.append(", highlight=");
		builder.append(highlight);
		builder.append(", userId=");
		builder.append(userId);
		builder.append(", getKeyword()=");
		builder.append(getKeyword());
		builder.append(", getQueryType()=");
		builder.append(getQueryType());
		builder.append(", getDataType()=");
		builder.append(getDataType());
		builder.append(", getTempids()=");
		builder.append(getTempids());
		builder.append(", getCityCode()=");
		builder.append(getCityCode());
		builder.append(", getLocationId()=");
		builder.append(getLocationId());
		builder.append(", getChannel()=");
		builder.append(getChannel());
		builder.append(", getFilterFields()=");
		builder.append(getFilterFields());
		builder.append(", getSortField()=");
		builder.append(getSortField());
		builder.append(", getStartPos()=");
		builder.append(getStartPos());
		builder.append(", getPageSize()=");
		builder.append(getPageSize());
		builder.append(", getCenterPos()=");
		builder.append(getCenterPos());
		builder.append(", getTreeType()=");
		builder.append(getTreeType());
		builder.append(", getTreeId()=");
		builder.append(getTreeId());
		builder.append(", getCharsetType()=");
		builder.append(getCharsetType());
		builder.append(", getCategory()=");
		builder.append(getCategory());
		builder.append(", getColor()=");
		builder.append(getColor());
		builder.append(", getRange()=");
		builder.append(getRange());
		builder.append(", getRobot()=");
		builder.append(getRobot());
		builder.append(", getHighlight()=");
		builder.append(getHighlight());
		builder.append(", getUserId()=");
		builder.append(getUserId());
		builder.append(", getClass()=");
		builder.append(getClass());
		builder.append(", hashCode()=");
		builder.append(hashCode());
		builder.append(", toString()=");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

	/**
	 * Swaps each carriage return and line feed for a space, keeping the length: a, CR, LF, b
	 * becomes a, two spaces, b. Null stays null.
	 */
	private static String singleLine(String value) {
		return value == null ? null : value.replace('\r', ' ').replace('\n', ' ');
	}

	/**
	 * Appends prefix, content and a newline only when condition holds, and returns the same
	 * builder. The content argument is evaluated before the call, so callers pass null-safe
	 * expressions even when the condition is false.
	 */
	private StringBuilder appendMore(StringBuilder terms, boolean condition, String prefix, String content) {
		final String SPLIT = "\n";
		if (condition) {
			terms.append(prefix).append(content).append(SPLIT);
		}
		return terms;
	}

	@Override
	public String buildString4CSearch() {
		StringBuilder terms = new StringBuilder();
		// The order of these calls fixes the order of lines. For example, with only keyword abc
		// and pageSize 10 set, the result is the keyword prefix, abc and a newline, then the
		// page-size prefix, 10 and a newline.
		terms = appendMore(terms, queryType != null, Constants.QUERY_TYPE, queryType != null ? queryType.toString() : null);
		// isBlank also skips whitespace-only text, while a value that passes is sent untrimmed.
		terms = appendMore(terms, !StringUtils.isBlank(dataType), Constants.QUERY_DATA_TYPE, singleLine(dataType));
		terms = appendMore(terms, !StringUtils.isBlank(keyword), Constants.QUERY_KEYWORD, singleLine(keyword));
		terms = appendMore(terms, cityCode != null, Constants.QUERY_CITYCODE, cityCode != null ? cityCode.toString() : null);
		terms = appendMore(terms, locationId != null, Constants.QUERY_LOCATIONID, locationId != null ? locationId.toString() : null);
		terms = appendMore(terms, channel != null, Constants.QUERY_CHANNEL, channel != null ? channel.toString() : null);
		terms = appendMore(terms, treeId != null, Constants.QUERY_TNID, treeId != null ? treeId.toString() : null);
		// Tree type and charset are sent by numeric id, and category by getName, not by toString.
		terms = appendMore(terms, treeType != null, Constants.QUERY_TN_TYPE, treeType != null ? treeType.getId() + "" : null);
		// A position whose format() returns null is skipped; format() is called a second time to
		// get the value.
		terms = appendMore(terms, centerPos != null && centerPos.format() != null, Constants.QUERY_CENTERPOS, centerPos != null ? centerPos.format() : null);
		terms = appendMore(terms, category != null, Constants.QUERY_CATEGORY, category != null ? category.getName() : null);
		terms = appendMore(terms, sortField != null, Constants.QUERY_SORT_FIELD, sortField != null ? sortField.format() : null);
		// An empty filter list is treated like null; a non-empty one is rendered by
		// FilterField.getFilterListFormat.
		terms = appendMore(terms, filterFields != null && filterFields.size() > 0, Constants.QUERY_FILTER_FIELD, filterFields != null && filterFields.size() > 0 ? FilterField.getFilterListFormat(filterFields) : null);
		terms = appendMore(terms, startPos != null, Constants.QUERY_START_POS, startPos != null ? startPos.toString() : null);
		terms = appendMore(terms, pageSize != null, Constants.QUERY_PAGE_SIZE, pageSize != null ? pageSize.toString() : null);
		terms = appendMore(terms, charsetType != null, Constants.QUERY_CHARSET, charsetType != null ? charsetType.getId() + "" : null);
		terms = appendMore(terms, highlight != null, Constants.QUERY_HIGHLIGHT, highlight != null ? highlight.toString() : null);
		terms = appendMore(terms, userId != null, Constants.QUERY_USERID, userId != null ? userId.toString() : null);
		terms = appendMore(terms, robot != null, Constants.QUERY_ROBOT, robot != null ? robot.toString() : null);
		terms = appendMore(terms, !StringUtils.isBlank(color), Constants.QUERY_COLOR, singleLine(color));
		terms = appendMore(terms, !StringUtils.isBlank(range), Constants.QUERY_RANGE, singleLine(range));
		// The ids are joined with commas, so [3, 7] becomes 3,7.
		terms = appendMore(terms, tempids != null && tempids.size() > 0, Constants.QUERY_TEMPID, tempids != null && tempids.size() > 0 ? StringUtils.join(tempids.toArray(), ",") : null);
		// Every emitted line, including the last, ends with a newline.
		return terms.toString();
	}

}
