package cn.velmerio.c.search;

import static org.junit.Assert.assertEquals;

import cn.velmerio.c.meta.Category;
import cn.velmerio.c.meta.CharsetType;
import cn.velmerio.c.meta.FilterField;
import cn.velmerio.c.meta.Position;
import cn.velmerio.c.meta.QueryType;
import cn.velmerio.c.meta.SortField;
import cn.velmerio.c.meta.TreeType;

import java.util.Arrays;

import org.junit.Test;

public class SearchRequestTest {

	@Test
	public void everyFieldGivesItsLineInFixedOrder() {
		SearchRequest req = new SearchRequest();
		req.setQueryType(QueryType.TQ);
		req.setDataType("klg");
		req.setKeyword("宽带\n套餐");
		req.setCityCode(25L);
		req.setLocationId(1L);
		req.setChannel(2);
		req.setTreeId(7L);
		req.setTreeType(TreeType.CATALOG);
		Position pos = new Position();
		pos.setLongitude(118.5);
		pos.setLatitude(32.25);
		req.setCenterPos(pos);
		req.setCategory(Category.INUSING);
		req.setSortField(new SortField("publishTime", false));
		req.setFilterFields(Arrays.asList(new FilterField("state", "1"), new FilterField("isDeleted", "0")));
		req.setStartPos(0);
		req.setPageSize(10);
		req.setCharsetType(CharsetType.UTF8);
		req.setHighlight(true);
		req.setUserId(9L);
		req.setRobot(false);
		req.setColor("red");
		req.setRange("1-5");
		req.setTempids(Arrays.asList(3L, 5L));
		assertEquals("query_type:TQ\ndata_type:klg\nkeyword:宽带 套餐\ncitycode:25\nlocationId:1\nchannel:2\ntnid:7\n"
				+ "tn_type:1\ncenterpos:118.5,32.25\ncategory:INUSING\nsort_field:publishTime:desc\n"
				+ "filter_field:state:1;isDeleted:0\nstartpos:0\npagesize:10\ncharset:2\nhighlight:true\nuserId:9\n"
				+ "robot:false\ncolor:red\nrange:1-5\ntempid:3,5\n", req.buildString4CSearch());

		assertEquals("", new SearchRequest().buildString4CSearch());
	}

	@Test
	public void positionWithoutLatitudeIsLeftOut() {
		SearchRequest req = new SearchRequest();
		Position pos = new Position();
		pos.setLongitude(118.5);
		req.setCenterPos(pos);
		req.setSortField(new SortField("name", true));
		assertEquals("sort_field:name:asc\n", req.buildString4CSearch());
	}
}
