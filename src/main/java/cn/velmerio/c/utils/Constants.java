/*
 * Constants for the socket datagram header and the text RPC query protocol. Three int values go
 * into the socket datagram header: a fixed magic number, a payload type of 0 for String data, and
 * a count of 4 reserved bytes. The String values are field labels for the RPC query text, and each
 * one ends in a colon so that its value can follow directly. The class has no methods, so callers
 * read these public static finals directly.
 */
package cn.velmerio.c.utils;

/**
 * Every member is a compile-time constant, so code that uses them inlines the values when it is
 * compiled.
 */
public class Constants {
	//ESB服务调用发射器传输数据包协议
	/**
	 * socket数据报头部标识魔法数，用于组装socket传输的数据报头
	 */
	public static final int SOCKET_HEAD_MAGIC = 2147479278;
	
	/**
	 * socket数据报类型，目前只传String类型：0，用于组装socket传输的数据报头
	 */
	public static final int SOCKET_HEAD_TYPE = 0;
	
	/**
	 * socket数据报预留字节数：4，用于组装socket传输的数据报头
	 */
	public static final int EXTRA_LENGTH = 4;
	
	/**
	 * RPC调用协议中字段定义：搜索数据类型
	 */
	public static final String QUERY_TYPE = "query_type:";
	
	/**
	 * RPC调用协议中字段定义：搜索数据的类型定义
	 */
	public static final String QUERY_DATA_TYPE = "data_type:";
	
	/**
	 * RPC调用协议中字段定义：搜索关键词
	 */
	public static final String QUERY_KEYWORD = "keyword:";
	
	/**
	 * RPC调用协议中字段定义：搜索城市编码
	 */
	public static final String QUERY_CITYCODE = "citycode:";
	
	/**
	 * RPC调用协议中字段定义：搜索城市位置信息
	 */
	public static final String QUERY_LOCATIONID = "locationId:";
	
	/**
	 * RPC调用协议中字段定义：搜索通道(RCT_INFO)
	 */
	public static final String QUERY_CHANNEL = "channel:";

	/**
	 * RPC调用协议中字段定义：搜索商户编号
	 */
	public static final String QUERY_TNID = "tnid:";
	
	/**
	 * The query field label "tn_type:" follows the same colon-terminated form as the neighbouring
	 * tnid label.
	 */
	public static final String QUERY_TN_TYPE = "tn_type:";
	
	/**
	 * RPC调用协议中字段定义：周边搜索中心点坐标
	 */
	public static final String QUERY_CENTERPOS = "centerpos:";
	
	/**
	 * RPC调用协议中字段定义：搜索结果的三方业务分类
	 */
	public static final String QUERY_CATEGORY = "category:";
	
	/**
	 * RPC调用协议中字段定义：搜索条件过滤条件字段以及值
	 */
	public static final String QUERY_FILTER_FIELD = "filter_field:";
	
	/**
	 * RPC调用协议中字段定义：搜索结果排序字段
	 */
	public static final String QUERY_SORT_FIELD = "sort_field:";
	
	/**
	 * RPC调用协议中字段定义：搜索在搜索结果起始位置
	 */
	public static final String QUERY_START_POS = "startpos:";
	
	/**
	 * RPC调用协议中字段定义：搜索返回定义结果最大条数
	 */
	public static final String QUERY_PAGE_SIZE = "pagesize:";
	
	/**
	 * RPC调用协议中字段定义：搜索请求的字符集
	 */
	public static final String QUERY_CHARSET = "charset:";
	
	/**
	 * RPC调用协议中字段定义：返回高亮结果所带高亮<em></em>的颜色风格
	 */
	public static final String QUERY_HIGHLIGHT = "highlight:";
	
	/**
	 * RPC调用协议中字段定义：返回高亮结果所带颜色风格定义
	 */
	public static final String QUERY_COLOR = "color:";
	
	/**
	 * RPC调用协议中字段定义：是个数值型的搜索条件的Range值
	 */
	public static final String QUERY_RANGE = "range:";
	
	/**
	 * RPC调用协议中字段定义：搜索结果高亮选项，不同企业使用的高亮Tag可能不一样，这里用企业ID作tempid标识
	 */
	public static final String QUERY_TEMPID = "tempid:"; 
	
	/**
	 * RPC调用协议中字段定义：表明是否是期望对话式的
	 */
	public static final String QUERY_ROBOT = "robot:";
	
	/**
	 * RPC调用协议中字段定义：唯一标识信息
	 */
	public static final String QUERY_USERID = "userId:";
}
