package cn.velmerio.c.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class MapInMapTest {

	@Test
	public void readsByDotPath() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("a", Collections.singletonMap("b", Collections.singletonMap("c", 7)));
		map.put("x", "text");
		assertEquals(7, MapInMap.getInnerMapValueByPath("a.b.c", map));
		assertEquals("text", MapInMap.getInnerMapValueByPath("x", map));
		assertNull(MapInMap.getInnerMapValueByPath("x.y.z", map));
		assertNull(MapInMap.getInnerMapValueByPath("z.a.b", map));
	}
}
